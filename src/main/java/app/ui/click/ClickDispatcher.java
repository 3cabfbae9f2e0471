/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores an
 * integer type, a target and an argument, and onClick switches on type, casts target and argument
 * to the classes that branch expects and calls into them. Branches cover a loading button that
 * blocks repeated taps, opening links from contact, explore and chat screens, expanding filter
 * sections, pin code digits, profile navigation, GPS setup, chat message state and survey
 * recovery. Instances share no state; each holds only its three final fields, so the pairing of a
 * type with its target and argument classes is fixed at construction and checked only by the casts
 * when a click arrives.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import kotlin.jvm.functions.Function1;
import tiff.tag.ShoppingCart;
import chat.content.ChatMessageContent;
import app.chat3.ChatMessageViewHolder2;
import app.chat3.ChatMessageViewHolder3;
import app.chat3.SurveyViewHolder;
import app.chat.state.ChatMessageAdapter;
import app.chat.model.ChatMessage;
import app.chat.model.QueueItem;
import detail.ChatMessageDetailFragment;
import app.ui.scroll.ChatConstants;
import entity.SurveyFull;
import collections.MapUtils;
import app.event.list2.PlusButtonHolder;
import events.EventInfo;
import app.eventfilter2.EventFilterItem;
import ui.event.filter.DateRangePickerHolder;
import ui.event.filter.RecyclerSectionHolder;
import app.explore.AnalyticsTracker;
import util.PermissionUtils;
import androidx.navigation.NavController;
import app.participant.ui.ParticipantDetailViewHolder;
import app.profile.directions.ProfileDirections;
import app.TrackingDirections;
import app.profile.setup.GpsSetupDoneItem;
import app.profile.setup.GpsSetupItem;
import app.profile.setup.GpsSetupKeys;
import app.profile.setup.GpsSetupStatus;
import app.ui.binding.DateSectionBinding;
import databinding.ViewLoadingButtonBinding;
import app.ui.binding.ItemBinding2;
import java.lang.Runnable;
import kotlin.Pair;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.ChatFragment;
import com.garnoro.close.ui.view.LoadingButton;
import com.garnoro.close.utils.LogForCrashlyticsException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.protobuf.AnswerOption;

import nu.veldezo.event_core.data.model.ContactInfo;
import nu.veldezo.event_core.data.model.CountryCount;
import nu.veldezo.event_core.data.model.FilterOption;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.SocialLink;
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.explore.ExploreViewModel;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty;
import filter.ui.FilterTextHolder;
import filter.ui.FilterDropdownHolder;

