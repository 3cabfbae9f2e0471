/*
 * Supplies dependencies at fragment level; ViewModelRegistry's fragment builder creates one of
 * these and passes it the shared singleton graph and the registry itself. Its main method gives
 * Hilt a view model factory factory built from the parent registry's key map and view model
 * component builder, so fragment view models are resolved through that parent. Besides that
 * method, it defines five inject methods with empty bodies. No state is shared beyond the two
 * final references set in the constructor.
 */
package app.di;

import ranking.GpsRepository;

import app.profile.setup.ProfileSetupNavDirections;

/**
 * Both fields are final and set only in the constructor, so an instance does not change after it
 * is built; each build on ViewModelRegistry's fragment builder yields a new one.
 */
public final class EventCoreComponent implements ui.AboutBottomSheetInjector, dialog.DialogInjector, app.subscribe.ui.SubscribeScreenMarker, ui.UiBinding, app.countrylist.CountryListInjector, dagger.hilt.android.components.FragmentComponent, app.eventdetail.EventDetailDestination, app.emailvalidation.EmailValidationInjector, app.eventfilter.EventsFilterMapEntryPoint, dagger.hilt.internal.GeneratedComponent, app.tracking2.TrackingEvent, mireria.MireRiaEntryPoint, app.participants.AnswerOption, app.participant.EventSource, app.eventfilter2.EventFilterEntryPoint, app.events.EventsListEntryPoint, app.events.ui.SearchEventsFragmentInjector, app.ui.updates.UpdatesEntryPoint, app.participantdetail.ParticipantDetailInjector, app.explore.ExploreFragmentInjector, app.followers.FollowersFragmentInjector, app.following.listeners.FollowingFragmentInjector, app.ui.participant.ParticipantInjector, imageoverlay.ImageOverlayFragmentInjector, participantdetail.ParticipantDetailFragmentInjector, app.participants.FindParticipantsInjector, app.notifications.NotificationsInjector, app.profile.ProfileShareInjector, app.profile.CyviRexInjector, app.ui.updates.UpdateNotifier, app.profile.ProfileInjector, cyvirex.CyviRexFragmentInjector, app.profile.setup.ProfileSetupShareInjector, app.profile.setup.ProfileSetupInjector, app.profile.startnumber.ProfileStartNumberInjector, app.program.ProgramInjector, app.ui.updates.UpdateCheckListener, app.profile.ProfileDestination, app.compare.CompareNavigation, app.profile.setup.ProfileSetupListener, app.profile.setup.ProfileSetupRoleInjector, app.profile.setup.ProfileSetupImageInjector, app.profile.setup.ProfileSetupGpsInjector, app.profile.setup.ProfileSetupNotificationsInjector, app.profile.setup.ProfileSetupPrivacyInjector, scanqr.ScanQrInjector, ixlavia.IxlaViaInjector, app.racelist.RaceListInjector, ranking.RankingInjector, ranking.SearchRankingInjector, app.dispatch.DispatchInjector, app.factory.FactoryInjector, app.selfie.SelfieInjector, js.SettingsUnitsInjector, app.selfie2.SelfieActionInjector, app.settings.SettingsInjector, app.settings2.SettingsPinInjector, onboarding2.OnboardingInjector, app.editprofile.EditProfileInjector, app.settings.binding.SettingsBindingInjector, app.dateofbirth.ui.DateOfBirthInjector, app.settings3.SettingsNotificationsInjector, ui.settings.binding.SettingsEditProfileNameFragment_GeneratedInjector, app.settings4.SettingsEditProfilePasswordFragment_GeneratedInjector, app.ui.settings.SettingsEditProfileRoleFragment_GeneratedInjector, settings.startnumber.SettingsEditProfileStartNumberFragment_GeneratedInjector, app.settings.features.SettingsFeaturesFragment_GeneratedInjector, app.settings.profile.SettingsProfileInjector, app.replay3.ReplayFragmentInjector, app.replay.ReplayInjector, pincode.PinCodeInjector, app.ui4.Ui4Injector, newsletter.NewsletterInjector, app.pincode.FollowPinCodeInjector, shareresult.ShareResultInjector, app.timeline.ShowcaseStep, ProfileSetupNavDirections, shortcut.ShortcutInjector, shortcut.ShortcutListInjector, GpsRepository, app.sponsor.SponsorInjector, onboarding.OnboardingStepInjector, app.onboarding.OnboardingFragmentInjector, dt.ParticipantInfoInjector, timetable.TimetableInjector, app.jalnorex.JalnoRexInjector, app.coroutine.CoroutineHelper, appearance.SettingsAppearanceFragment_GeneratedInjector, circuitbreaker.CircuitBreakerDialogInjector, contact.ContactBottomSheetInjector, countryinject.SettingsEditProfileCountryFragmentInjector, cyvirex.CyviRexBottomSheetComponent, dateofbirthinject.SettingsEditProfileDateOfBirthFragmentInjector, dispatch.RankingFilterFragmentInjector, emailinject.SettingsEditProfileEmailFragmentInjector, eventdetail.EventDetailBottomSheetFragment_GeneratedInjector, eventfilter.EventFilterBottomSheetFragment_GeneratedInjector, app.participantdetail.ChatMessageTimeKey, app.participants.ScreenTag, app.replay.RaceReplayInjector, app.replay3.RaceReplayFullScreenInjector, app.ui.participant.ParticipantDetailBeforeFragmentInjector, factory.AuthRepository2, faqarticle.FaqArticleBottomSheetInjector, genderinject.SettingsEditProfileGenderFragmentInjector, injectors.ProfileSetupFragment_GeneratedInjector, injectors.ProfileSetupGpsFragment_GeneratedInjector, injectors.ProfileSetupImageFragment_GeneratedInjector, injectors.ProfileSetupLiveTrackingFragment_GeneratedInjector, injectors.ProfileSetupNotificationsFragment_GeneratedInjector, injectors.ProfileSetupPrivacyFragment_GeneratedInjector, injectors.ProfileSetupRoleFragment_GeneratedInjector, injectors.ProfileSetupShareProfileFragment_GeneratedInjector, injectors.ProfileSetupStartNumberFragment_GeneratedInjector, mireria.MireRiaFragment_GeneratedInjector, newsletter.NewsletterBottomSheetFragmentInjector, notifications.NotificationsFragmentInjector, onboarding.OnboardingAnonymousNameFragmentInjector, onboarding2.OnboardingCreateProfileFragmentInjector, onboardingrole.OnboardingRoleFragmentInjector, participantdetail.ParticipantDetailDuringFragmentInjector, pincode.SettingsPinCodeFragmentComponent, profile.AnonymousProfileComponent, profile.EventProfileComponent, profile.GlobalProfileComponent, profileinject.SettingsEditProfileFragmentInjector, ranking.EventSource, ranking.RankingInfoBottomSheetFragmentInjector, selfie.SelfieFragment_GeneratedInjector, selfieaction.SelfieActionBottomSheetFragment_GeneratedInjector, selfieprofile.SelfieCreateProfileBottomSheetFragment_GeneratedInjector, settings.SettingsFragment_GeneratedInjector, shareresult.ShareResultFragmentComponent, shortcut.ShortcutDetailBottomSheetFragmentComponent, shortcut.ShortcutListFragmentComponent, sponsor.SponsorListFragmentInjector, startnumber.StartNumberInfoInjector, units.SettingsUnitsFragmentComponent, updates.ArticleBottomSheetInjector, updates.FeaturedArticleInjector, updates.GeneralArticleInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
    // Singleton-level graph, the same object the parent registry holds and passes in.
    public final SingletonComponentImpl appModule;

    // Parent activity-level registry; its view model keys and view model component builder feed
    // getHiltInternalFactoryFactory.
    public final ViewModelRegistry viewModelRegistry;

    // Stores its two arguments without null checks, so a null registry would only surface as a
    // NullPointerException when getHiltInternalFactoryFactory runs.
    public EventCoreComponent(
            SingletonComponentImpl appModule,
            ViewModelRegistry viewModelRegistry) {

        this.appModule = appModule;
        this.viewModelRegistry = viewModelRegistry;

    }

    // Nothing is cached here: each call makes the registry rebuild its key map by reflection and
    // create a new view model component builder.
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Arguments follow newInstance's order: first the map from view model class to assisted
        // flag, then the builder that creates a view model component once given a saved state
        // handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelRegistry.getViewModelKeys(), viewModelRegistry.getViewModelComponentBuilder());
    }

    // These fragments have no injected members, so their injection has nothing to set.
    @Override
    public void injectSettingsEditProfileNameFragment(nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment fragment) {
    }

    // The fragment argument is neither read nor checked, so even a null fragment passes through
    // without error.
    @Override
    public void injectSettingsEditProfileStartNumberFragment(nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment fragment) {
    }

    @Override
    public void injectSettingsEditProfilePasswordFragment(nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment fragment) {
    }

    @Override
    public void injectSettingsEditProfileRoleFragment(nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment fragment) {
    }

    // Like the four methods above, this ignores its argument entirely, so calling it has no
    // effect.
    @Override
    public void injectSettingsFeaturesFragment(nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment fragment) {
    }
}
