/*
 * Links an activity to its fragments and view models at activity level. Its fragment builder
 * creates an EventCoreComponent per build, and its view model builder creates an
 * ActivityComponentImpl around a saved state handle; both receive the singleton graph held here,
 * and the view model one also receives the parent ModuleBinding. getViewModelKeys turns the fixed
 * name list from viewModelClassNames into a map of loaded classes. EventCoreComponent hands that
 * map, together with a view model builder from here, to Hilt's factory.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import app.main.continuations.MainActivityInjector;

import viewmodelfactory.HiltEntryPoint;

/**
 * Made by ModuleBinding's activity builder and unchanged after construction, so every fragment
 * component built here shares this same registry.
 */
public final class ViewModelRegistry implements MainActivityInjector, HiltEntryPoint, app.api.Marker2, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    public final ViewModelRegistry self = this;

    /**
     * Singleton graph from ModuleBinding, passed unchanged to every fragment and view model
     * component built here.
     */
    public final SingletonComponentImpl appModule;

    /**
     * Holds the activity-retained ModuleBinding that built this registry; of the two builders
     * here, only the view model one forwards it.
     */
    public final ModuleBinding viewModelFactory;

    public ViewModelRegistry(
            SingletonComponentImpl appModule,
            ModuleBinding viewModelFactory) {

        this.appModule = appModule;
        this.viewModelFactory = viewModelFactory;

    }

    /**
     * Each call returns a new builder, and each build on it a new EventCoreComponent, so no two
     * builds return the same fragment component.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            private androidx.fragment.app.Fragment fragment;

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // A null fragment throws at once here rather than at build; the fragment is kept
                // only for the check in build and is not given to the component.
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Enforces the call order: fragment must be set before build, otherwise Dagger
                // throws an IllegalStateException naming the Fragment class.
                dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
                return new EventCoreComponent(appModule, ViewModelRegistry.this);
            }
        };
    }

    // Names of the view model classes known to this component.
    /**
     * The injected view model classes, none of them assisted; a name that can't be loaded is left out.
     */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // LinkedHashMap keeps the names in listed order, since the ImmutableSet iterates in
        // insertion order.
        java.util.Map<Class<?>, Boolean> keys = new java.util.LinkedHashMap<>();
        // The set is raw, so each element arrives as Object and is cast to String; every entry in
        // the list is a string literal.
        for (Object name : viewModelClassNames()) {
            try {
                // Class.forName loads and initializes the class. Example: with three names where
                // the second class is absent, the map holds the first and third, in that order.
                keys.put(Class.forName((String) name), false);
            } catch (ClassNotFoundException e) {
                // Not part of this build.
            }
        }
        // The map is built anew on every call and is empty if no listed class loads, so changes a
        // caller makes to it do not reach later calls.
        return keys;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Required call order is savedStateHandle then build; viewModelLifecycle is optional as
        // far as this builder checks.
        return new dagger.hilt.android.internal.builders.ViewModelComponentBuilder() {
            private androidx.lifecycle.SavedStateHandle savedStateHandle;

            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                // A null handle throws NullPointerException here; a non-null one replaces any
                // handle set earlier, so the last call wins.
                this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                // The lifecycle is checked for null but not stored, and build does not use it.
                dagger.internal.Preconditions.checkNotNull(lifecycle);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Throws IllegalStateException if savedStateHandle was never called on this
                // builder.
                dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
                // Each build yields a new component holding the singleton graph, the ModuleBinding
                // and the handle set on this builder.
                return new ActivityComponentImpl(appModule, viewModelFactory, savedStateHandle);
            }
        };
    }

    /**
     * Returns a new immutable set on each call; names must be fully qualified class names for
     * Class.forName to find them, and a duplicate name would be dropped by the set.
     */
    public final ImmutableSet viewModelClassNames() {
        // A class appears in the key map only if its name is in this list, and the order here is
        // the key order in getViewModelKeys.
        return ImmutableSet.of("nu.veldezo.event_core.feature.article.ArticleViewModel", "nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel", "nu.veldezo.event_core.feature.plus.compare.CompareSharedViewModel", "nu.veldezo.event_core.feature.plus.compare.CompareViewModel", "nu.veldezo.event_core.feature.contact.ContactViewModel", "nu.veldezo.event_core.feature.country_list.CountryListViewModel", "nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel", "nu.veldezo.event_core.feature.event_detail.EventDetailViewModel", "nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel", "nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel", "nu.veldezo.event_core.feature.events_list.EventsListViewModel", "nu.veldezo.event_core.feature.events_overview.MireRiaViewModel", "nu.veldezo.event_core.feature.explore.ExploreViewModel", "nu.veldezo.event_core.feature.participants.FindParticipantsViewModel", "nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel", "nu.veldezo.event_core.feature.followers.FollowersViewModel", "nu.veldezo.event_core.feature.following.FollowingViewModel", "nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel", "nu.veldezo.event_core.feature.main.MainViewModel", "nu.veldezo.event_core.feature.newsletter.NewsletterViewModel", "nu.veldezo.event_core.feature.notifications.NotificationsViewModel", "nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameViewModel", "nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileViewModel", "nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleViewModel", "nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel", "nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel", "nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsViewModel", "nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel", "nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel", "nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyViewModel", "nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel", "nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileViewModel", "nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel", "nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel", "nu.veldezo.event_core.feature.profile.ProfileViewModel", "nu.veldezo.event_core.feature.program.ProgramViewModel", "nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexViewModel", "nu.veldezo.event_core.feature.race_finish.IxlaViaViewModel", "nu.veldezo.event_core.feature.race_list.RaceListViewModel", "nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenViewModel", "nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel", "nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel", "nu.veldezo.event_core.feature.ranking.RankingViewModel", "nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel", "nu.veldezo.event_core.feature.qr.ScanQrViewModel", "nu.veldezo.event_core.feature.events_search.SearchEventsViewModel", "nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel", "nu.veldezo.event_core.feature.ranking.SearchRankingViewModel", "nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel", "nu.veldezo.event_core.feature.selfie.SelfieViewModel", "nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel", "nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel", "nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesViewModel", "nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel", "nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel", "nu.veldezo.event_core.feature.settings.SettingsViewModel", "nu.veldezo.event_core.feature.share_result.ShareResultViewModel", "nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel", "nu.veldezo.event_core.feature.shortcut.ShortcutViewModel", "nu.veldezo.event_core.feature.sponsor.SponsorViewModel", "nu.veldezo.event_core.feature.timeline.TimelineViewModel", "nu.veldezo.event_core.feature.timetable.TimetableViewModel", "nu.veldezo.event_core.feature.tracking.TrackingViewModel", "nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragmentViewModel");
    }
}