/**
 * Shared click listener: {@code type} selects the action that runs on {@code target} with {@code argument}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 19 each have their own case, and any other value,
     * including the 20 set by the two-argument constructor, runs the survey branch.
     */
    public final int type;
    /**
     * Cast to a different class in each branch, so a target that does not match the type fails
     * with ClassCastException on the first click, not when the listener is built.
     */
    public final Object target;
    public final Object argument;

    /** The survey recover button (type 20): target is the SurveyViewHolder, argument the SurveyFull. */
    public ClickDispatcher(Object target, Object argument) {
        // No case label is 20, so this listener always reaches the default branch of onClick.
        this(target, 20, argument);
    }

    /**
     * The type is not checked here; a value outside 0 to 19 silently falls into the survey branch,
     * which then casts target to SurveyViewHolder.
     */
    public ClickDispatcher(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target and argument, calls one collaborator and breaks, so exactly one
        // action runs per click.
        switch (type) {
            case 0: // loading button: block repeated taps, then forward the click
            {
                LoadingButton button = (LoadingButton) target;
                View.OnClickListener listener = (View.OnClickListener) argument;
                int styleRes = LoadingButton.DEFAULT_STYLE_RES;
                // The pending re-enable task is removed before a new one is posted, so a second
                // tap inside the window restarts the 500 ms delay instead of queuing two tasks
                // that would re-enable the button early.
                Runnable enableRunnable = button.enableTask;
                button.removeCallbacks(enableRunnable);
                ViewLoadingButtonBinding binding = button.binding;
                ((MaterialButton) binding.border).setEnabled(false);
                // The border button is disabled first and re-enabled 500 ms later by the stored
                // task; taps in between reach no listener because the button is disabled.
                button.postDelayed(enableRunnable, 500L);
                // A null listener is allowed: the button is still disabled and re-enabled, but
                // nothing is forwarded.
                if (listener != null) {
                    // The wrapped listener receives the inner border button, not the view that was
                    // passed to this onClick.
                    listener.onClick((MaterialButton) binding.border);
                }
                break;
            }
            case 1: // contact sheet: open a social link
            {
                ContactBottomSheetFragment fragment = (ContactBottomSheetFragment) target;
                SocialLink link = (SocialLink) argument;
                KProperty[] properties = ContactBottomSheetFragment.bindingProperties;
                // The link's url is handed to the fragment-based opener; no tracking happens here,
                // unlike the explore branch.
                PermissionUtils.openUrl(fragment, link.url);
                break;
            }
            case 2: // contact sheet: open a contact entry
            {
                ContactBottomSheetFragment fragment = (ContactBottomSheetFragment) target;
                ContactInfo info = (ContactInfo) argument;
                KProperty[] properties = ContactBottomSheetFragment.bindingProperties;
                // The contact entry's value field is used as the url, so the same opener handles
                // each kind of contact entry.
                PermissionUtils.openUrl(fragment, info.value);
                break;
            }
            case 3: // date filter: expand or collapse the section
            {
                DateRangePickerHolder holder = (DateRangePickerHolder) target;
                EventFilterItem item = (EventFilterItem) argument;
                int viewType = DateRangePickerHolder.VIEW_TYPE;
                DateSectionBinding binding = holder.binding;
                LinearLayout dateContent = (LinearLayout) binding.dateContent;
                // Visibility is flipped first and the icon below reads the new state, so an
                // expanded section shows the minus icon and a collapsed one the plus icon.
                dateContent.setVisibility(dateContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ((ImageView) binding.toggleIcon).setImageResource(dateContent.getVisibility() == View.VISIBLE ? R.drawable.ic_minus_small : R.drawable.ic_plus_small);
                // The filter key is reported only after the view has changed, so the callback sees
                // the section already toggled.
                holder.onChange.invoke(item.key);
                break;
            }
            case 4: // date filter: hand over the date picker
            {
                DateRangePickerHolder holder = (DateRangePickerHolder) target;
                MaterialDatePicker datePicker = (MaterialDatePicker) argument;
                int viewType = DateRangePickerHolder.VIEW_TYPE;
                // The picker itself is passed on; showing it and reading the chosen range is left
                // to the callback.
                holder.onDatePicked.invoke(datePicker);
                break;
            }
            case 5: // sport filter: expand or collapse the section
            {
                RecyclerSectionHolder holder = (RecyclerSectionHolder) target;
                EventFilterItem item = (EventFilterItem) argument;
                int viewType = RecyclerSectionHolder.VIEW_TYPE;
                ItemBinding2 binding = holder.binding;
                RecyclerView sportRecycler = (RecyclerView) binding.sportRecycler;
                // Same toggle as the date section, but on the sport list: visible becomes gone and
                // back, and the icon follows the new visibility.
                sportRecycler.setVisibility(sportRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ((ImageView) binding.toggleIcon).setImageResource(sportRecycler.getVisibility() == View.VISIBLE ? R.drawable.ic_minus_small : R.drawable.ic_plus_small);
                holder.onChange.invoke(item.key);
                break;
            }
            case 6: {
                PlusButtonHolder holder = (PlusButtonHolder) target;
                CountryCount count = (CountryCount) argument;
                int viewType = PlusButtonHolder.VIEW_TYPE;
                // The clicked country entry goes straight to the holder, which decides what to do
                // with it.
                holder.onCountryClicked(count);
                break;
            }
            case 7: // explore: track the social link click, then open it
            {
                ExploreFragment fragment = (ExploreFragment) target;
                SocialLink link = (SocialLink) argument;
                KProperty[] properties = ExploreFragment.properties;
                ExploreViewModel viewModel = fragment.getViewModel();
                String name = link.name;
                AnalyticsTracker analytics = viewModel.analytics;

                // Three key-value pairs become the event parameters: the social link name plus the
                // current event id and event name read from EventInfo at click time.
                Pair[] params = new Pair[3];
                params[0] = new Pair("social_name", name);
                String eventId = EventInfo.getEventId();
                params[1] = new Pair("event_id", eventId);
                String eventName = EventInfo.getEventName();
                params[2] = new Pair("event_name", eventName);
                Map map = MapUtils.createMap(params);

                EventParams eventParams = new EventParams(map);
                AnalyticsEvent event = new AnalyticsEvent("explore_click_social", eventParams);
                // The analytics event is sent before the url is opened, so the click is recorded
                // even if leaving the screen interrupts the fragment.
                analytics.eventSender.track(event);
                PermissionUtils.openUrl(fragment, link.url);
                break;
            }
            case 8: {
                Function1 onItemClick = (Function1) target;
                ParticipantDetailViewHolder holder = (ParticipantDetailViewHolder) argument;
                int index = ParticipantDetailViewHolder.DEFAULT_INDEX;
                // The item is read from the holder when the click happens, so a recycled holder
                // reports the item it currently shows, not the one it showed when the listener was
                // set.
                onItemClick.invoke(holder.getItem());
                break;
            }
            case 9: {
                ParticipantDetailBottomSheetFragment fragment = (ParticipantDetailBottomSheetFragment) target;
                Participant participant = (Participant) argument;
                KProperty[] properties = ParticipantDetailBottomSheetFragment.bindingProperties;
                // Following is delegated to the bottom sheet fragment with the participant
                // captured when the listener was built.
                fragment.followParticipant(participant);
                break;
            }
            case 10: // pin code key: submit the digit shown on the key
            {
                FollowPinCodeFragment fragment = (FollowPinCodeFragment) target;
                TextView key = (TextView) argument;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                // The key's text must be a whole number; any other text makes parseInt throw
                // NumberFormatException inside this click.
                fragment.getViewModel().submitPinCode(Integer.parseInt(key.getText().toString()));
                break;
            }
            case 11: // profile: navigate to the participant's tracking screen
            {
                EventProfileFragment fragment = (EventProfileFragment) target;
                Profile profile = (Profile) argument;
                KProperty[] properties = EventProfileFragment.bindingDelegates;
                // The NavController comes from the fragment's lazy holder, created on first use.
                NavController navController = (NavController) fragment.lazyHelper.getValue();
                int action = ProfileDirections.DEFAULT_ACTION;
                Participant participant = profile.participant;
                long participantId = participant.participantId;
                long raceId = participant.raceId;
                // Both ids come from the profile's participant, so a profile whose participant is
                // null fails here with NullPointerException.
                AnswerOption.navigate(navController, new TrackingDirections(participantId, raceId));
                break;
            }
            case 12: // GPS setup: act on the current location state
            {
                GpsSetupItem state = (GpsSetupItem) target;
                ProfileSetupGpsFragment fragment = (ProfileSetupGpsFragment) argument;
                GpsSetupKeys companion = ProfileSetupGpsFragment.companion;
                // The state is compared by equality against the two status constants before any
                // type check, so those two values are handled first.
                if (Objects.equals(state, GpsSetupStatus.LOCATION_OFF)) {
                    // With location services off, the system location settings screen is opened
                    // and the user returns to this fragment afterwards.
                    fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } else if (Objects.equals(state, GpsSetupStatus.NO_PERMISSION)) {
                    // Fine and coarse location are requested together in one launch; the
                    // launcher's result callback handles the answer.
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                    fragment.permissionLauncher.launch(permissions);
                } else {
                    // Any state other than the two constants must be a done item; anything else
                    // throws, matching an exhaustive branch with no default.
                    if (!(state instanceof GpsSetupDoneItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((ProfileSetupViewModel) fragment.setupViewModelLazy.getValue()).proceed((Boolean) fragment.viewBindingHelper.getValue());
                }
                break;
            }
            case 13: {
                FilterTextHolder holder = (FilterTextHolder) target;
                FilterOption filterOption = (FilterOption) argument;
                int viewType = FilterTextHolder.viewType;
                String value = filterOption.value;
                // Only the option's value is passed; the second callback argument is always null
                // from this branch.
                holder.onChange.invoke(value, null);
                break;
            }
            case 14: {
                FilterDropdownHolder holder = (FilterDropdownHolder) target;
                FilterOption filterOption = (FilterOption) argument;
                int viewType = FilterDropdownHolder.viewType;
                String value = filterOption.value;
                // Same call as the text filter branch, with the dropdown option's value and a null
                // second argument.
                holder.onChange.invoke(value, null);
                break;
            }
            case 15: // pin code key: submit the digit shown on the key
            {
                SettingsPinCodeFragment fragment = (SettingsPinCodeFragment) target;
                TextView key = (TextView) argument;
                KProperty[] properties = SettingsPinCodeFragment.delegatedProperties;
                // Same digit handling as the follow pin code branch: the key's label must parse as
                // an integer or the click throws.
                fragment.getViewModel().submitPinCode(Integer.parseInt(key.getText().toString()));
                break;
            }
            case 16: // chat: open the message's url if the chat screen is attached
            {
                ShoppingCart holder = (ShoppingCart) target;
                ChatMessage chatMessage = (ChatMessage) argument;
                ChatMessageDetailFragment presenter = (ChatMessageDetailFragment) holder.value;
                ChatFragment chatFragment = presenter.chatFragment;
                // The chat fragment can be null when the detail screen is not attached to a chat;
                // then no url is opened and the click does nothing visible.
                if (chatFragment != null) {
                    chatFragment.openUrl$close_channel_release(chatMessage);
                } else {
                    new LogForCrashlyticsException("Open url not possible. ChatFragment == null", null);
                    int value = ChatConstants.DEFAULT_VALUE;
                }
                break;
            }
            case 17: // chat: flip the stored state of a message; a missing entry becomes false
            {
                ChatMessageAdapter adapter = (ChatMessageAdapter) target;
                String chatMessageUuid = (String) argument;
                HashMap expandedStates = adapter.expandedStates;
                Boolean expanded = (Boolean) expandedStates.get(chatMessageUuid);
                // Flips the stored flag: true becomes false, false becomes true, and a uuid with
                // no entry is stored as false.
                expandedStates.put(chatMessageUuid, Boolean.valueOf(expanded != null && !expanded.booleanValue()));
                // The fragment is told only after the map is updated, so a rebind of that message
                // reads the new flag.
                adapter.chatFragment.notifyMessageChangedIfPossible$close_channel_release(chatMessageUuid);
                break;
            }
            case 18: {
                ChatMessageViewHolder2 holder = (ChatMessageViewHolder2) target;
                QueueItem queueItem = (QueueItem) argument;
                int viewType = ChatMessageViewHolder2.DEFAULT_VIEW_TYPE;
                // The queue item is forwarded unchanged to the chat fragment, which opens the
                // image viewer for it.
                holder.chatFragment.goToImageViewer$close_channel_release(queueItem);
                break;
            }
            // The holder's helper is cast to ChatFragment, and the url comes from the chat message
            // wrapped in the content, not from the content itself.
            case 19: {
                ChatMessageViewHolder3 holder = (ChatMessageViewHolder3) target;
                ChatMessageContent messageContent = (ChatMessageContent) argument;
                int viewType = ChatMessageViewHolder3.VIEW_TYPE_LINK;
                ((ChatFragment) holder.helper).openUrl$close_channel_release(messageContent.chatMessage);
                break;
            }
            // Reached by type 20 from the two-argument constructor and by every other type outside
            // 0 to 19.
            default: {
                SurveyViewHolder holder = (SurveyViewHolder) target;
                SurveyFull surveyFull = (SurveyFull) argument;
                int viewType = SurveyViewHolder.DEFAULT_VALUE;
                // The full survey captured at construction is handed to the holder's chat fragment
                // to recover it.
                holder.chatFragment.recoverSurvey$close_channel_release(surveyFull);
            }
        }
    }
}
