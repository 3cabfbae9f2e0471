/*
 * Chat list view holder that serves two layouts, and the constructor used picks one. The
 * four-argument constructor inflates the purchased-item card (viewType 0), and the five-argument
 * one inflates a ticket pager (viewType 1). The binding and ctaText fields hold different types
 * per layout, so bindContent casts them according to viewType: an ItemBinding and a String for
 * viewType 0, an ItemImageViewerBinding and a RemoteConfig for viewType 1. For the card it fills
 * the text, an optional button and a corner-cropped image. For the pager it fills a reused adapter
 * with sorted ticket entries and returns to the first page.
 */
package app.chat3;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.signature.ObjectKey;

import adapter.MessageAdapterType;
import app.chat.model.ChatMessage;
import app.chat.model.ImageMeta;
import app.dispatch2.LambdaDispatcher;
import app.glide.AppRequestManager;
import app.ui.binding.ItemBinding;
import app.util3.MediaUtils;
import app.ui.scroll.ColorFilterStyle;
import ui.loader.ItemImageViewerBinding;
import chat.content.ChatMessageContent;
import chat.content.MessageContent;
import chat.content.UsersInfoContent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.ChatFragment;
import com.garnoro.close.ui.view.WrapContentViewPager;

import config.RemoteConfig;
import shop.ItemHolder;
import app.chat.model.PurchasedItemCollection;
import app.ui.corner.CornerType;
import checks.Intrinsics;
import sorting.SortByOrder;
import ticket.view.TicketItemViewData;
import ticket.view.TicketItemViewOwnerData;
import tickets.PrimaryDetailAdapter;
import views.ViewExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PurchasedItemCollectionViewHolder extends ChatMessageViewHolder {

    /**
     * The concrete type follows viewType and is cast back in bindContent.
     */
    public final androidx.viewbinding.ViewBinding binding;
    public final MessageAdapterType messageAdapterType;
    public final ChatFragment chatFragment;
    /**
     * Holds the default button label String for viewType 0 and the RemoteConfig for viewType 1.
     * The String cast in bindContent is only reached for viewType 0.
     */
    public final Object ctaText;
    /**
     * 0 is the purchased-item card and 1 is the ticket pager. bindContent treats any value other
     * than 0 as the pager.
     */
    public final int viewType;

    /**
     * Inflates without attaching to the parent, because a RecyclerView attaches item views itself.
     */
    private static View inflatePurchasedItemCollection(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        Intrinsics.q("inflater", layoutInflater);
        Intrinsics.q("viewParent", recyclerView);
        View inflate = layoutInflater.inflate(R.layout.item_chat_purchased_item_collection, recyclerView, false);
        Intrinsics.p("inflater.inflate(R.layou\u2026ction, viewParent, false)", inflate);
        return inflate;
    }

    /**
     * Each required child is looked up in turn, and its ID is stored in missingId before the
     * lookup. If any lookup returns null, the exception below names the first missing view. For
     * example, if the content layout is absent, missingId still holds
     * purchasedItemCollectionContent when the chain falls through to the throw.
     */
    public PurchasedItemCollectionViewHolder(LayoutInflater layoutInflater, RecyclerView viewParent, ChatFragment chatFragment, MessageAdapterType messageAdapterType) {
        super(inflatePurchasedItemCollection(layoutInflater, viewParent));
        viewType = 0;
        Intrinsics.q("chatFragment", chatFragment);
        Intrinsics.q("messageAdapterType", messageAdapterType);
        this.chatFragment = chatFragment;
        this.messageAdapterType = messageAdapterType;
        String string = getResources().getString(R.string.chat_purchased_item_collection_buy_more_button);
        Intrinsics.p("resources.getString(R.st\u2026llection_buy_more_button)", string);
        this.ctaText = string;
        View view = this.itemView;
        int missingId = R.id.purchasedItemCollectionBottomContent;
        FrameLayout bottomContent = (FrameLayout) MediaUtils.findViewByIdRecursive(R.id.purchasedItemCollectionBottomContent, view);
        if (bottomContent != null) {
            missingId = R.id.purchasedItemCollectionButton;
            
            AppCompatButton button = (AppCompatButton) MediaUtils.findViewByIdRecursive(R.id.purchasedItemCollectionButton, view);
            if (button != null) {
                missingId = R.id.purchasedItemCollectionContent;
                
                LinearLayout contentLayout = (LinearLayout) MediaUtils.findViewByIdRecursive(R.id.purchasedItemCollectionContent, view);
                if (contentLayout != null) {
                    missingId = R.id.purchasedItemCollectionImage;
                    
                    ImageView imageView = (ImageView) MediaUtils.findViewByIdRecursive(R.id.purchasedItemCollectionImage, view);
                    if (imageView != null) {
                        missingId = R.id.purchasedItemCollectionMessage;
                        
                        TextView messageView = (TextView) MediaUtils.findViewByIdRecursive(R.id.purchasedItemCollectionMessage, view);
                        if (messageView != null) {
                            // The root itemView is cast to RelativeLayout, so a layout with
                            // another root type would throw ClassCastException here.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            missingId = R.id.purchasedItemCollectionTopContent;
                            
                            LinearLayout topContent = (LinearLayout) MediaUtils.findViewByIdRecursive(R.id.purchasedItemCollectionTopContent, view);
                            if (topContent != null) {
                                // bindContent reads these views back through ItemBinding fields
                                // whose names do not match their roles. For example, the content
                                // layout is read as actionBarOne and the message text as
                                // surveyView.
                                this.binding = new ItemBinding(relativeLayout, bottomContent, button, contentLayout, imageView, messageView, topContent, 3);
                                // Applied once at construction rather than per bind, since it
                                // depends only on messageAdapterType and the content layout, which
                                // are fixed for this holder.
                                applyChatRightMargin(messageAdapterType, contentLayout);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the resource name of missingId goes into
        // the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static View inflateTicketCollection(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        Intrinsics.q("layoutInflater", layoutInflater);
        Intrinsics.q("parentView", recyclerView);
        View inflate = layoutInflater.inflate(R.layout.item_chat_ticket_collection, recyclerView, false);
        Intrinsics.p("layoutInflater.inflate(R\u2026ction, parentView, false)", inflate);
        return inflate;
    }

    /**
     * Ticket-pager constructor; it stores the RemoteConfig in the shared ctaText field.
     */
    public PurchasedItemCollectionViewHolder(LayoutInflater layoutInflater, RecyclerView recyclerView, ChatFragment chatFragment, RemoteConfig remoteConfig, MessageAdapterType messageAdapterType) {
        super(inflateTicketCollection(layoutInflater, recyclerView));
        this.viewType = 1;
        Intrinsics.q("chatFragment", chatFragment);
        Intrinsics.q("remoteConfig", remoteConfig);
        Intrinsics.q("messageAdapterType", messageAdapterType);
        this.chatFragment = chatFragment;
        this.ctaText = remoteConfig;
        this.messageAdapterType = messageAdapterType;
        // The root itemView is the pager itself and is passed as both arguments.
        this.binding = new ItemImageViewerBinding(1, (WrapContentViewPager) this.itemView, (WrapContentViewPager) this.itemView);
    }

    @Override // app.chat3.ChatMessageViewHolder
    public final void bindContent(int position, MessageContent messageContent, boolean isGrouped, boolean isLast) {
        switch (this.viewType) {
            case 0:
                ChatMessageContent chatMessageContent = (ChatMessageContent) messageContent;
                Intrinsics.q("messageContent", chatMessageContent);
                ItemBinding itemBinding = (ItemBinding) this.binding;
                LinearLayout linearLayout = (LinearLayout) itemBinding.actionBarOne;
                Intrinsics.p("binding.purchasedItemCollectionContent", linearLayout);
                TextView textView = (TextView) itemBinding.surveyView;
                Intrinsics.p("binding.purchasedItemCollectionMessage", textView);
                ChatMessage chatMessage = chatMessageContent.chatMessage;
                bindMessageContent(linearLayout, textView, chatMessage);
                textView.setText(chatMessage.body);
                ((LinearLayout) itemBinding.actionBarTwo).setOnClickListener(new PurchasesClickListener(this, chatMessageContent, 0));
                FrameLayout frameLayout = (FrameLayout) itemBinding.summary;
                String str = chatMessage.replyToUuid;
                CornerType cornerType = CornerType.LEFT;
                // The bottom area with the button is shown only when replyToUuid is non-empty.
                // When it is null or empty, the area is hidden and the image keeps
                // CornerType.LEFT. When it is set, the area is shown and the image corners switch
                // to TOP_LEFT.
                if (str == null || str.length() <= 0) {
                    ViewExtensions.hide(frameLayout);
                } else {
                    ViewExtensions.show(frameLayout);
                    String str2 = chatMessage.imageUrl;
                    AppCompatButton appCompatButton = (AppCompatButton) itemBinding.label;
                    // The button label is the message's imageUrl field when it is non-null,
                    // otherwise the default label read in the constructor.
                    if (str2 != null) {
                        appCompatButton.setText(str2);
                    } else {
                        appCompatButton.setText((String) this.ctaText);
                    }
                    appCompatButton.setOnClickListener(new PurchasesClickListener(this, chatMessageContent, 1));
                    cornerType = CornerType.TOP_LEFT;
                }
                ImageView imageView = (ImageView) itemBinding.image;
                Intrinsics.p("binding.purchasedItemCollectionImage", imageView);
                ImageMeta imageMeta = chatMessageContent.imageMeta;
                // The image loads at normal priority with a center crop, followed by a
                // ColorFilterStyle using getCornerRadius() and the chosen cornerType. The
                // updatedAt signature makes Glide treat a changed timestamp as a new image instead
                // of reusing the cached result for the same path.
                Priority priority = Priority.NORMAL;
                Intrinsics.q("cornerType", cornerType);
                Intrinsics.q("priority", priority);
                Context context = getContext();
                // Without a context or image metadata the image load is skipped, and the ImageView
                // is cleared.
                if (context != null && imageMeta != null) {
                    ((AppRequestManager) Glide.with(context)).load(imageMeta.imagePath).signature(new ObjectKey(imageMeta.updatedAt)).priority(priority).transform(new CenterCrop(), new ColorFilterStyle(getCornerRadius(), cornerType)).into(imageView);
                } else {
                    // Clearing cancels any load still pending from an earlier bind of this
                    // recycled holder, so an old image cannot land after the drawable is reset.
                    Glide.with(imageView).clear(imageView);
                    imageView.setImageDrawable(null);
                }
                LinearLayout linearLayout2 = (LinearLayout) itemBinding.actionBarOne;
                Intrinsics.p("binding.purchasedItemCollectionContent", linearLayout2);
                // Recomputed on every bind because the same holder can be rebound to grouped or
                // ungrouped messages.
                applyInfoBottomMargin(linearLayout2, this.messageAdapterType, isGrouped);
                return;
            default:
                ChatMessageContent chatMessageContent2 = (ChatMessageContent) messageContent;
                Intrinsics.q("messageContent", chatMessageContent2);
                PurchasedItemCollection ticketCollection = chatMessageContent2.purchasedCollection;
                ItemImageViewerBinding itemImageViewerBinding = (ItemImageViewerBinding) this.binding;
                PagerAdapter adapter = ((WrapContentViewPager) itemImageViewerBinding.child).getAdapter();
                // The adapter is created once per holder and reused on later binds. The instanceof
                // check also covers a pager that has no adapter yet.
                PrimaryDetailAdapter primaryDetailAdapter = adapter instanceof PrimaryDetailAdapter ? (PrimaryDetailAdapter) adapter : null;
                List list = null;
                Object pager = itemImageViewerBinding.child;
                View view = this.itemView;
                if (primaryDetailAdapter == null) {
                    Resources resources = view.getResources();
                    Resources.Theme theme = view.getContext().getTheme();
                    int noResource = ResourcesCompat.ID_NULL;
                    // The new adapter gets the onboarding text color, resolved against the current
                    // theme, and a placeholder ticket drawable.
                    primaryDetailAdapter = new PrimaryDetailAdapter(ResourcesCompat.getColor(resources, R.color.textOnboardingText, theme), R.drawable.close_placeholder_ticket, false);
                    ((WrapContentViewPager) pager).setAdapter(primaryDetailAdapter);
                }
                ((WrapContentViewPager) pager).setPageMargin(view.getResources().getDimensionPixelOffset(R.dimen.ticket_pager_margin));
                // Page margin and initial height are reapplied on every bind, not only when the
                // adapter is created.
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.ticket_view_init_height);
                WrapContentViewPager wrapContentViewPager = (WrapContentViewPager) pager;
                wrapContentViewPager.setInitialHeight(dimensionPixelSize);
                UsersInfoContent usersInfo = chatMessageContent2.usersInfo;
                String string = view.getContext().getString(R.string.you);
                Intrinsics.p("itemView.context.getString(R.string.you)", string);
                // Each ticket's owner data is built from the message's user list, the ticket
                // item's receiver and the localized "you" string. A missing usersInfo passes null
                // as the user list.
                if (ticketCollection != null) {
                    Iterable tickets = ticketCollection.items;
                    if (tickets != null) {
                        int size = ql.r_2.O(tickets);
                        ArrayList arrayList = new ArrayList(size);
                        for (ItemHolder itemHolder : (Iterable<ItemHolder>) tickets) {
                            TicketItemViewOwnerData ticketItemViewOwnerData = TicketItemViewOwnerData.forReceiver(usersInfo != null ? usersInfo.users : null, itemHolder.getItem().receiver, string);
                            arrayList.add(new TicketItemViewData(itemHolder, null, null, ticketItemViewOwnerData));
                        }
                        // The mapped entries are sorted with a SortByOrder comparator, so the
                        // order of the source items is not kept.
                        list = kotlin.collections.CollectionsKt.sortedWith(arrayList, new SortByOrder(13));
                    }
                }
                // A null collection or null item list leaves list null, which is replaced with an
                // empty list so the adapter never holds null.
                primaryDetailAdapter.items = list == null ? kotlin.collections.CollectionsKt.emptyList() : list;
                primaryDetailAdapter.notifyDataSetChanged();
                // The click handler is replaced on each bind so it refers to the message currently
                // bound.
                primaryDetailAdapter.onItemClick = new LambdaDispatcher(this, 24, chatMessageContent2);
                if (ticketCollection != null) {
                    Collection list2 = ticketCollection.items;
                    // The reset is skipped for a null or empty item list. Otherwise a recycled
                    // holder could keep the page index from its previous message.
                    if (list2 != null && !list2.isEmpty()) {
                        // jump back to the first ticket without animating
                        WrapContentViewPager wrapContentViewPager2 = (WrapContentViewPager) pager;
                        wrapContentViewPager2.setCurrentItem(0, false);
                    }
                }
                WrapContentViewPager wrapContentViewPager3 = (WrapContentViewPager) pager;
                Intrinsics.p("binding.itemTicketViewPager", wrapContentViewPager3);
                applyInfoBottomMargin(wrapContentViewPager3, this.messageAdapterType, isGrouped);
                return;
        }
    }
}
