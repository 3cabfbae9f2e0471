/*
 * One click listener shared by several screens, with the action chosen by an int kind fixed at
 * construction. onClick casts target, extra1 and extra2 to the types that kind expects, then runs
 * its action. Kind 0 passes a product and its cart quantity to a product bar's buy listener. Kind
 * 1 either follows a participant or shows a banner or dialog. Kind 2 reports a filter button
 * choice, kind 3 opens a popup menu of text options, and every other kind sends survey answers.
 * Each kind must be paired with arguments of matching types, or the casts throw ClassCastException
 * on click.
 */
package app.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.telemetry.ViewVisibility;
import app.binding.DetailsBinding;
import app.binding.InputCardBinding;
import app.chat.model.ChatMessage;
import app.chat.model.ShopProduct;
import app.chat3.SurveyViewHolder;
import app.event.ui.EventAlertDialogBuilder;
import app.participant.ParticipantDetailDialogListener;
import app.ui.BannerAnimator;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.FilterOption;
import nu.veldezo.event_core.data.model.FilterScreenType;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.TextOption;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import kotlin.jvm.functions.Function2;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.detail.view.ShopProductActionBar;
import filter.ui.FilterButtonHolder;
import filter.ui.FilterDropdownHolder;
import filter.ui.FilterMenuItemListener;
import app.event.DrawableIcons;
import checks.Intrinsics;
import entity.SurveyFull;
import cart.ShoppingCart;

