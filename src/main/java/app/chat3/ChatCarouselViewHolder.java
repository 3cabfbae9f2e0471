/*
 * Shows a carousel chat message as a row holding a horizontal, snapping RecyclerView whose pages
 * are chat message holders served by CarouselAdapter. The constructor inflates the row, requires
 * three child views, and wires the adapter, layout manager, visible-item tracker and snap helper
 * onto the inner list. bindContent refills the adapter, restores the scroll position saved in
 * carouselPositionStorage under the sender's avatar URL and, for CHAT adapters, draws the sender
 * info. CarouselAdapter reads back isChatMode and viewHolderFactory from this holder, and reset
 * reports the first carousel position to chatTracker.
 */
package app.chat3;

import android.content.Context;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.VisibleItemListener;
import chatstate.ChatTracker;
import app.chat.sync.ServiceHolder;
import app.ui.scroll.ChatConstants;
import app.ui.scroll.VisibleItemTracker;

import ui.loader.ItemImageViewerBinding;
import adapter.MessageAdapterType;
import chat.content.CarouselMessageContent;
import chat.content.ChatMessageContent;
import chat.content.MessageContent;

import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.view.ChatAvatarAndTimeView;
import com.garnoro.close.utils.LogForCrashlyticsException;

import androidx.recyclerview.widget.LinearSnapHelper;

import checks.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.util3.MediaUtils;

public final class ChatCarouselViewHolder extends ChatMessageViewHolder {
    public final CarouselAdapter adapter;
    public final ItemImageViewerBinding binding;
    public final ServiceHolder carouselPositionStorage;
    public final ChatTracker chatTracker;
    public boolean isChatMode;

    public final MessageAdapterType messageAdapterType;

    /**
     * Read by CarouselAdapter.onCreateViewHolder to build each page holder.
     */
    public final d_2 viewHolderFactory;

    /**
     * Inflates the carousel row without attaching it; the RecyclerView attaches the row itself.
     */
    private static View inflateCarousel(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        Intrinsics.q("inflater", layoutInflater);
        Intrinsics.q("parentView", recyclerView);
        View inflate = layoutInflater.inflate(R.layout.item_carousel, recyclerView, false);
        Intrinsics.p("inflater.inflate(R.layou\u2026ousel, parentView, false)", inflate);
        return inflate;
    }

