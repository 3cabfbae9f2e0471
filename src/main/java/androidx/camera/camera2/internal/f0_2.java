/*
 * One LiveData observer whose integer kind picks how each emitted value is handled. The value can
 * be forwarded to another LiveData, a Compose state or a coroutine channel. It can also be logged
 * as an analytics view event, or used to replace a participant with the same id in a list held in
 * LiveData. Other kinds rebuild the profile setup pager, shake a card, send a scanned participant
 * id back as a fragment result, navigate up or to an image overlay, or attach a lifecycle observer
 * that clears a view binding. The kind and subject are fixed at construction, and the subject's
 * runtime type must match the cast in that kind's branch, or onChanged throws ClassCastException.
 */
package androidx.camera.camera2.internal;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.analytics.ClickParams;
import app.analytics.UpdateParams;
import app.ui.updates.ArticleParser;
import checks.NullChecks;
import kotlin.collections.CollectionsKt;
import app.ImageOverlayNavAction;
import imageoverlaynav.ImageOverlayNavigation;
import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment;
import nu.veldezo.event_core.feature.article.ArticleViewModel;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType;
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;
import nu.veldezo.event_core.feature.qr.ScanQrFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment;
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutViewModel;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;
import nu.veldezo.event_core.feature.timetable.TimetableViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import kotlin.Pair;
import app.profile.setup.ProfileSetupDefaults;
import app.profile.setup.ProfileSetupPagerAdapter;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.reflect.KProperty;
import shortcut.ShortcutSenderHolder;
import androidx.compose.runtime.MutableState;
import timetable.TimetableHelper;
import app.binding3.FragmentViewBindingProperty;
import app.binding3.ClearBindingOnDestroy;

