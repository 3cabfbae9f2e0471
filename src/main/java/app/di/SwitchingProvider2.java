/*
 * Builds one of 64 view-model objects on request, picking the class by the integer index fixed
 * when the provider was built and pulling constructor arguments from two components it holds. The
 * switch in get() maps index 0 to 63 to a concrete class. Each case passes repositories taken from
 * the singleton component's providers and builds small analytics helpers around the analytics
 * provider. Some cases also pass the activity component's saved state handle. Nothing is cached
 * here, so every get() call runs the constructor again and returns a new view model.
 */
package app.di;

import android.app.Application;

import com.google.android.gms.measurement.internal.p0_2;

import app.tracking2.SenderWrapper;

import app.replay.MapOverlayCache;

import nu.veldezo.event_core.feature.article.ArticleViewModel;
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel;
import nu.veldezo.event_core.feature.contact.ContactViewModel;
import nu.veldezo.event_core.feature.country_list.CountryListViewModel;
import nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel;
import nu.veldezo.event_core.feature.event_detail.EventDetailViewModel;
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel;
import nu.veldezo.event_core.feature.events_list.EventsListViewModel;
import nu.veldezo.event_core.feature.events_overview.MireRiaViewModel;
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel;
import nu.veldezo.event_core.feature.explore.ExploreViewModel;
import nu.veldezo.event_core.feature.followers.FollowersViewModel;
import nu.veldezo.event_core.feature.following.FollowingViewModel;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.newsletter.NewsletterViewModel;
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel;
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileViewModel;
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameViewModel;
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleViewModel;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel;
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel;
import nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel;
import nu.veldezo.event_core.feature.plus.compare.CompareViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenViewModel;
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;
import nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel;
import nu.veldezo.event_core.feature.program.ProgramViewModel;
import nu.veldezo.event_core.feature.qr.ScanQrViewModel;
import nu.veldezo.event_core.feature.race_finish.IxlaViaViewModel;
import nu.veldezo.event_core.feature.race_list.RaceListViewModel;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;
import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel;
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel;
import nu.veldezo.event_core.feature.selfie.SelfieViewModel;
import nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel;
import nu.veldezo.event_core.feature.settings.SettingsViewModel;
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel;
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel;
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel;
import nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel;
import nu.veldezo.event_core.feature.shortcut.ShortcutViewModel;
import nu.veldezo.event_core.feature.sponsor.SponsorViewModel;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;
import nu.veldezo.event_core.feature.timetable.TimetableViewModel;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexViewModel;

import app.livetracking.PassingSyncer;
import app.livetracking.LiveTrackingUseCase;
import app.livetracking.LiveTrackingStopUseCase;
import app.livetracking.PassingRecorder;
import app.livetracking.PassingRecorderV2;
import app.livetracking.ProfileSyncUseCase;
import app.livetracking.StartupStateResolver;

import app.main.continuations.AnalyticsWrapper;

import app.profile.startnumber.StartNumberSender;

import app.util3.MediaUtils;

import app.ui.updates.ArticleParser;
import app.dispatch.SenderHolder;
import analytics.AnalyticsSenderHolder;
import app.eventdetail.AnalyticsTracker;
import app.explore.*;
import app.settings.AnalyticsSender;
import ixlavia.IxlaViaSenderHolder;
import shortcut.ShortcutSenderHolder;
import shortcut.ShortcutAnalyticsTracker;
import ranking.RankingAnalytics;
import app.dispatch.*;
import app.sponsor.SponsorAnalytics;
import app.timeline.TimelineAnalytics;
import app.selfie.SelfieSender;
import app.events.EventAnalyticsHelper;
import app.participants.ParticipantsSenderHolder;
import app.timetable.TimetableAnalytics;
import app.compare.CompareColorPalette;
import app.profile.ProfileAnalytics;
import app.map.marker.MarkerAnimator;
import app.notifications.NotificationSender;
import cyvirex.QrShareHolder;

