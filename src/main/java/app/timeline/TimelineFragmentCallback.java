/*
 * Serves as a set of callbacks for one TimelineFragment, each object fixed to a single behaviour
 * by the index it is built with. invoke switches on that index, and onChanged forwards to invoke,
 * so the same object works as a lambda or as a LiveData observer. Branches release the view
 * binding, push expand and refresh flags into the adapter and views, rebuild the participants list
 * from a FollowingState, and route item and header taps. Tap branches that send analytics do so
 * through the timeline view model's TimelineAnalytics sender before navigating or opening a URL.
 */
package app.timeline;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.v1;
import androidx.recyclerview.widget.RecyclerView;

import app.ArticleBottomSheetDirections;
import app.ImageOverlayNavAction;
import navigation.TimelineDirections;
import app.TrackingDirections;
import app.analytics.AnalyticsEvent;
import app.analytics.ClickParams;
import app.analytics.EventParams;
import app.analytics.FirebaseTracker;
import app.analytics.UpdateParams;
import app.binding.FragmentTimelineBinding;
import app.event.ui.ParticipantDetailActions;
import app.preferences.AppPreferences;
import app.preferences.BooleanPreferenceWriter;
import app.preferences.StringListPreferenceWriter;
import app.telemetry.ViewVisibility;

import nu.veldezo.event_core.data.model.ButtonAction;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;
import nu.veldezo.event_core.global.Feature;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import collections.CollectionUtils2;

import kotlin.reflect.KProperty;

import checks.NullChecks;

import app.event.DrawableIcons;
import androidx.navigation.NavDirections;
import androidx.navigation.NavController;

import util.PermissionUtils;