    public ChatCarouselViewHolder(LayoutInflater layoutInflater, RecyclerView recyclerView, d_2 chatViewHolderFactory, ChatTracker chatTracker2, MessageAdapterType chatMessageAdapterType, ServiceHolder carouselPositionStorage2) {
        // Java requires the super call first, so the row is inflated in a static helper before any
        // field can be set.
        super(inflateCarousel(layoutInflater, recyclerView));
        Intrinsics.q("chatViewHolderFactory", chatViewHolderFactory);
        Intrinsics.q("chatTracker", chatTracker2);
        Intrinsics.q("chatMessageAdapterType", chatMessageAdapterType);
        Intrinsics.q("carouselPositionStorage", carouselPositionStorage2);
        View inflate = this.itemView;
        this.viewHolderFactory = chatViewHolderFactory;
        this.chatTracker = chatTracker2;
        this.messageAdapterType = chatMessageAdapterType;
        this.carouselPositionStorage = carouselPositionStorage2;
        this.adapter = new CarouselAdapter(this);
        View findViewById = MediaUtils.findViewByIdRecursive(R.id.chatItemRecyclerView, inflate);
        // i holds the ID being checked, so the exception names the first missing view: if
        // chatSenderAndTime is absent, i holds that ID when the throw is reached. The sender
        // TextView is only checked for presence, not kept.
        int i = R.id.chatItemRecyclerView;
        if (findViewById != null) {
            i = R.id.chatSenderAndTime;
            if (((ChatAvatarAndTimeView) MediaUtils.findViewByIdRecursive(R.id.chatSenderAndTime, inflate)) != null) {
                i = R.id.itemChatMessageSender;
                TextView textView = (TextView) MediaUtils.findViewByIdRecursive(R.id.itemChatMessageSender, inflate);
                if (textView != null) {
                    // child is the inner RecyclerView; bindContent reads it back from here.
                    this.binding = new ItemImageViewerBinding(6, (RelativeLayout) inflate, (RecyclerView) findViewById);
                    CarouselAdapter carouselAdapter = this.adapter;
                    RecyclerView recyclerView2 = (RecyclerView) findViewById;
                    recyclerView2.setAdapter(carouselAdapter);
                    Context context = inflate.getContext();
                    Intrinsics.p("itemView.context", context);
                    // Orientation 0 is horizontal, and false keeps the normal item order.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
                    // When the outer chat list prefetches this row, five inner pages are
                    // prefetched with it.
                    layoutManager.setInitialPrefetchItemCount(5);
                    recyclerView2.setLayoutManager(layoutManager);
                    new VisibleItemTracker(layoutManager, recyclerView2, carouselAdapter, true, null).attachListener(new VisibleItemListener(5, this));
                    if (chatMessageAdapterType == MessageAdapterType.CHAT) {
                        // Only the end padding changes: a chat margin end of 48 px and a content
                        // margin of 16 px give 32 px.
                        recyclerView2.setPadding(recyclerView2.getPaddingLeft(), recyclerView2.getPaddingTop(), getChatMarginEnd() - getCarouselContentHorizontalMargin(), recyclerView2.getPaddingBottom());
                    }
                    // Makes a fling settle with the nearest page centred.
                    new LinearSnapHelper().attachToRecyclerView(recyclerView2);
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void reset() {
        CarouselAdapter carouselAdapter = this.adapter;
        // getOrNull yields null on an empty list instead of throwing, so an empty carousel reports
        // no position.
        ChatMessageContent chatMessageContent = (ChatMessageContent) kotlin.collections.CollectionsKt.getOrNull(carouselAdapter.items, 0);
        if (chatMessageContent != null) {
            // Reported 1-based with the total: three items report position 1 of 3.
            this.chatTracker.trackCarouselPosition(chatMessageContent.chatMessage, 1, carouselAdapter.items.size());
        } else {
            new LogForCrashlyticsException("Should have item data for carousel position: 1", null);
            int defaultValue = ChatConstants.DEFAULT_VALUE;
        }
    }

    @Override
    public final void bindContent(int position, MessageContent messageContent, boolean highlight, boolean chatMode) {
        // messageContent must be a CarouselMessageContent; every cast below assumes it.
        Intrinsics.q("messageContent", (CarouselMessageContent) messageContent);
        // Set before notifyDataSetChanged so pages rebound by the adapter read the new mode.
        this.isChatMode = chatMode;
        ArrayList newItems = ((CarouselMessageContent) messageContent).items;
        CarouselAdapter carouselAdapter = this.adapter;
        carouselAdapter.getClass();
        Intrinsics.q("newData", newItems);
        // The adapter's list is final, so it is cleared and refilled in place; new items replace
        // the old ones rather than being appended.
        ArrayList currentList = carouselAdapter.items;
        currentList.clear();
        currentList.addAll(newItems);
        carouselAdapter.notifyDataSetChanged();
        String str = ((CarouselMessageContent) messageContent).chatMessage.fromAvatarUrl;
        ItemImageViewerBinding itemImageViewerBinding = this.binding;
        // Without an avatar URL no saved position is restored; because the URL is the key,
        // messages sharing one URL share one stored position.
        if (str != null) {
            RecyclerView recyclerView = (RecyclerView) itemImageViewerBinding.child;
            ServiceHolder serviceHolder = this.carouselPositionStorage;
            serviceHolder.getClass();
            // The storage's value must be a map from URL to Integer; an absent key scrolls to page
            // 0, and a stored 3 scrolls to page 3.
            Integer num = (Integer) ((LinkedHashMap) serviceHolder.value).get(str);
            recyclerView.scrollToPosition(num != null ? num.intValue() : 0);
        }
        // Sender info is drawn only for CHAT adapters, the same case that gets the end padding in
        // the constructor.
        if (this.messageAdapterType == MessageAdapterType.CHAT) {
            View view = this.itemView;
            Intrinsics.p("itemView", view);
            RecyclerView recyclerView2 = (RecyclerView) itemImageViewerBinding.child;
            Intrinsics.p("binding.chatItemRecyclerView", recyclerView2);
            bindSenderInfo(view, recyclerView2, (CarouselMessageContent) messageContent);
        }
    }
}