/**
 * Implements the single get() method of dagger.internal.Provider; the raw type means get() returns
 * Object, so callers must cast to the class their index selects.
 */
public final class SwitchingProvider2 implements dagger.internal.Provider {
    /**
     * Source for most repository arguments, read through its provider fields each time get() runs;
     * also used directly in case 18 for the application context.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Supplies the saved state handle and, through its own singletonComponent field, the providers
     * used to build the helper objects passed alongside the repositories.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * Selects the switch branch; only 0 to 63 lead to a view model, and any other value reaches
     * the default branch and fails.
     */
    public final int index;

    /**
     * Only stores the three values; no provider is called until get(), so building this object
     * costs nothing and any failure in a dependency shows up later, on the first get().
     */
    public SwitchingProvider2(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.index = index;
    }

    /**
     * Every call evaluates the chosen constructor's arguments left to right, calling each
     * provider's get() once per argument and creating fresh helper objects.
     */
    @Override
    public final Object get() {
        // The index is fixed per instance, so a given provider always yields the same view-model
        // class; renumbering a case changes what every holder of that index receives.
        switch (index) {
            // Index 0: the article parser is built here with its own analytics instance rather
            // than taken from a provider, so each view model gets a separate parser.
            case 0: // ArticleViewModel
            return new ArticleViewModel(activityComponent.savedStateHandle,singletonComponent.articleRepositoryProvider.get(),new ArticleParser(activityComponent.singletonComponent.analyticsProvider.get()));

            // The fully qualified dialog.SenderHolder keeps this helper apart from the imported
            // app.dispatch.SenderHolder used in case 41.
            case 1: // CircuitBreakerDialogViewModel
            return new CircuitBreakerDialogViewModel(new dialog.SenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            // Needs no repository; its only argument is a palette object created new for each view
            // model.
            case 2: // CompareSharedViewModel
            return new CompareSharedViewModel(new CompareColorPalette());

            // The saved state handle comes first, followed by three repositories; the arguments
            // are positional, so their order must match the constructor's parameter order.
            case 3: // CompareViewModel
            return new CompareViewModel(activityComponent.savedStateHandle,singletonComponent.profileRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),singletonComponent.raceRepositoryProvider.get());

            // The unqualified AnalyticsSenderHolder resolves to the imported analytics package
            // class, not the mireria one named in case 11.
            case 4: // ContactViewModel
            return new ContactViewModel(singletonComponent.contactRepositoryProvider.get(),new AnalyticsSenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            case 5: // CountryListViewModel
            return new CountryListViewModel(singletonComponent.countryRepositoryProvider.get());

            case 6: // EmailValidationViewModel
            return new EmailValidationViewModel();

            // The unqualified AnalyticsTracker resolves to app.eventdetail.AnalyticsTracker,
            // because a single-type import shadows the app.explore.* on-demand import that also
            // offers that simple name.
            case 7: // EventDetailViewModel
            return new EventDetailViewModel(singletonComponent.eventRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),singletonComponent.raceRepositoryProvider.get(),new AnalyticsTracker(activityComponent.singletonComponent.analyticsProvider.get()));

            case 8: // EventFilterViewModel
            return new EventFilterViewModel(singletonComponent.eventFilterRepositoryProvider.get());

            case 9: // EventsFilterMapViewModel
            return new EventsFilterMapViewModel(activityComponent.savedStateHandle,singletonComponent.eventRepositoryProvider.get(),singletonComponent.eventFilterRepositoryProvider.get());

            case 10: // EventsListViewModel
            return new EventsListViewModel(singletonComponent.eventRepositoryProvider.get(),singletonComponent.eventFilterRepositoryProvider.get(),new EventAnalyticsHelper(activityComponent.singletonComponent.analyticsProvider.get()));

            // The fully qualified mireria.AnalyticsSenderHolder is needed because the simple name
            // is already bound by the import from the analytics package.
            case 11: // MireRiaViewModel
            return new MireRiaViewModel(singletonComponent.eventRepositoryProvider.get(),singletonComponent.profileRepositoryProvider.get(),new mireria.AnalyticsSenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            // Takes six repositories plus a tracker; the qualified app.explore.AnalyticsTracker is
            // needed because the simple name points to the app.eventdetail class.
            case 12: // ExploreViewModel
            return new ExploreViewModel(singletonComponent.eventRepositoryProvider.get(),singletonComponent.contactRepositoryProvider.get(),singletonComponent.raceRepositoryProvider.get(),singletonComponent.shortcutRepositoryProvider.get(),singletonComponent.notificationRepositoryProvider.get(),singletonComponent.profileRepositoryProvider.get(),new app.explore.AnalyticsTracker(activityComponent.singletonComponent.analyticsProvider.get()));

            // The participants helper wraps the same analytics provider as the other helpers, but
            // each call creates a new wrapper instance.
            case 13: // FindParticipantsViewModel
            return new FindParticipantsViewModel(singletonComponent.raceRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),singletonComponent.profileRepositoryProvider.get(),new ParticipantsSenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            case 14: // FollowPinCodeViewModel
            return new FollowPinCodeViewModel(singletonComponent.participantRepositoryProvider.get());

            case 15: // FollowersViewModel
            return new FollowersViewModel(singletonComponent.followerRepositoryProvider.get());

            // The helper class is written with its full package path, one of several classes named
            // SenderHolder in this file.
            case 16: // FollowingViewModel
            return new FollowingViewModel(singletonComponent.participantRepositoryProvider.get(),new app.following.listeners.SenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            // Index 17: three passing helpers each take the same four repositories in the same
            // order (live passing, GPS tracking, participant, profile). The two live-tracking use
            // cases take only GPS tracking and participant. Each helper calls the providers
            // separately, so one get() here makes nineteen provider calls, counting the three
            // direct repositories and the analytics one.
            case 17: // GpsTrackingViewModel
            return new GpsTrackingViewModel(singletonComponent.participantRepositoryProvider.get(),singletonComponent.raceRepositoryProvider.get(),singletonComponent.gpsLiveTrackingRepositoryProvider.get(),new PassingRecorderV2(activityComponent.singletonComponent.livePassingRepositoryProvider.get(),activityComponent.singletonComponent.gpsLiveTrackingRepositoryProvider.get(),activityComponent.singletonComponent.participantRepositoryProvider.get(),activityComponent.singletonComponent.profileRepositoryProvider.get()),new PassingSyncer(activityComponent.singletonComponent.livePassingRepositoryProvider.get(),activityComponent.singletonComponent.gpsLiveTrackingRepositoryProvider.get(),activityComponent.singletonComponent.participantRepositoryProvider.get(),activityComponent.singletonComponent.profileRepositoryProvider.get()),new PassingRecorder(activityComponent.singletonComponent.livePassingRepositoryProvider.get(),activityComponent.singletonComponent.gpsLiveTrackingRepositoryProvider.get(),activityComponent.singletonComponent.participantRepositoryProvider.get(),activityComponent.singletonComponent.profileRepositoryProvider.get()),new LiveTrackingStopUseCase(activityComponent.singletonComponent.gpsLiveTrackingRepositoryProvider.get(),activityComponent.singletonComponent.participantRepositoryProvider.get()),new LiveTrackingUseCase(activityComponent.singletonComponent.gpsLiveTrackingRepositoryProvider.get(),activityComponent.singletonComponent.participantRepositoryProvider.get()),new SenderWrapper(activityComponent.singletonComponent.analyticsProvider.get()));

            // The braces give the local application variable its own scope, so the name cannot
            // clash with declarations in other cases of the same switch.
            case 18: { // MainViewModel
            // The application context is passed to the media helper, and whatever Application it
            // returns is used for both of the next two steps.
            Application application = MediaUtils.findApplication(singletonComponent.applicationContextModule.applicationContext);
            // Runs before the view model is built; its return value, if any, is discarded, so only
            // its effect on the given application matters here.
            p0_2.s(application);
            // The largest constructor here: nine direct repositories, then a profile-sync use case
            // built from eight repositories, a startup resolver built from the event repository
            // and event config, the JSON parser and an analytics wrapper, all in this order.
            return new MainViewModel(application,activityComponent.savedStateHandle,singletonComponent.pushTokenRepositoryProvider.get(),singletonComponent.profileRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),singletonComponent.eventRepositoryProvider.get(),singletonComponent.notificationRepositoryProvider.get(),singletonComponent.settingsRepositoryProvider.get(),singletonComponent.gpsLiveTrackingRepositoryProvider.get(),new ProfileSyncUseCase(activityComponent.singletonComponent.profileRepositoryProvider.get(),activityComponent.singletonComponent.timelineRepositoryProvider.get(),activityComponent.singletonComponent.raceRepositoryProvider.get(),activityComponent.singletonComponent.participantRepositoryProvider.get(),activityComponent.singletonComponent.rankingRepositoryProvider.get(),activityComponent.singletonComponent.notificationRepositoryProvider.get(),activityComponent.singletonComponent.contactRepositoryProvider.get(),activityComponent.singletonComponent.sponsorRepositoryProvider.get()),new StartupStateResolver(activityComponent.singletonComponent.eventRepositoryProvider.get(),activityComponent.singletonComponent.eventConfigProvider.get()),singletonComponent.jsonParserProvider.get(),new AnalyticsWrapper(activityComponent.singletonComponent.analyticsProvider.get()));
            }

            // Needs only the saved state handle and the profile repository, with no analytics
            // helper.
            case 19: // NewsletterViewModel
            return new NewsletterViewModel(activityComponent.savedStateHandle,singletonComponent.profileRepositoryProvider.get());

            case 20: // NotificationsViewModel
            return new NotificationsViewModel(singletonComponent.notificationRepositoryProvider.get(),new NotificationSender(activityComponent.singletonComponent.analyticsProvider.get()));

            case 21: // OnboardingAnonymousNameViewModel
            return new OnboardingAnonymousNameViewModel(activityComponent.savedStateHandle,singletonComponent.settingsRepositoryProvider.get());

            case 22: // OnboardingCreateProfileViewModel
            return new OnboardingCreateProfileViewModel(singletonComponent.settingsRepositoryProvider.get());

            case 23: // OnboardingRoleViewModel
            return new OnboardingRoleViewModel();

            case 24: // ParticipantDetailViewModel
            // The qualified app.participant.AnalyticsSender differs from the imported
            // app.settings.AnalyticsSender used in case 55.
            return new ParticipantDetailViewModel(activityComponent.savedStateHandle,singletonComponent.profileRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),new app.participant.AnalyticsSender(activityComponent.singletonComponent.analyticsProvider.get()));

            // Gets the shared JSON parser from its provider, the same parser provider that cases
            // 18 and 44 use.
            case 25: // CyviRexViewModel
            return new CyviRexViewModel(singletonComponent.jsonParserProvider.get(),new QrShareHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            case 26: // ProfileSetupGpsViewModel
            return new ProfileSetupGpsViewModel(activityComponent.savedStateHandle);

            case 27: // ProfileSetupImageViewModel
            return new ProfileSetupImageViewModel(activityComponent.savedStateHandle,singletonComponent.profileRepositoryProvider.get());

            case 28: // ProfileSetupNotificationsViewModel
            return new ProfileSetupNotificationsViewModel();

            case 29: // ProfileSetupPrivacyViewModel
            return new ProfileSetupPrivacyViewModel(activityComponent.savedStateHandle,singletonComponent.profileRepositoryProvider.get());

            case 30: // ProfileSetupRoleViewModel
            return new ProfileSetupRoleViewModel(singletonComponent.profileRepositoryProvider.get());

            case 31: // ProfileSetupShareProfileViewModel
            return new ProfileSetupShareProfileViewModel(activityComponent.savedStateHandle,singletonComponent.profileRepositoryProvider.get());

            case 32: // ProfileSetupViewModel
            return new ProfileSetupViewModel(singletonComponent.profileRepositoryProvider.get(),singletonComponent.settingsRepositoryProvider.get());

            case 33: // ProfileStartNumberViewModel
            return new ProfileStartNumberViewModel(singletonComponent.profileRepositoryProvider.get(),new StartNumberSender(activityComponent.singletonComponent.analyticsProvider.get()));

            case 34: // ProfileViewModel
            return new ProfileViewModel(singletonComponent.profileRepositoryProvider.get(),new ProfileAnalytics(activityComponent.singletonComponent.analyticsProvider.get()));

            case 35: // ProgramViewModel
            return new ProgramViewModel(singletonComponent.raceRepositoryProvider.get(),new app.program.SenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            // Combines the saved state handle with the race repository only.
            case 36: // JalnoRexViewModel
            return new JalnoRexViewModel(activityComponent.savedStateHandle,singletonComponent.raceRepositoryProvider.get());

            case 37: // IxlaViaViewModel
            return new IxlaViaViewModel(singletonComponent.participantRepositoryProvider.get(),new IxlaViaSenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            case 38: // RaceListViewModel
            return new RaceListViewModel(activityComponent.savedStateHandle,singletonComponent.raceRepositoryProvider.get());

            case 39: // RaceReplayFullScreenViewModel
            return new RaceReplayFullScreenViewModel();

            // A new MapOverlayCache is created per view model, so overlay data built in one
            // instance is not seen by another.
            case 40: // RaceReplayViewModel
            return new RaceReplayViewModel(activityComponent.savedStateHandle,singletonComponent.participantRepositoryProvider.get(),singletonComponent.livePassingRepositoryProvider.get(),singletonComponent.raceRepositoryProvider.get(),new MapOverlayCache());

            // The unqualified SenderHolder is app.dispatch.SenderHolder, named by both a
            // single-type import and the package's on-demand import.
            case 41: // RankingFilterViewModel
            return new RankingFilterViewModel(singletonComponent.rankingRepositoryProvider.get(),new SenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            case 42: // RankingViewModel
            return new RankingViewModel(singletonComponent.raceRepositoryProvider.get(),singletonComponent.rankingRepositoryProvider.get(),new RankingAnalytics(activityComponent.singletonComponent.analyticsProvider.get()));

            case 43: // SavedEventsViewModel
            return new SavedEventsViewModel(singletonComponent.eventRepositoryProvider.get());

            // Pairs the participant repository with the JSON parser.
            case 44: // ScanQrViewModel
            return new ScanQrViewModel(singletonComponent.participantRepositoryProvider.get(),singletonComponent.jsonParserProvider.get());

            case 45: // SearchEventsViewModel
            return new SearchEventsViewModel(singletonComponent.eventRepositoryProvider.get());

            case 46: // SearchParticipantsViewModel
            return new SearchParticipantsViewModel(singletonComponent.participantRepositoryProvider.get());

            case 47: // SearchRankingViewModel
            return new SearchRankingViewModel(singletonComponent.rankingRepositoryProvider.get(),singletonComponent.raceRepositoryProvider.get());

            case 48: // SelfieActionViewModel
            return new SelfieActionViewModel(singletonComponent.selfieRepositoryProvider.get());

            case 49: // SelfieViewModel
            return new SelfieViewModel(singletonComponent.selfieRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),new SelfieSender(activityComponent.singletonComponent.analyticsProvider.get()));

            case 50: // SettingsAppearanceViewModel
            return new SettingsAppearanceViewModel();

            case 51: // SettingsEditProfileViewModel
            return new SettingsEditProfileViewModel(singletonComponent.profileRepositoryProvider.get(),new app.editprofile.SenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            case 52: // SettingsFeaturesViewModel
            return new SettingsFeaturesViewModel();

            case 53: // SettingsPinCodeViewModel
            return new SettingsPinCodeViewModel(singletonComponent.profileRepositoryProvider.get());

            case 54: // SettingsUnitsViewModel
            return new SettingsUnitsViewModel();

            // The unqualified AnalyticsSender here is the imported app.settings class.
            case 55: // SettingsViewModel
            return new SettingsViewModel(singletonComponent.profileRepositoryProvider.get(),singletonComponent.settingsRepositoryProvider.get(),new AnalyticsSender(activityComponent.singletonComponent.analyticsProvider.get()));

            // Needs five repositories and no analytics helper; the order is profile, participant,
            // race, event, timeline.
            case 56: // ShareResultViewModel
            return new ShareResultViewModel(singletonComponent.profileRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),singletonComponent.raceRepositoryProvider.get(),singletonComponent.eventRepositoryProvider.get(),singletonComponent.timelineRepositoryProvider.get());

            case 57: // ShortcutListViewModel
            return new ShortcutListViewModel(singletonComponent.shortcutRepositoryProvider.get(),new ShortcutAnalyticsTracker(activityComponent.singletonComponent.analyticsProvider.get()));

            case 58: // ShortcutViewModel
            return new ShortcutViewModel(activityComponent.savedStateHandle,singletonComponent.shortcutRepositoryProvider.get(),new ShortcutSenderHolder(activityComponent.singletonComponent.analyticsProvider.get()));

            case 59: // SponsorViewModel
            return new SponsorViewModel(singletonComponent.sponsorRepositoryProvider.get(),new SponsorAnalytics(activityComponent.singletonComponent.analyticsProvider.get()));

            // Index 60: the event config provider is read along with six repositories, then a
            // timeline analytics helper last, nine arguments in all.
            case 60: // TimelineViewModel
            return new TimelineViewModel(activityComponent.savedStateHandle,singletonComponent.eventConfigProvider.get(),singletonComponent.eventRepositoryProvider.get(),singletonComponent.timelineRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),singletonComponent.notificationRepositoryProvider.get(),singletonComponent.profileRepositoryProvider.get(),singletonComponent.settingsRepositoryProvider.get(),new TimelineAnalytics(activityComponent.singletonComponent.analyticsProvider.get()));

            case 61: // TimetableViewModel
            return new TimetableViewModel(singletonComponent.raceRepositoryProvider.get(),singletonComponent.timetableRepositoryProvider.get(),new TimetableAnalytics(activityComponent.singletonComponent.analyticsProvider.get()));

            // A new MarkerAnimator per view model, plus a SenderWrapper built the same way as in
            // case 17, so the two view models never share one wrapper.
            case 62: // TrackingViewModel
            return new TrackingViewModel(activityComponent.savedStateHandle,singletonComponent.profileRepositoryProvider.get(),singletonComponent.participantRepositoryProvider.get(),singletonComponent.raceRepositoryProvider.get(),singletonComponent.livePassingRepositoryProvider.get(),new MarkerAnimator(),new SenderWrapper(activityComponent.singletonComponent.analyticsProvider.get()));

            // Index 63, the highest valid index; it uses only the billing repository.
            case 63: // TracxPlusSubscribeFragmentViewModel
            return new TracxPlusSubscribeFragmentViewModel(singletonComponent.billingRepositoryProvider.get());

            // Any index outside 0 to 63, such as 64 or -1, throws an AssertionError whose message
            // is that index, so a bad index fails on the first get() and not when the provider is
            // built.
            default: throw new AssertionError(index);
        }
    }
}
