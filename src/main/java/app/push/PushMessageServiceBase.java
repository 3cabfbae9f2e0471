package app.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.data.dao.LivePassingDao;
import app.di.ServiceComponent;
import app.di.SingletonComponentImpl;
import app.repository.EventRepository;
import app.repository.NotificationRepository;
import app.repository.ParticipantRepository;
import app.repository.PushTokenRepository;

import nu.veldezo.event_core.feature.push.PushMessageService;

import com.squareup.moshi.Moshi;

/**
 * Push service base that builds its dependency component lazily and injects fields before startup.
 */
public abstract class PushMessageServiceBase extends FirebaseMessagingService implements qj.b_2 {
    public volatile oj.k_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: componentManager is volatile, so a second thread sees the fully
        // built instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new oj.k_2(this);
                }
            }
        }
        // Every call returns the component from the one shared manager.
        return this.componentManager.b();
    }

    @Override
    public final void onCreate() {
        // Injects the service dependencies once, before the service starts.
        if (!this.injected) {
            // Set before injecting so a repeated onCreate does not inject twice; injected is not
            // synchronized.
            this.injected = true;
            PushMessageServiceInjector injector = (PushMessageServiceInjector) b();
            // This cast holds only when the concrete service is PushMessageService; any other
            // subclass fails here.
            PushMessageService pushMessageService = (PushMessageService) this;
            SingletonComponentImpl singletonComponentImpl = ((ServiceComponent) injector).appModule;
            pushMessageService.moshi = (Moshi) singletonComponentImpl.moshiProvider.get();
            pushMessageService.livePassingDao = (LivePassingDao) singletonComponentImpl.livePassingDaoProvider.get();
            pushMessageService.eventRepository = (EventRepository) singletonComponentImpl.eventRepositoryProvider.get();
            pushMessageService.participantsRepository = (ParticipantRepository) singletonComponentImpl.participantRepositoryProvider.get();
            pushMessageService.settingsRepository = (PushTokenRepository) singletonComponentImpl.pushTokenRepositoryProvider.get();
            pushMessageService.messageRepository = (NotificationRepository) singletonComponentImpl.notificationRepositoryProvider.get();
        }
        // Injection runs before super.onCreate, so fields are ready once the platform starts the
        // service.
        super.onCreate();
    }
}
