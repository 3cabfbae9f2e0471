/*
 * Supplies the dependency-injection component for the GPS tracking service and fills the service's
 * fields when it is created. generatedComponent builds one ServiceComponentManager lazily with
 * double-checked locking on componentLock, and the volatile field makes the finished manager
 * visible to other threads. onCreate copies repositories and a new LiveTrackingUseCase from the
 * singleton component into the GpsTrackingService subclass before calling super.onCreate, so they
 * are set before the superclass's create handling runs.
 */
package app.gps;

import componentholder.GeneratedComponentHolder;

import app.di.ServiceComponent;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.livetracking.LiveTrackingUseCase;

import nu.veldezo.event_core.gps_tracking.GpsTrackingService;

import app.repository.GpsLiveTrackingRepository;
import app.repository.LivePassingRepository;
import app.repository.ParticipantRepository;
import app.repository.ProfileRepository;
import androidx.lifecycle.LifecycleService;

public abstract class GpsTrackingServiceInjector extends LifecycleService implements GeneratedComponentHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run per instance if onCreate is reached again.
     */
    public boolean injected = false;

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // services.ServiceHolder
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // These casts require the instance to be a GpsTrackingService and its component a
            // ServiceComponent; any other subclass fails here.
            GpsTrackingServiceComponent component = (GpsTrackingServiceComponent) generatedComponent();
            GpsTrackingService service = (GpsTrackingService) this;
            SingletonComponentImpl singletonComponent = ((ServiceComponent) component).appModule;
            service.participantRepository = (ParticipantRepository) singletonComponent.participantRepositoryProvider.get();
            service.gpsLiveTrackingRepository = (GpsLiveTrackingRepository) singletonComponent.gpsLiveTrackingRepositoryProvider.get();
            service.livePassingRepository = (LivePassingRepository) singletonComponent.livePassingRepositoryProvider.get();
            service.raceRepository = (app.repository.RaceRepository) singletonComponent.raceRepositoryProvider.get();
            // Fetched but not kept by the service.
            ProfileRepository profileRepository = (ProfileRepository) singletonComponent.profileRepositoryProvider.get();
            // The use case gets fresh provider lookups rather than the instances just stored, so
            // whether they are the same objects depends on how those providers are scoped.
            service.liveTrackingUseCase = new LiveTrackingUseCase((GpsLiveTrackingRepository) singletonComponent.gpsLiveTrackingRepositoryProvider.get(), (ParticipantRepository) singletonComponent.participantRepositoryProvider.get());
        }
        super.onCreate();
    }
}