import lists.ListUtils;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TimelineFragmentCallback implements Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {
    public final TimelineFragment fragment;
    /**
     * Selects the branch of invoke for the object's whole life. 0 to 12 each have their own case,
     * and any other value, negative ones included, falls to the header button branch at the end.
     */
    public final int index;

    public TimelineFragmentCallback(TimelineFragment timelineFragment, int i) {
        this.index = i;
        this.fragment = timelineFragment;
    }

    /** As a LiveData observer: each observed value is handled like an invoke with that value. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    /**
     * Reads the fixed index and, in the branches that cast, casts the argument to the type that
     * branch expects before acting on the fragment. A value of the wrong type fails at that cast
     * with a ClassCastException, and Unit is returned on every path that does not throw.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object result = null;
        TimelineFragment timelineFragment = this.fragment;
        switch (i) {
            case 0:
                // Index 0 runs when the binding is released. It detaches the banner from the
                // fragment and drops the refresh listener and the adapters of all three lists, so
                // those views stop referencing the fragment's listener and adapters.
                FragmentTimelineBinding fragmentTimelineBinding = (FragmentTimelineBinding) obj;
                KProperty[] classArray = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireParameter("$this$viewBinding", fragmentTimelineBinding);
                fragmentTimelineBinding.banner.detach(timelineFragment);
                fragmentTimelineBinding.swipeRefresh.setOnRefreshListener(null);
                fragmentTimelineBinding.participantsList.setAdapter(null);
                fragmentTimelineBinding.updatesList.setAdapter(null);
                fragmentTimelineBinding.shortcutsList.setAdapter(null);
                break;
            case 1:
                // Observes the main view model's onboarding part, so the value is not cast.
                Object participant = obj;
                KProperty[] kProperty0Arr4 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireParameter("it", participant);
                TimelineViewModel timelineViewModel = timelineFragment.getTimelineViewModel();
                // A new TimelineSetupJob for the timeline view model is built and passed on for
                // every value observed. The value itself is only null-checked and never read.
                com.bumptech.glide.e_2.Z(v1.N(timelineViewModel), null, null, new TimelineSetupJob(timelineViewModel, null), 3);
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                KProperty[] kProperty0Arr3 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireNotNull(bool);
                // Index 2 mirrors an observed Boolean into the adapter's updatesExpanded state. A
                // null value stops at requireNotNull before the adapter is touched.
                timelineFragment.getTimelineAdapter().updatesExpanded.setValue(bool.booleanValue());
                break;
            case 3:
                Boolean bool2 = (Boolean) obj;
                KProperty[] kProperty0Arr2 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireNotNull(bool2);
                UpdatesAdapter updatesAdapter = timelineFragment.getTimelineAdapter();
                updatesAdapter.headerExpanded.setValue(bool2.booleanValue());
                // The expanded flag is stored before refresh is called, so anything refresh reads
                // from headerExpanded is already the new value.
                updatesAdapter.refresh();
                break;
            case 4:
                ((Boolean) obj).booleanValue();
                KProperty[] kProperty0Arr5 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                Activity activity = timelineFragment.getActivity();
                // The activity can be null, for example when the fragment is not attached. A null
                // activity or intent is treated the same as an intent without the extra_deep_link
                // Uri and takes the else branch.
                Intent intent = activity != null ? activity.getIntent() : null;
                if ((intent != null ? (Uri) intent.getParcelableExtra("extra_deep_link") : null) != null) {
                    timelineFragment.getTimelineViewModel();
                    Iterable iterable = AppPreferences.getWelcomeShownIds();
                    ArrayList collection = CollectionUtils2.toMutableList((Collection) iterable);
                    // Boxing to Long makes this ArrayList.remove(Object), so the current event id
                    // is removed by value. Only its first occurrence goes, and nothing changes if
                    // it is absent; for ids [3, 7] and event 7, the list written back is [3].
                    collection.remove(Long.valueOf(DrawableIcons.eventId()));
                    SharedPreferences sharedPreferences = AppPreferences.defaultPreferences;
                    if (sharedPreferences != null) {
                        // The edited list replaces the stored welcome-shown ids through
                        // ViewVisibility.edit. While the deep link extra is present, this branch
                        // builds no overlay action.
                        ViewVisibility.edit(sharedPreferences, false, new StringListPreferenceWriter(collection, 0));
                        break;
                    } else {
                        // Reached only when AppPreferences has no default SharedPreferences yet;
                        // the branch ends by throwing instead of skipping the write.
                        NullChecks.uninitialized("defaultPreferences");
                        throw null;
                    }
                } else {
                    // Without a deep link extra, an ImageOverlayNavAction of type TIMELINE is
                    // built and handed with the navigator to e0_2.i, and preferences are left
                    // untouched.
                    NavController navigator = timelineFragment.getNavigator();
                    int directionsId = TimelineDirections.id;
                    ImageOverlayType type = ImageOverlayType.TIMELINE;
                    NullChecks.requireParameter("type", type);
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navigator, new ImageOverlayNavAction(type));
                    break;
                }
            case 5:
                Boolean show = (Boolean) obj;
                KProperty[] classArray2 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                // Index 5 drives the pull-to-refresh spinner directly from the observed Boolean; a
                // null value fails when it is unboxed.
                timelineFragment.getBinding().swipeRefresh.setRefreshing(show.booleanValue());
                break;
            case 6:
                FollowingState state = (FollowingState) obj;
                KProperty[] classArray3 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                RecyclerView.LayoutManager aVarLayoutManager = timelineFragment.getBinding().participantsList.getLayoutManager();
                // The participants list's layout state is captured before its items are replaced,
                // so the same state can be reapplied after submitItems. With no layout manager,
                // nothing is saved or restored.
                final Parcelable parcelableK0 = aVarLayoutManager != null ? aVarLayoutManager.onSaveInstanceState() : null;
                ArrayList updatedList = CollectionUtils2.toMutableList((Collection) state.following);
                Iterator it = ((Iterable) state.following).iterator();
                Profile profile = state.profile;
                Object match = null;
                // Looks for the followed participant whose id equals the profile's own participant
                // id, and stops at the first hit. With no profile, or a profile without a
                // participant, every entry is passed over and there is no match.
                while (it.hasNext()) {
                    Object next = it.next();
                    Participant candidate = (Participant) next;
                    if (profile == null) {
                        continue;
                    }
                    Participant participant2 = profile.participant;
                    if (participant2 != null && candidate.getParticipantId() == participant2.getParticipantId()) {
                        match = next;
                        break;
                    }
                }

                Participant participant3 = (Participant) match;
                if (participant3 != null) {
                    // The match is removed from the copy, not from state.following, so the
                    // profile's participant is not listed twice. Following [A id 1, B id 2] with a
                    // profile participant id of 2 leaves [A].
                    updatedList.remove(participant3);
                }
                // With a match, result is what Profile.copy returns for the profile and the
                // matched participant object. Without a match, result is the profile as given,
                // which may be null.
                if (participant3 != null) {
                    if (profile != null) {
                        result = Profile.copy(profile, null, participant3, 28671);
                    }
                } else {
                    result = profile;
                }
                ListBuilder l = ListUtils.newBuilder();
                // Anything the PROFILE feature hook puts into the builder lands ahead of the
                // followed participants, since it runs before addAll. filterNotNull then drops a
                // null result along with any other nulls.
                Feature.PROFILE.applyIfEnabled(new ParticipantDetailActions(l, 4, result));
                l.addAll(updatedList);
                java.util.List updatedList2 = CollectionUtils2.filterNotNull(ListUtils.build(l));
                ParticipantsAdapter participantsAdapter = timelineFragment.getProfileAdapter();
                participantsAdapter.getClass();
                ListBuilder l2 = ListUtils.newBuilder();
                // "no_profile" is only offered when no profile entry is in the list
                boolean hasProfile = false;
                for (Object entry : updatedList2) {
                    if (entry instanceof Profile) {
                        hasProfile = true;
                        break;
                    }
                }
                // Besides no Profile entry being present, the adapter must also have hasAddButton
                // set for the no_profile marker to be placed first.
                if (!hasProfile) {
                    if (participantsAdapter.hasAddButton) {
                        l2.add("no_profile");
                    }
                }
                l2.addAll(updatedList2);
                // The add marker is appended unconditionally, so the submitted list is never
                // empty. With no profile entry, no followed participants and no add button, the
                // list is just [add].
                l2.add("add");
                participantsAdapter.submitItems(ListUtils.build(l2));
                // Reapplies the state saved above, after the new items have been submitted.
                if (parcelableK0 != null) {
                    RecyclerView.LayoutManager aVarLayoutManager2 = timelineFragment.getBinding().participantsList.getLayoutManager();
                    if (aVarLayoutManager2 != null) {
                        aVarLayoutManager2.onRestoreInstanceState(parcelableK0);
                    }
                }
                break;
            case 7:
                Boolean show2 = (Boolean) obj;
                KProperty[] classArray4 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                View viewHeaderBackground = timelineFragment.getBinding().headerBackground;
                // Index 7 switches the header background between the rounded-top drawable and
                // none. False removes the background itself; it does not hide the view.
                if (show2.booleanValue()) {
                    viewHeaderBackground.setBackgroundResource(R.drawable.bg_rounded_corners_top);
                } else {
                    viewHeaderBackground.setBackground(null);
                }
                break;
            case 8:
                RecyclerView recyclerView = (RecyclerView) obj;
                KProperty[] classArray5 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireParameter("$this$applyForFeature", recyclerView);
                // Index 8 receives the RecyclerView itself and attaches the fragment's profile
                // adapter, the same adapter that index 6 fills.
                recyclerView.setAdapter(timelineFragment.getProfileAdapter());
                break;
            case 9:
                Object itemRaw = obj;
                KProperty[] classArray6 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireParameter("item", itemRaw);
                // Index 9 routes a tapped timeline item by its runtime type, checked in this
                // order: header type, shortcut, the update kinds, then sponsor. A value matching
                // none of them does nothing.
                if (itemRaw instanceof UpdateHeaderType) {
                    UpdateHeaderType headerType = (UpdateHeaderType) itemRaw;
                    // Only INFO and PARTNERS record a see-all event. Every other header type goes
                    // straight to the directions check below.
                    switch (headerType) {
                        case INFO:
                            TimelineViewModel timelineViewModel3 = timelineFragment.getTimelineViewModel();
                            TimelineAnalytics tracker3 = timelineViewModel3.analytics;
                            tracker3.getClass();
                            AnalyticsEvent analyticsEvent3 = new AnalyticsEvent("timeline_click_shortcuts_see_all", new EventParams((Long) null, 3));
                            FirebaseTracker tracker4 = tracker3.sender;
                            tracker4.track(analyticsEvent3);
                            break;

                        case PARTNERS:
                            TimelineViewModel timelineViewModel4 = timelineFragment.getTimelineViewModel();
                            TimelineAnalytics tracker5 = timelineViewModel4.analytics;
                            tracker5.getClass();
                            AnalyticsEvent analyticsEvent4 = new AnalyticsEvent("timeline_click_partners_see_all", new EventParams((Long) null, 3));
                            FirebaseTracker tracker6 = tracker5.sender;
                            tracker6.track(analyticsEvent4);
                            break;

                        default:
                            break;
                    }
                    // Tracking happens before this check, so a header with no directions is still
                    // counted, but nothing further is done.
                    NavDirections directionsDestination = headerType.getDirections();
                    if (directionsDestination != null) {
                        kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(timelineFragment.getNavigator(), directionsDestination);
                    }
                } else if (itemRaw instanceof ListShortcut) {
                    ListShortcut listShortcut = (ListShortcut) itemRaw;
                    String keyword = listShortcut.type;
                    // direct_url shortcuts open their url from the fragment and record no
                    // analytics. NullChecks.equal lets a null type simply fail this comparison.
                    if (NullChecks.equal(keyword, "direct_url")) {
                        PermissionUtils.openUrl(timelineFragment, listShortcut.url);
                    } else {
                        NavDirections directionsDestination2 = listShortcut.directions();
                        // A non-direct shortcut without directions is ignored completely, its
                        // analytics event included, because the tracking sits inside this check.
                        if (directionsDestination2 != null) {
                            switch (keyword) {
                                case "contact":
                                    TimelineViewModel timelineViewModel5 = timelineFragment.getTimelineViewModel();
                                    TimelineAnalytics tracker7 = timelineViewModel5.analytics;
                                    tracker7.getClass();
                                    AnalyticsEvent analyticsEvent9 = new AnalyticsEvent("timeline_click_shortcut_contact", new EventParams((Long) null, 3));
                                    FirebaseTracker tracker8 = tracker7.sender;
                                    tracker8.track(analyticsEvent9);
                                    break;

                                case "custom":
                                    TimelineViewModel timelineViewModel6 = timelineFragment.getTimelineViewModel();
                                    TimelineAnalytics tracker9 = timelineViewModel6.analytics;
                                    tracker9.getClass();
                                    // Only the custom shortcut event carries ClickParams with the
                                    // shortcut's title and id; the other shortcut events use plain
                                    // EventParams.
                                    ClickParams clickParams = new ClickParams(listShortcut.title, listShortcut.id);
                                    AnalyticsEvent analyticsEvent5 = new AnalyticsEvent("timeline_click_shortcut_custom", clickParams);
                                    FirebaseTracker tracker10 = tracker9.sender;
                                    tracker10.track(analyticsEvent5);
                                    break;

                                case "program":
                                    TimelineViewModel timelineViewModel7 = timelineFragment.getTimelineViewModel();
                                    TimelineAnalytics tracker11 = timelineViewModel7.analytics;
                                    tracker11.getClass();
                                    AnalyticsEvent analyticsEvent7 = new AnalyticsEvent("timeline_click_shortcut_program", new EventParams((Long) null, 3));
                                    FirebaseTracker tracker12 = tracker11.sender;
                                    tracker12.track(analyticsEvent7);
                                    break;

                                case "selfie":
                                    TimelineViewModel timelineViewModel8 = timelineFragment.getTimelineViewModel();
                                    TimelineAnalytics tracker13 = timelineViewModel8.analytics;
                                    tracker13.getClass();
                                    AnalyticsEvent analyticsEvent11 = new AnalyticsEvent("timeline_click_shortcut_selfie", new EventParams((Long) null, 3));
                                    FirebaseTracker tracker14 = tracker13.sender;
                                    tracker14.track(analyticsEvent11);
                                    break;

                                default:
                                    break;
                            }
                            // Shortcut types other than contact, custom, program and selfie reach
                            // this point with no event of their own, so only those four are
                            // counted.
                            kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(timelineFragment.getNavigator(), directionsDestination2);
                        }
                    }
                } else if (itemRaw instanceof ListUpdate.Featured) {
                    TimelineViewModel timelineViewModel9 = timelineFragment.getTimelineViewModel();
                    ListUpdate.Featured featured = (ListUpdate.Featured) itemRaw;
                    String str = featured.getTitle();
                    long featuredId = featured.getId();
                    // Featured and general updates share one path. The view model records the
                    // click by title and id, and that same id then selects the article bottom
                    // sheet.
                    timelineViewModel9.trackUpdateClick(str, featuredId);
                    NavController navigator2 = timelineFragment.getNavigator();
                    int directionsId2 = TimelineDirections.id;
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navigator2, new ArticleBottomSheetDirections(featuredId));
                } else if (itemRaw instanceof ListUpdate.General) {
                    TimelineViewModel timelineViewModel10 = timelineFragment.getTimelineViewModel();
                    ListUpdate.General general = (ListUpdate.General) itemRaw;
                    String str2 = general.getTitle();
                    long generalId = general.getId();
                    timelineViewModel10.trackUpdateClick(str2, generalId);
                    NavController navigator3 = timelineFragment.getNavigator();
                    int directionsId3 = TimelineDirections.id;
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navigator3, new ArticleBottomSheetDirections(generalId));
                } else if (itemRaw instanceof ListUpdate.ParticipantStarted) {
                    TimelineViewModel timelineViewModel11 = timelineFragment.getTimelineViewModel();
                    Participant participant4 = ((ListUpdate.ParticipantStarted) itemRaw).getParticipant();
                    long participantId = participant4.getParticipantId();
                    TimelineAnalytics tracker15 = timelineViewModel11.analytics;
                    tracker15.getClass();
                    // Started and finished updates differ only in the event name. Both send the
                    // participant id and then hand the participant's createTracker directions on.
                    AnalyticsEvent analyticsEvent13 = new AnalyticsEvent("timeline_click_participant_update_started", new EventParams(participantId));
                    FirebaseTracker tracker16 = tracker15.sender;
                    tracker16.track(analyticsEvent13);
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(timelineFragment.getNavigator(), participant4.createTracker());
                } else if (itemRaw instanceof ListUpdate.ParticipantFinished) {
                    TimelineViewModel timelineViewModel12 = timelineFragment.getTimelineViewModel();
                    Participant participant5 = ((ListUpdate.ParticipantFinished) itemRaw).getParticipant();
                    long participantId2 = participant5.getParticipantId();
                    TimelineAnalytics tracker17 = timelineViewModel12.analytics;
                    tracker17.getClass();
                    AnalyticsEvent analyticsEvent15 = new AnalyticsEvent("timeline_click_participant_update_finished", new EventParams(participantId2));
                    FirebaseTracker tracker18 = tracker17.sender;
                    tracker18.track(analyticsEvent15);
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(timelineFragment.getNavigator(), participant5.createTracker());
                } else if (itemRaw instanceof ListUpdate.Selfie) {
                    TimelineViewModel timelineViewModel13 = timelineFragment.getTimelineViewModel();
                    ListUpdate.Selfie selfie = (ListUpdate.Selfie) itemRaw;
                    TimelineAnalytics tracker19 = timelineViewModel13.analytics;
                    tracker19.getClass();
                    long id = selfie.getId();
                    // The selfie event is keyed by the update id alone, with no title. The same
                    // id, together with the image URL checked just below, goes into the selfie
                    // action sheet directions.
                    UpdateParams updateParams = new UpdateParams(null, id);
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent("timeline_click_selfie_update", updateParams);
                    FirebaseTracker tracker20 = tracker19.sender;
                    tracker20.track(analyticsEvent);
                    NavController navigator4 = timelineFragment.getNavigator();
                    String imageUrl = selfie.getImage_url();
                    NullChecks.requireParameter("imageUrl", imageUrl);
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navigator4, new ActionTimelineToSelfieActionBottomSheetFragment(imageUrl, id));
                } else if (itemRaw instanceof Sponsor) {
                    TimelineViewModel timelineViewModel14 = timelineFragment.getTimelineViewModel();
                    Sponsor sponsor = (Sponsor) itemRaw;
                    TimelineAnalytics tracker = timelineViewModel14.analytics;
                    tracker.getClass();
                    ClickParams clickParams2 = new ClickParams(sponsor.name, sponsor.id);
                    AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("timeline_click_sponsor", clickParams2);
                    FirebaseTracker tracker2 = tracker.sender;
                    tracker2.track(analyticsEvent2);
                    // A sponsor tap records the sponsor's name and id, then opens its url from the
                    // fragment rather than building in-app directions.
                    PermissionUtils.openUrl(timelineFragment, sponsor.url);
                }
                break;
            case 10:
                // Index 10 is a live-tracking tap on a started participant. The event is sent
                // without ids, while the directions take both the participant id and its race id.
                ListUpdate.ParticipantStarted it2 = (ListUpdate.ParticipantStarted) obj;
                KProperty[] classArray7 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireParameter("it", it2);
                TimelineViewModel timelineViewModel15 = timelineFragment.getTimelineViewModel();
                TimelineAnalytics tracker21 = timelineViewModel15.analytics;
                tracker21.getClass();
                AnalyticsEvent analyticsEvent17 = new AnalyticsEvent("timeline_click_live_tracking", new EventParams((Long) null, 3));
                FirebaseTracker tracker22 = tracker21.sender;
                tracker22.track(analyticsEvent17);
                NavController navigator5 = timelineFragment.getNavigator();
                int directionsId4 = TimelineDirections.id;
                Participant startedParticipant = it2.getParticipant();
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navigator5, new TrackingDirections(startedParticipant.getParticipantId(), startedParticipant.getRaceId()));
                break;
            case 11:
                boolean showUpdates = ((Boolean) obj).booleanValue();
                KProperty[] classArray8 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                TimelineViewModel timelineViewModel16 = timelineFragment.getTimelineViewModel();
                SharedPreferences sharedPreferences2 = AppPreferences.defaultPreferences;
                if (sharedPreferences2 != null) {
                    // The new choice is written to preferences first and then applied to the view
                    // model, so both hold the same value once this branch returns.
                    BooleanPreferenceWriter writer = new BooleanPreferenceWriter(2, showUpdates);
                    ViewVisibility.edit(sharedPreferences2, false, writer);
                    timelineViewModel16.setRaceUpdatesEnabled(showUpdates);
                    break;
                } else {
                    // Same rule as the deep link branch: without default preferences nothing is
                    // written and the view model is not updated.
                    NullChecks.uninitialized("defaultPreferences");
                    throw null;
                }
            case 12:
                Object itemRaw2 = obj;
                KProperty[] classArray9 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireParameter("item", itemRaw2);
                // Index 12 handles taps in the participants list. A participant, or a profile with
                // a participant, leads to that participant's createTracker directions; any other
                // value is ignored.
                if (itemRaw2 instanceof Participant) {
                    kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(timelineFragment.getNavigator(), ((Participant) itemRaw2).createTracker());
                } else if (itemRaw2 instanceof Profile) {
                    Participant currentParticipant = ((Profile) itemRaw2).participant;
                    if (currentParticipant != null) {
                        kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(timelineFragment.getNavigator(), currentParticipant.createTracker());
                    } else {
                        // A profile with no participant yet uses the fixed
                        // action_timeline_to_profile id instead, handed with the navigator to a.u.
                        android.support.v4.media.session.a.u(R.id.action_timeline_to_profile, timelineFragment.getNavigator());
                    }
                }
                break;
            default:
                // Every index above 12, or below 0, ends here with a header component. Only Button
                // components are acted on; other kinds are ignored.
                TimelineHeaderComponent item2 = (TimelineHeaderComponent) obj;
                KProperty[] classArray10 = TimelineFragment.delegatedProperties;
                NullChecks.requireParameter("this$0", timelineFragment);
                NullChecks.requireParameter("item", item2);
                if (item2 instanceof TimelineHeaderComponent.Button) {
                    ButtonAction buttonActionM = ((TimelineHeaderComponent.Button) item2).getAction();
                    if (buttonActionM != null) {
                        // The case numbers come from ButtonActionSwitchMap, not from the
                        // ButtonAction ordinals directly. Each listed case records its own click
                        // event, and an unlisted action records nothing.
                        switch (ButtonActionSwitchMap.$SwitchMap$nu$veldezo$event_core$data$model$ButtonAction[buttonActionM.ordinal()]) {
                            case 1:
                                TimelineViewModel timelineViewModel17 = timelineFragment.getTimelineViewModel();
                                TimelineAnalytics tracker23 = timelineViewModel17.analytics;
                                tracker23.getClass();
                                AnalyticsEvent analyticsEvent19 = new AnalyticsEvent("timeline_click_selfie", new EventParams((Long) null, 3));
                                FirebaseTracker tracker24 = tracker23.sender;
                                tracker24.track(analyticsEvent19);
                                break;

                            case 2:
                                TimelineViewModel timelineViewModel18 = timelineFragment.getTimelineViewModel();
                                TimelineAnalytics tracker25 = timelineViewModel18.analytics;
                                tracker25.getClass();
                                AnalyticsEvent analyticsEvent21 = new AnalyticsEvent("timeline_click_live_tracking", new EventParams((Long) null, 3));
                                FirebaseTracker tracker26 = tracker25.sender;
                                tracker26.track(analyticsEvent21);
                                break;

                            case 3:
                                TimelineViewModel timelineViewModel19 = timelineFragment.getTimelineViewModel();
                                TimelineAnalytics tracker27 = timelineViewModel19.analytics;
                                tracker27.getClass();
                                AnalyticsEvent analyticsEvent23 = new AnalyticsEvent("timeline_click_rankings", new EventParams((Long) null, 3));
                                FirebaseTracker tracker28 = tracker27.sender;
                                tracker28.track(analyticsEvent23);
                                break;

                            case 4:
                                TimelineViewModel timelineViewModel20 = timelineFragment.getTimelineViewModel();
                                TimelineAnalytics tracker29 = timelineViewModel20.analytics;
                                tracker29.getClass();
                                AnalyticsEvent analyticsEvent25 = new AnalyticsEvent("timeline_click_registration", new EventParams((Long) null, 3));
                                FirebaseTracker tracker30 = tracker29.sender;
                                tracker30.track(analyticsEvent25);
                                break;
                        }
                    }
                    // An action with directions has them handed to e0_2.i with the navigator. A
                    // button with no action, or an action whose directions are null, opens the
                    // button's url from the fragment instead.
                    NavDirections actionDirectionsMaybeB = buttonActionM != null ? buttonActionM.getDirections() : null;
                    if (actionDirectionsMaybeB != null) {
                        kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(timelineFragment.getNavigator(), buttonActionM.getDirections());
                    } else {
                        PermissionUtils.openUrl(timelineFragment, ((TimelineHeaderComponent.Button) item2).getUrl());
                    }
                }
                break;
        }
        return unit;
    }
}
