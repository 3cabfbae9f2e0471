/*
 * One listener class that serves many callback interfaces: map, menu, fragment-result,
 * activity-result and accessibility callbacks, codec ranking, task continuation and player events.
 * Each instance holds an untyped target and an int kind, both set at construction. Every callback
 * casts target to the type it expects. Where one interface serves several screens, the callback
 * switches on kind to pick the branch, so kind must agree with the target's type or the callback
 * fails with ClassCastException. In perform and invoke, kind is not a selector but a value passed
 * on: a side sheet state or a media item transition reason.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.camera.camera2.internal.m1_2;
import com.google.android.gms.tasks.Task;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.v1;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.material.sidesheet.SideSheetBehavior;

import checks.NullChecks;
import colors.ColorResolver;
import kotlin.reflect.KProperty;
import ranking.ImageService;
import ranking.RankingDefaultRaceLoader;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.activity.result.ActivityResultCallback;
import app.dispatch.DispatchLambda;
import com.google.android.exoplayer2.MediaItem;
import event.PlayerListener;
import com.google.android.exoplayer2.Format;
import app.init.LifecycleInit;
import app.preferences.AppPreferences;
import app.telemetry.ViewVisibility;
import app.country.CountryInfo;
import app.profile.ProfileLoadCoroutine;
import app.profile.setup.GpsSetupKeys;
import app.replay.MapFragmentObserver;
import app.events.RefreshEventsCoroutine;
import app.explore.ExploreInitCoroutine;
import app.followers.FetchFollowersCoroutine;
import app.following.listeners.FollowingLoadCoroutine;
import app.notifications.NotificationsRefreshCoroutine;
import app.factory.LoadEventsPageCoroutine;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import maps.MarkerClickListener;
import androidx.navigation.NavController;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import refresh.RefreshListener;
import com.google.android.gms.tasks.Continuation;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;
import androidx.appcompat.app.AppCompatDelegate;
import video.FrameReleaseHelper;

import nu.veldezo.event_core.data.model.AppAppearance;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.events_list.EventsListFragment;
import nu.veldezo.event_core.feature.events_list.EventsListViewModel;
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment;
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment;
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.explore.ExploreViewModel;
import nu.veldezo.event_core.feature.followers.FollowersFragment;
import nu.veldezo.event_core.feature.followers.FollowersViewModel;
import nu.veldezo.event_core.feature.following.FollowingFragment;
import nu.veldezo.event_core.feature.following.FollowingViewModel;
import nu.veldezo.event_core.feature.notifications.NotificationsFragment;
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel;
import nu.veldezo.event_core.feature.qr.ScanQrFragment;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel;
import nu.veldezo.event_core.feature.selfie.SelfieFragment;
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment;
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment;
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel;
import nu.veldezo.shared.data.model.Gender;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.viewer.PurchasesFragment;

public final class DispatchListener implements Ranker,
        Continuation,
        AccessibilityViewCommand,
        GoogleMap.OnCameraMoveStartedListener,
        MarkerClickListener,
        ActivityResultCallback,
        PopupMenu.OnMenuItemClickListener,
        FragmentResultListener,
        ListenerSet.Event,
        RefreshListener {
    /**
     * The object the callbacks act on. Its expected type depends on which callback fires and, in
     * the switched callbacks, on kind.
     */
    public final Object target;
    /**
     * Either the branch selector for the switched callbacks or, in perform and invoke, a value
     * passed through unchanged.
     */
    public final int kind;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is the side sheet state to move to. Returning true reports the accessibility action as
     * handled.
     */
    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.kind);
        return true;
    }

    @Override
    public void onCameraMoveStarted(int i) {
        RaceReplayFullScreenFragment raceReplayFullScreenFragment = (RaceReplayFullScreenFragment)this.target;
        KProperty[] properties = RaceReplayFullScreenFragment.delegatedProperties;
        NullChecks.checkParameter("this$0", raceReplayFullScreenFragment);
        // Reason 1 is GoogleMap's gesture reason. Only a camera move the user starts by hand
        // clears the replay selection; moves started by the app or by an animation leave it in
        // place.
        if(i == 1) {
            raceReplayFullScreenFragment.getReplayViewModel().select(null);
        }
    }

    @Override
    public void onMarkerClick(Marker marker) {
        MapFragmentObserver mapFragmentObserver = (MapFragmentObserver)this.target;
        NullChecks.checkParameter("this$0", mapFragmentObserver);
        // The click is forwarded, with the clicked marker, to the function the observer holds in
        // onMarkerClicked.
        mapFragmentObserver.onMarkerClicked.invoke(marker);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result's type depends on the branch: a List for kind 2, a permission Map for kind 19
        // and the default, and a Boolean for kind 20.
        switch(this.kind) {
            case 2: {
                // The tickets of the ticket viewer, each time they change.
                ((PurchasesFragment)this.target).showTickets((List)result);
                return;
            }
            case 19: {
                ProfileSetupGpsFragment profileSetupGpsFragment = (ProfileSetupGpsFragment)this.target;
                Map permissions = (Map)result;
                GpsSetupKeys gpsSetupKeys = ProfileSetupGpsFragment.companion;
                NullChecks.checkParameter("this$0", profileSetupGpsFragment);
                NullChecks.checkParameter("it", permissions);
                ProfileSetupGpsViewModel profileSetupGpsViewModel = (ProfileSetupGpsViewModel)profileSetupGpsFragment.gpsViewModelLazy.getValue();
                int initDefault = LifecycleInit.DEFAULT;
                Context context = profileSetupGpsFragment.requireContext();
                NullChecks.checkExpression("requireContext(...)", context);
                // The fine-location state is read afresh from the context, not from the result
                // map. It is compared against 0, the platform's value for a granted permission.
                Boolean granted = ColorResolver.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                // The live value is written only when it differs from the stored one, so observers
                // are not notified again for an unchanged state.
                if(!NullChecks.areEqual(Boolean.valueOf(granted), profileSetupGpsViewModel.locationPermissionGranted.getValue())) {
                    profileSetupGpsViewModel.locationPermissionGranted.setValue(granted);
                    return;
                }
                return;
            }
            case 20: {
                ScanQrFragment scanQrFragment = (ScanQrFragment)this.target;
                Boolean granted = (Boolean)result;
                KProperty[] properties = ScanQrFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", scanQrFragment);
                NullChecks.checkParameter("result", granted);
                // A granted camera result starts a single decode on the barcode view, with a
                // callback bound to this fragment. A denial pops the navigation back stack,
                // leaving the scanner screen.
                if(granted.booleanValue()) {
                    scanQrFragment.getBinding().barcodeView.decodeSingle(new m1_2(1, scanQrFragment));
                    return;
                }
                ((NavController)scanQrFragment.permissions.getValue()).popBackStack();
                return;
            }
            default: {
                SelfieFragment selfieFragment = (SelfieFragment)this.target;
                Map results = (Map)result;
                KProperty[] properties = SelfieFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", selfieFragment);
                NullChecks.checkParameter("result", results);
                if(!results.isEmpty()) {
                    for(Object item: results.entrySet()) {
                        Map.Entry entry = (Map.Entry)item;
                    }
                }
                // Whether the camera starts is decided by the fragment's own permission check, not
                // by the entries of the result map.
                if(selfieFragment.hasCameraPermission()) {
                    selfieFragment.getCameraController().start();
                }
            }
        }
    }

    /**
     * Scores a decoder for the format. The score is 1 when its mime type matches the format's
     * sample mime type, or the alternative that MediaCodecUtil gives for the format, and the
     * decoder also reports the format as functionally supported. Otherwise the score is 0.
     */
    @Override
    public int rank(Object candidate) {
        // The getClass() call on the candidate that follows serves only as a null check.
        Format format = (Format)this.target;
        ((MediaCodecInfo)candidate).getClass();
        String formatMimeType = format.sampleMimeType;
        String codecMimeType = ((MediaCodecInfo)candidate).mimeType;
        boolean supported = true;
        // Example: a format of type video/avc against a video/avc decoder passes this test. The
        // score is then 1 if the decoder supports the format and 0 if not. A mismatch on both mime
        // types returns 0 before support is checked.
        if(!codecMimeType.equals(formatMimeType)) {
            if(!codecMimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format))) {
                return 0;
            }
        }
        if(!((MediaCodecInfo)candidate).isFormatFunctionallySupported(format)) {
            supported = false;
        }
        return supported ? 1 : 0;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // Kind 28 serves the share-result event page. Every other kind is handled as the selfie
        // page, so its target must be that fragment.
        switch(this.kind) {
            case 28: {
                ScreenSlideShareResultEventFragment shareResultEventFragment = (ScreenSlideShareResultEventFragment)this.target;
                int pageIndex = ScreenSlideShareResultEventFragment.pageIndex;
                NullChecks.checkParameter("this$0", shareResultEventFragment);
                NullChecks.checkParameter("<unused var>", requestKey);
                // The request key is not consulted; any result delivered to this listener sets the
                // share-request flag to true.
                shareResultEventFragment.getViewModel().shareRequested.postValue(Boolean.TRUE);
                return;
            }
            default: {
                ScreenSlideShareResultSelfieFragment screenSlideShareResultSelfieFragment = (ScreenSlideShareResultSelfieFragment)this.target;
                KProperty[] properties = ScreenSlideShareResultSelfieFragment.propertyReferences;
                NullChecks.checkParameter("this$0", screenSlideShareResultSelfieFragment);
                NullChecks.checkParameter("<unused var>", requestKey);
                Participant participant = (Participant)((ShareResultViewModel)screenSlideShareResultSelfieFragment.viewModelLazy.getValue()).selectedParticipant.getValue();
                // Nothing happens unless a participant is selected and the map exists. The
                // snapshot result goes to a sharer built from this fragment and that participant.
                if(participant != null) {
                    GoogleMap googleMapWrapper = screenSlideShareResultSelfieFragment.googleMap;
                    if(googleMapWrapper != null) {
                        SelfieSnapshotSharer callback = new SelfieSnapshotSharer(screenSlideShareResultSelfieFragment, participant);
                        // Requests a map snapshot through the remote map delegate
                        googleMapWrapper.snapshot(callback::onSelfieLoaded);
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // Each kind triggers a refresh or search on one screen. The loading branches pass the
        // screen's view model through v1.N and hand it, with a new coroutine object for that view
        // model and the argument 3, to e_2.Z. The search branches instead copy the search field
        // text into the view model's query holder.
        switch(this.kind) {
            case 7: {
                EventsListFragment eventsListFragment = (EventsListFragment)this.target;
                KProperty[] properties = EventsListFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", eventsListFragment);
                EventsListViewModel eventsListViewModel = eventsListFragment.getViewModel();
                com.bumptech.glide.e_2.Z(v1.N(eventsListViewModel), null, null, new RefreshEventsCoroutine(eventsListViewModel, null), 3);
                return;
            }
            case 8: {
                MireRiaFragment mireRiaFragment = (MireRiaFragment)this.target;
                KProperty[] properties = MireRiaFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", mireRiaFragment);
                mireRiaFragment.getViewModel().refresh();
                return;
            }
            case 9: {
                SearchEventsFragment searchEventsFragment = (SearchEventsFragment)this.target;
                KProperty[] properties = SearchEventsFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", searchEventsFragment);
                SearchEventsViewModel searchEventsViewModel = searchEventsFragment.getViewModel();
                // The text is read at the moment run fires, so the query gets whatever the field
                // shows then, including an empty string.
                String query = searchEventsFragment.getBinding().searchField.getText().toString();
                NullChecks.checkParameter("query", query);
                searchEventsViewModel.queryLiveData.setValue(query);
                return;
            }
            case 10: {
                ExploreFragment exploreFragment = (ExploreFragment)this.target;
                KProperty[] properties = ExploreFragment.properties;
                NullChecks.checkParameter("this$0", exploreFragment);
                ExploreViewModel exploreViewModel = exploreFragment.getViewModel();
                com.bumptech.glide.e_2.Z(v1.N(exploreViewModel), null, null, new ExploreInitCoroutine(exploreViewModel, null), 3);
                return;
            }
            case 11: {
                FollowersFragment followersFragment = (FollowersFragment)this.target;
                KProperty[] properties = FollowersFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", followersFragment);
                FollowersViewModel followersViewModel = followersFragment.getViewModel();
                com.bumptech.glide.e_2.Z(v1.N(followersViewModel), null, null, new FetchFollowersCoroutine(followersViewModel, null), 3);
                return;
            }
            case 12: {
                FollowingFragment followingFragment = (FollowingFragment)this.target;
                KProperty[] properties = FollowingFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", followingFragment);
                FollowingViewModel followingViewModel = followingFragment.getViewModel();
                com.bumptech.glide.e_2.Z(v1.N(followingViewModel), null, null, new FollowingLoadCoroutine(followingViewModel, null), 3);
                return;
            }
            case 13: {
                NotificationsFragment notificationsFragment = (NotificationsFragment)this.target;
                KProperty[] properties = NotificationsFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", notificationsFragment);
                NotificationsViewModel notificationsViewModel = notificationsFragment.getViewModel();
                com.bumptech.glide.e_2.Z(v1.N(notificationsViewModel), null, null, new NotificationsRefreshCoroutine(notificationsViewModel, null), 3);
                return;
            }
            case 14: {
                FindParticipantsFragment findParticipantsFragment = (FindParticipantsFragment)this.target;
                KProperty[] properties = FindParticipantsFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", findParticipantsFragment);
                findParticipantsFragment.getViewModel().refresh();
                return;
            }
            case 15: {
                SearchParticipantsFragment searchParticipantsFragment = (SearchParticipantsFragment)this.target;
                KProperty[] properties = SearchParticipantsFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", searchParticipantsFragment);
                SearchParticipantsViewModel searchParticipantsViewModel = searchParticipantsFragment.getViewModel();
                String query = searchParticipantsFragment.getBinding().searchField.getText().toString();
                NullChecks.checkParameter("query", query);
                searchParticipantsViewModel.query.setValue(query);
                return;
            }
            case 18: {
                GlobalProfileFragment globalProfileFragment = (GlobalProfileFragment)this.target;
                KProperty[] properties = GlobalProfileFragment.bindingDelegates;
                NullChecks.checkParameter("this$0", globalProfileFragment);
                ProfileViewModel profileViewModel = globalProfileFragment.getViewModel();
                com.bumptech.glide.e_2.Z(v1.N(profileViewModel), null, null, new ProfileLoadCoroutine(profileViewModel, null), 3);
                return;
            }
            case 21: {
                RankingListFragment rankingListFragment = (RankingListFragment)this.target;
                KProperty[] properties = RankingListFragment.propertyRefs;
                NullChecks.checkParameter("this$0", rankingListFragment);
                RankingViewModel rankingViewModel = rankingListFragment.getRankingViewModel();
                // With no race id stored yet, the default race is loaded; otherwise the stored id
                // is used.
                if(rankingViewModel.raceIdFlow.getValue() == null) {
                    com.bumptech.glide.e_2.Z(v1.N(rankingViewModel), null, null, new RankingDefaultRaceLoader(rankingViewModel, null), 3);
                    return;
                }
                // raceIdFlow is read a second time, and the -1 fallback covers a value that became
                // null between the two reads. Example: a stored id of 42 starts ImageService with
                // 42.
                Long storedRaceId = (Long)rankingViewModel.raceIdFlow.getValue();
                long raceId = storedRaceId == null ? -1L : ((long)storedRaceId);
                com.bumptech.glide.e_2.Z(v1.N(rankingViewModel), null, null, new ImageService(rankingViewModel, raceId, null), 3);
                return;
            }
            case 22: {
                SearchRankingFragment searchRankingFragment = (SearchRankingFragment)this.target;
                KProperty[] properties = SearchRankingFragment.propertyRefs;
                NullChecks.checkParameter("this$0", searchRankingFragment);
                SearchRankingViewModel searchRankingViewModel = searchRankingFragment.getSearchViewModel();
                String query = searchRankingFragment.getBinding().searchField.getText().toString();
                NullChecks.checkParameter("query", query);
                searchRankingViewModel.queryInput.setValue(query);
                return;
            }
            // Every kind not listed above lands here, so its target must be a SavedEventsFragment.
            default: {
                SavedEventsFragment savedEventsFragment = (SavedEventsFragment)this.target;
                KProperty[] properties = SavedEventsFragment.delegatedProperties;
                NullChecks.checkParameter("this$0", savedEventsFragment);
                SavedEventsViewModel savedEventsViewModel = savedEventsFragment.getViewModel();
                com.bumptech.glide.e_2.Z(v1.N(savedEventsViewModel), null, null, new LoadEventsPageCoroutine(savedEventsViewModel, null), 3);
            }
        }
    }

    /**
     * Turns a finished task that holds a response Bundle into a token string, or throws an
     * IOException or a runtime exception that says why not.
     */
    @Override
    public Object then(Task task) throws IOException {
        try {
            // getClass() on target is only a null check.
            this.target.getClass();
            Object taskResult;
            // Order matters. Cancellation is reported first. Next, an IOException from the task is
            // rethrown as the same object, and any other exception is wrapped in
            // RuntimeExecutionException. Only a task with none of these yields its result.
            synchronized(task) {
                v1.v("Task is not yet complete", task.isComplete());
                if(task.isCanceled()) {
                    throw new CancellationException("Task is already canceled.");
                }
                if(IOException.class.isInstance(task.getException())) {
                    throw (Throwable)IOException.class.cast(task.getException());
                }
                if(task.getException() != null) {
                    throw new RuntimeExecutionException(task.getException());
                }
                taskResult = task.getResult();
            }
            Bundle bundle = (Bundle)taskResult;
            // A missing bundle is reported as SERVICE_NOT_AVAILABLE, the same message used for an
            // unrecognised response.
            if(bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are tried in order: registration_id, then unregistered, each returned as-is
            // when present. The error key is consulted only when both are absent.
            String token = bundle.getString("registration_id");
            if(token != null) {
                return token;
            }
            token = bundle.getString("unregistered");
            if(token != null) {
                return token;
            }
            String error = bundle.getString("error");
            // An error of RST becomes INSTANCE_ID_RESET; any other error text becomes the
            // IOException message unchanged.
            if("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if(error != null) {
                throw new IOException(error);
            }
            // A bundle with none of the three keys is logged with a stack trace. It then falls
            // through to the SERVICE_NOT_AVAILABLE throw after the try block.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        }
        catch(Throwable throwable) {
            // Every throwable, including the IOExceptions thrown above, leaves through rethrow
            // unchanged and unwrapped.
            throw rethrow(throwable);
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    public void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper)this.target;
        helper.getClass();
        if(display != null) {
            // The vsync duration is one frame period in nanoseconds, truncated, and the offset is
            // 80 percent of it. Example: at 60 Hz, 1e9 / 60 = 16,666,666.67 truncates to
            // 16,666,666 ns, and 16,666,666 * 80 / 100 = 13,333,332 ns.
            double frameDuration = 1000000000.0 / ((double)display.getRefreshRate());
            long durationNs = (long)frameDuration;
            helper.vsyncDurationNs = durationNs;
            helper.vsyncOffsetNs = durationNs * 80L / 100L;
            return;
        }
        MediaLog.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both fields get one shared constant in place of a measured duration.
        helper.vsyncDurationNs = 0x8000000000000001L;
        helper.vsyncOffsetNs = 0x8000000000000001L;
    }

    @Override
    public void invoke(Object listener) {
        // Each listener receives the target media item together with kind as the transition
        // reason.
        MediaItem entry = (MediaItem)this.target;
        ((PlayerListener)listener).onMediaItemTransition(entry, this.kind);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 25 serves the appearance menu, 26 the country menu, and every other kind the gender
        // menu. Each uses the menu item id directly as an index into the screen's collection, so
        // item ids must run from 0 to size minus one.
        switch(this.kind) {
            case 25: {
                SettingsAppearanceFragment settingsAppearanceFragment = (SettingsAppearanceFragment)this.target;
                KProperty[] properties = SettingsAppearanceFragment.bindingProperties;
                NullChecks.checkParameter("this$0", settingsAppearanceFragment);
                SettingsAppearanceViewModel settingsAppearanceViewModel = (SettingsAppearanceViewModel)settingsAppearanceFragment.viewModelLazy.getValue();
                // An item id outside the appearances array throws ArrayIndexOutOfBoundsException
                // before anything is saved.
                AppAppearance appAppearance = settingsAppearanceFragment.appearances[menuItem.getItemId()];
                NullChecks.checkParameter("value", appAppearance);
                SharedPreferences sharedPreferences = AppPreferences.defaultPreferences;
                // Missing default preferences are reported through throwUninitialized. The throw
                // null after it ends the branch for the compiler.
                if(sharedPreferences == null) {
                    NullChecks.throwUninitialized("defaultPreferences");
                    throw null;
                }
                // The choice is first written to the default preferences, then applied app-wide as
                // the night mode, then published to the view model.
                ViewVisibility.edit(sharedPreferences, false, new DispatchLambda(26, appAppearance));
                AppCompatDelegate.setDefaultNightMode(appAppearance.getSetting());
                settingsAppearanceViewModel.mutableAppearance.setValue(appAppearance);
                return true;
            }
            case 26: {
                SettingsEditProfileCountryFragment settingsEditProfileCountryFragment = (SettingsEditProfileCountryFragment)this.target;
                KProperty[] properties = SettingsEditProfileCountryFragment.bindingProperties;
                NullChecks.checkParameter("this$0", settingsEditProfileCountryFragment);
                SettingsEditProfileViewModel settingsEditProfileViewModel = settingsEditProfileCountryFragment.getViewModel();
                CountryInfo countryInfo = (CountryInfo)settingsEditProfileCountryFragment.countries.get(menuItem.getItemId());
                NullChecks.checkParameter("country", countryInfo);
                settingsEditProfileViewModel.mutableCountry.setValue(countryInfo);
                return true;
            }
            default: {
                SettingsEditProfileGenderFragment settingsEditProfileGenderFragment = (SettingsEditProfileGenderFragment)this.target;
                KProperty[] properties = SettingsEditProfileGenderFragment.bindingProperties;
                NullChecks.checkParameter("this$0", settingsEditProfileGenderFragment);
                SettingsEditProfileViewModel settingsEditProfileViewModel = settingsEditProfileGenderFragment.getViewModel();
                Gender gender = (Gender)settingsEditProfileGenderFragment.genders.get(menuItem.getItemId());
                NullChecks.checkParameter("gender", gender);
                settingsEditProfileViewModel.mutableGender.setValue(gender);
                return true;
            }
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked-exception rule is not
        // enforced. The declared return type lets callers write throw rethrow(...) so the compiler
        // sees the branch end, though the method never returns.
        throw (T) thrown;
    }
}