import java.util.ArrayList;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {

    /**
     * The object that owns the action; its type depends on kind, and for kind 1 it is a Boolean
     * rather than a holder.
     */
    public final Object target;


    /**
     * Selects the switch branch in onClick. Any value outside 0 to 3 takes the survey branch.
     */
    public final int kind;


    /**
     * The meaning depends on kind. Each branch of onClick casts extra1 and extra2 to its own pair
     * of types.
     */
    public final Object extra1;


    public final Object extra2;

    /**
     * The survey send button (kind 4): target is the SurveyViewHolder, extra1 the ChatMessage and
     * extra2 the SurveyFull.
     */
    public ClickHandler(final Object target, final Object extra1, final Object extra2) {
        this(4, target, extra1, extra2);
    }

    /**
     * Stores the four values without any checks, so type and null problems show up only when
     * onClick runs.
     */
    public ClickHandler(final int kind, final Object target, final Object extra1, final Object extra2) {
        this.kind = kind;
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(final View view) {
        // Reads the fields into locals before the switch, and each branch casts those locals to
        // the types its kind expects.
        final int kind = this.kind;
        final Object extra1 = this.extra1;
        final Object extra2 = this.extra2;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final ShopProductActionBar shopProductActionBar = (ShopProductActionBar) target;
                final ShopProduct shopProduct = (ShopProduct) extra1;
                final ShoppingCart shoppingCart = (ShoppingCart) extra2;
                final int default_INDEX = ShopProductActionBar.DEFAULT_INDEX;
                Intrinsics.q("this$0", shopProductActionBar);
                Intrinsics.q("$shopProduct", shopProduct);
                Intrinsics.q("$productQuantityStorage", shoppingCart);
                // The buy listener may be null, and then the click does nothing.
                final Function2 function2 = shopProductActionBar.buyClickListener;
                if (function2 != null) {
                    // The quantity is read from the cart at click time, so it reflects changes
                    // made after the handler was built.
                    function2.invoke(shopProduct, shoppingCart.getQuantity(shopProduct));
                    return;
                }
                return;
            }
            case 1: {
                final Boolean bool = (Boolean) target;
                final ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment = (ParticipantDetailBottomSheetFragment) extra1;
                final Participant participant = (Participant) extra2;
                final kotlin.reflect.KProperty[] properties = ParticipantDetailBottomSheetFragment.bindingProperties;
                Intrinsics.q("this$0", participantDetailBottomSheetFragment);
                // A true target goes straight to followParticipant, and false checks the current
                // event's external link first. Because of unboxing, a null target throws
                // NullPointerException here.
                if (!bool) {
                    final Event event = (Event) DrawableIcons.currentEvent.getValue();
                    // A missing current event is treated the same as an empty link.
                    final String s = event != null ? event.externalLink : null;
                    // With no link, the fragment's dismissCallback banner is animated in and no
                    // dialog is shown.
                    if (s == null || s.length() == 0) {
                        ((BannerAnimator) participantDetailBottomSheetFragment.dismissCallback.getValue()).animateIn();
                        return;
                    } else {
                        final Context requireContext = participantDetailBottomSheetFragment.requireContext();
                        Intrinsics.p("requireContext(...)", requireContext);
                        final EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(requireContext);
                        final Context context = eventAlertDialogBuilder.context;
                        // Inflates the image layout for the dialog body without a parent; it is
                        // added to the dialog's frame further down.
                        final View inflate = LayoutInflater.from(context).inflate(R.layout.alert_dialog_image, null, false);
                        final ImageView imageView = (ImageView) s6.b_2.u(R.id.imageImageView, inflate);
                        // If the layout lacks this image view, the branch throws
                        // NullPointerException naming the id instead of showing the dialog.
                        if (imageView != null) {
                            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                            final Object lock = androidx.core.content.ContextCompat.class;
                            imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_close_shield));
                            Intrinsics.p("getRoot(...)", coordinatorLayout);
                            final DetailsBinding binding = eventAlertDialogBuilder.binding;
                            // Clears the frame first so the image layout is its only child, even
                            // if the builder had placed something there.
                            binding.frameLayout.removeAllViews();
                            binding.frameLayout.addView(coordinatorLayout);
                            eventAlertDialogBuilder.setTitle(R.string.unable_to_follow);
                            eventAlertDialogBuilder.setMessage(R.string.athlete_didnt_unlock_this_feature);
                            // The learn-more button hands the fragment and the value 1 to
                            // ParticipantDetailDialogListener, and the cancel button gets no
                            // listener.
                            eventAlertDialogBuilder.setPositiveButton(R.string.learn_more, new ParticipantDetailDialogListener(participantDetailBottomSheetFragment, 1));
                            eventAlertDialogBuilder.setNegativeButton(R.string.general_cancel);
                            eventAlertDialogBuilder.cancelable = true;
                            eventAlertDialogBuilder.show();
                            return;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imageImageView)));
                    }
                } else {
                    // The participant comes from extra2 and is not checked in this branch before
                    // being passed on.
                    participantDetailBottomSheetFragment.followParticipant(participant);
                    return;
                }
            }
            case 2: {
                final FilterButtonHolder filterButtonHolder = (FilterButtonHolder) target;
                final FilterOption filterOption = (FilterOption) extra1;
                final FilterScreenType filterScreenType = (FilterScreenType) extra2;
                final int viewType = FilterButtonHolder.viewType;
                Intrinsics.q("this$0", filterButtonHolder);
                Intrinsics.q("$filterOption", filterOption);
                Intrinsics.q("$screenType", filterScreenType);
                // Reports the option's id together with the screen type through the holder's
                // onChange callback.
                filterButtonHolder.onChange.invoke(filterOption.id, filterScreenType);
                return;
            }
            case 3: {
                final FilterDropdownHolder filterDropdownHolder = (FilterDropdownHolder) target;
                final List list = (List) extra1;
                final FilterOption filterOption2 = (FilterOption) extra2;
                final int viewType2 = FilterDropdownHolder.viewType;
                Intrinsics.q("this$0", filterDropdownHolder);
                Intrinsics.q("$options", list);
                Intrinsics.q("$filterOption", filterOption2);
                final InputCardBinding binding2 = filterDropdownHolder.binding;
                final Context context2 = binding2.rootView.getContext();
                // Filled in the same order as the options list, so item i was built from option i;
                // both lists are then given to FilterMenuItemListener.
                final ArrayList list2 = new ArrayList();
                // The popup is anchored to the input field of the holder's binding, using the root
                // view's context.
                final PopupMenu popupMenu = new PopupMenu(context2, binding2.inputField);
                // The cast is unchecked, so every element must be a TextOption or the loop throws
                // ClassCastException.
                for (final TextOption textOption : (List<TextOption>) list) {
                    Intrinsics.n(context2);
                    // Each option title is turned into menu text through
                    // ViewVisibility.resolveText with that same context.
                    final MenuItem add = popupMenu.getMenu().add(ViewVisibility.resolveText(context2, textOption.title));
                    Intrinsics.p("add(...)", add);
                    list2.add(add);
                }
                popupMenu.setOnMenuItemClickListener(new FilterMenuItemListener(list2, list, filterDropdownHolder, filterOption2));
                popupMenu.show();
                return;
            }
            default: {
                // Reached for kind 4 from the three-argument constructor, and also for any other
                // kind the switch does not match.
                final SurveyViewHolder surveyViewHolder = (SurveyViewHolder) target;
                final ChatMessage chatMessage = (ChatMessage) extra1;
                SurveyFull surveyFull = (SurveyFull) extra2;
                final int default_VALUE = SurveyViewHolder.DEFAULT_VALUE;
                Intrinsics.q("this$0", surveyViewHolder);
                Intrinsics.q("$chatMessage", chatMessage);
                Intrinsics.q("$surveyFull", surveyFull);
                // Passes the message and the full survey to the holder's chatFragment, which
                // performs the saving and sending.
                surveyViewHolder.chatFragment.saveAndSendSurveyAnswers$close_channel_release(chatMessage, surveyFull);
            }
        }
    }
}