/** Observer whose handling of a value is chosen by {@link #a}; {@link #b} is the object it acts on. */
public final class f0_2 implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged. Kinds 0 through 22 have their own cases, and any other
     * value falls through to the default view-binding lifecycle branch.
     */
    public final int a;
    /**
     * The object the chosen branch acts on, whose required type depends on a. For example, kind 0
     * needs a RedirectableLiveData, kind 7 a ProfileSetupFragment, and the default branch a
     * FragmentViewBindingProperty.
     */
    public final Object b;

    public f0_2(int kind, Object subject) {
        this.a = kind;
        this.b = subject;
    }

    @Override // androidx.lifecycle.z0_2
    public final void onChanged(Object value) {
        // Match position shared by the list-update branches (kinds 5, 6 and 11). It counts up from
        // 0 while scanning and is set to -1 when no element matches.
        int i = 0;
        Object subject = this.b;
        int kind = this.a;
        switch (kind) {
            // Mirrors the observed value into the redirectable LiveData.
            case 0:
                ((androidx.camera.core.impl.utils.RedirectableLiveData) subject).setValue(value);
                return;
            // Pushes the value into Compose state, so code reading that state sees the new value.
            case 1:
                ((MutableState) subject).setValue(value);
                return;
            case 2:
                // trySendBlocking may block the observer's thread while the channel is full, and
                // the ChannelResult it returns is not checked here.
                ChannelsKt.trySendBlocking((ProducerScope) subject, value);
                return;
            case 3: {
                ArticleBottomSheetFragment fragment = (ArticleBottomSheetFragment) subject;
                String title = (String) value;
                KProperty[] properties = ArticleBottomSheetFragment.bindingProperties;
                NullChecks.checkNotNull("this$0", fragment);
                NullChecks.checkNotNull("title", title);
                ArticleViewModel viewModel = fragment.getViewModel();
                ArticleParser tracker = viewModel.helper;
                tracker.getClass();
                // Builds an update_view event from the emitted title and the view model's article
                // id, then hands it to the sender held by the view model's ArticleParser.
                AnalyticsEvent event = new AnalyticsEvent("update_view", new UpdateParams(title, viewModel.articleId));
                tracker.sender.send(event);
                return;
            }
            case 4: {
                BottomSheetDialogFragment fragment = (NewsletterBottomSheetFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = NewsletterBottomSheetFragment.delegatedProperties;
                NullChecks.checkNotNull("this$0", fragment);
                // Any emission dismisses the sheet. The Boolean is only unboxed, so true and false
                // act alike, and a null value throws NullPointerException at that unboxing.
                fragment.dismiss();
                return;
            }
            case 5: {
                FindParticipantsFragment fragment = (FindParticipantsFragment) subject;
                Participant participant = (Participant) value;
                KProperty[] properties = FindParticipantsFragment.delegatedProperties;
                NullChecks.checkNotNull("this$0", fragment);
                NullChecks.checkNotNull("it", participant);
                // Participants LiveData that receives the updated participant.
                androidx.lifecycle.MediatorLiveData participants = fragment.getViewModel().participants;
                List list = (List) participants.getValue();
                // Works on a copy of the current list, or on a new empty list when the LiveData
                // holds null. The list object the LiveData already holds is therefore not changed
                // in place.
                List updated = list != null ? CollectionsKt.toMutableList((Collection) list) : new ArrayList();
                // Linear scan for the first element whose id == the incoming id, leaving i at its
                // position. For ids [4, 9, 7] with the incoming participant matching the second
                // entry, i ends at 1.
                Iterator iterator = updated.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((Participant) iterator.next()).id == participant.id) {
                        break;
                    }
                    i++;
                }
                // Only a found participant is replaced and republished. A participant absent from
                // the list, or any update against an empty or null list, leaves the LiveData
                // untouched and emits nothing.
                if (i != -1) {
                    updated.set(i, participant);
                    participants.setValue(updated);
                }
                return;
            }
            // Same copy, find-by-id and replace steps as kind 5, applied to the search fragment's
            // participants LiveData.
            case 6: {
                SearchParticipantsFragment fragment = (SearchParticipantsFragment) subject;
                Participant participant = (Participant) value;
                KProperty[] properties = SearchParticipantsFragment.delegatedProperties;
                NullChecks.checkNotNull("this$0", fragment);
                NullChecks.checkNotNull("it", participant);
                androidx.lifecycle.MediatorLiveData participants = fragment.getViewModel().participants;
                List list = (List) participants.getValue();
                List updated = list != null ? CollectionsKt.toMutableList((Collection) list) : new ArrayList();
                Iterator iterator = updated.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((Participant) iterator.next()).id == participant.id) {
                        break;
                    }
                    i++;
                }
                // Publishes only when a matching participant was found.
                if (i != -1) {
                    updated.set(i, participant);
                    participants.setValue(updated);
                }
                return;
            }
            case 7: {
                ProfileSetupFragment fragment = (ProfileSetupFragment) subject;
                Profile profile = (Profile) value;
                KProperty[] properties = ProfileSetupFragment.propertyRefs;
                NullChecks.checkNotNull("this$0", fragment);
                ViewPager2 viewPager = fragment.getBinding().viewPager;
                // Each profile emission builds a fresh adapter for that profile and stores it on
                // the fragment. The page indicator is sized to the adapter's page count before the
                // adapter is attached to the ViewPager2, so the indicator and the pages agree.
                ProfileSetupPagerAdapter pagerAdapter = new ProfileSetupPagerAdapter(fragment, profile);
                fragment.pagerAdapter = pagerAdapter;
                fragment.getBinding().pageIndicator.setCount(pagerAdapter.pages.getSize());
                viewPager.setAdapter(pagerAdapter);
                return;
            }
            case 8: {
                ProfileSetupStartNumberFragment fragment = (ProfileSetupStartNumberFragment) subject;
                ((Boolean) value).booleanValue();
                profilesetup.StartNumberSetupKeys companion = ProfileSetupStartNumberFragment.Companion;
                NullChecks.checkNotNull("this$0", fragment);
                View card = (CardView) fragment.getBinding().container.card;
                Animation animation = fragment.shakeAnimation;
                // The shake animation must have been assigned before a signal arrives. While it is
                // still null, this branch throws instead of animating.
                if (animation == null) {
                    NullChecks.throwUninitialized("animation");
                    throw null;
                }
                // Any Boolean emission, true or false, shakes the card.
                card.startAnimation(animation);
                return;
            }
            // Same shake-on-signal handling as kind 8, for the start-number bottom sheet's card.
            case 9: {
                ProfileStartNumberBottomSheetFragment fragment = (ProfileStartNumberBottomSheetFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                NullChecks.checkNotNull("this$0", fragment);
                View card = (CardView) fragment.getBinding().container.card;
                Animation animation = fragment.shakeAnimation;
                if (animation == null) {
                    NullChecks.throwUninitialized("animation");
                    throw null;
                }
                card.startAnimation(animation);
                return;
            }
            case 10: {
                ScanQrFragment fragment = (ScanQrFragment) subject;
                Pair[] entries = new Pair[1];
                Participant participant = (Participant) value;
                KProperty[] properties = ScanQrFragment.delegatedProperties;
                NullChecks.checkNotNull("this$0", fragment);
                NullChecks.checkNotNull("it", participant);
                Long participantId = participant.id;
                // The scanned participant's id travels under the key extra_participant_id.
                entries[0] = new Pair("extra_participant_id", participantId);
                // Turns the one-element pair array into the Bundle that is delivered as the
                // result.
                Bundle bundle = com.bumptech.glide.c_2.y(entries);
                // The result is posted under request_scanned_qr before navigating up, so it is
                // already set when this screen is popped.
                fragment.getParentFragmentManager().setFragmentResult("request_scanned_qr", bundle);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            // Same replace-by-id update as kinds 5 and 6, against the ranking search view model's
            // resultsSource.
            case 11: {
                SearchRankingFragment fragment = (SearchRankingFragment) subject;
                Participant participant = (Participant) value;
                KProperty[] properties = SearchRankingFragment.propertyRefs;
                NullChecks.checkNotNull("this$0", fragment);
                NullChecks.checkNotNull("it", participant);
                androidx.lifecycle.MediatorLiveData results = fragment.getSearchViewModel().resultsSource;
                List list = (List) results.getValue();
                List updated = list != null ? CollectionsKt.toMutableList((Collection) list) : new ArrayList();
                Iterator iterator = updated.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((Participant) iterator.next()).id == participant.id) {
                        break;
                    }
                    i++;
                }
                // Republishes only on a match, so search results without this participant stay as
                // they were.
                if (i != -1) {
                    updated.set(i, participant);
                    results.setValue(updated);
                }
                return;
            }
            // Kinds 12 through 18 share one behaviour: any Boolean emission navigates up from the
            // edit screen, and only the fragment type differs.
            case 12: {
                SettingsEditProfileCountryFragment fragment = (SettingsEditProfileCountryFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = SettingsEditProfileCountryFragment.bindingProperties;
                NullChecks.checkNotNull("this$0", fragment);
                // Navigates up through the fragment's NavController.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 13: {
                SettingsEditProfileDateOfBirthFragment fragment = (SettingsEditProfileDateOfBirthFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = SettingsEditProfileDateOfBirthFragment.bindingProperties;
                NullChecks.checkNotNull("this$0", fragment);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 14: {
                SettingsEditProfileEmailFragment fragment = (SettingsEditProfileEmailFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = SettingsEditProfileEmailFragment.bindingProperties;
                NullChecks.checkNotNull("this$0", fragment);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 15: {
                SettingsEditProfileGenderFragment fragment = (SettingsEditProfileGenderFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = SettingsEditProfileGenderFragment.bindingProperties;
                NullChecks.checkNotNull("this$0", fragment);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 16: {
                // Name editing follows the same navigate-up handling as kind 12.
                SettingsEditProfileNameFragment fragment = (SettingsEditProfileNameFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = SettingsEditProfileNameFragment.propertyReferences;
                NullChecks.checkNotNull("this$0", fragment);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 17: {
                SettingsEditProfilePasswordFragment fragment = (SettingsEditProfilePasswordFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = SettingsEditProfilePasswordFragment.propertyReferences;
                NullChecks.checkNotNull("this$0", fragment);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 18: {
                // Role editing follows the same navigate-up handling as kind 12.
                SettingsEditProfileRoleFragment fragment = (SettingsEditProfileRoleFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = SettingsEditProfileRoleFragment.propertyReferences;
                NullChecks.checkNotNull("this$0", fragment);
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            // Shake handling as in kinds 8 and 9, here for the settings start-number screen's
            // card.
            case 19: {
                SettingsEditProfileStartNumberFragment fragment = (SettingsEditProfileStartNumberFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = SettingsEditProfileStartNumberFragment.delegatedProperties;
                NullChecks.checkNotNull("this$0", fragment);
                View card = (CardView) fragment.getBinding().container.card;
                Animation animation = fragment.shakeAnimation;
                // Throws when the animation was never assigned, as in kind 8.
                if (animation == null) {
                    NullChecks.throwUninitialized("animation");
                    throw null;
                }
                card.startAnimation(animation);
                return;
            }
            case 20: {
                ShortcutDetailBottomSheetFragment fragment = (ShortcutDetailBottomSheetFragment) subject;
                String text = (String) value;
                KProperty[] properties = ShortcutDetailBottomSheetFragment.bindingProperties;
                NullChecks.checkNotNull("this$0", fragment);
                ShortcutViewModel viewModel = fragment.getViewModel();
                ShortcutSenderHolder tracker = viewModel.getAnalytics();
                tracker.getClass();
                // Logs custom_shortcut_view with the emitted text and the view model's shortcut
                // id, through the tracker returned by getAnalytics.
                AnalyticsEvent event = new AnalyticsEvent("custom_shortcut_view", new ClickParams(text, viewModel.shortcutId));
                tracker.sender.send(event);
                return;
            }
            case 21: {
                TimetableFragment fragment = (TimetableFragment) subject;
                String text = (String) value;
                KProperty[] properties = TimetableFragment.delegatedProperties;
                NullChecks.checkNotNull("this$0", fragment);
                TimetableViewModel viewModel = fragment.getViewModel();
                // The race id comes from the fragment's navigation arguments, not from the view
                // model.
                long raceId = fragment.getArgs().raceId;
                TimetableHelper tracker = viewModel.timetableHelper;
                tracker.getClass();
                // Pairs the emitted text with that race id in a timetable_view event, sent through
                // the analytics sender of the view model's TimetableHelper.
                AnalyticsEvent event = new AnalyticsEvent("timetable_view", new EventParams(text, raceId));
                tracker.getAnalytics().analyticsSender.send(event);
                return;
            }
            case 22: {
                TrackingMapFragment fragment = (TrackingMapFragment) subject;
                ((Boolean) value).booleanValue();
                KProperty[] properties = TrackingMapFragment.bindingProperties;
                NullChecks.checkNotNull("this$0", fragment);
                // Any Boolean emission, true or false, leads to the image overlay step below.
                NavController navigator = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                int overlayId = ImageOverlayNavigation.id;
                ImageOverlayType type = ImageOverlayType.TRACKING;
                NullChecks.checkNotNull("type", type);
                // Builds a navigation action for the TRACKING overlay type and passes it, along
                // with the nav controller, to e0_2.i.
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navigator, new ImageOverlayNavAction(type));
                return;
            }
            // Any kind outside 0 to 22 lands here. The value is treated as a LifecycleOwner; when
            // it is non-null, a ClearBindingOnDestroy for the delegate is added to its lifecycle,
            // and a null owner is ignored.
            default: {
                FragmentViewBindingProperty delegate = (FragmentViewBindingProperty) subject;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) value;
                NullChecks.checkNotNull("this$0", delegate);
                if (owner != null) {
                    owner.getLifecycle().addObserver(new ClearBindingOnDestroy(delegate));
                }
                return;
            }
        }
    }
}
