/*
 * Base for the Firebase messaging service, which gets its dependencies from a Hilt component.
 * generatedComponent creates the ServiceComponentManager lazily, and only once. onCreate uses that
 * component to fill the service's Moshi parser, DAO and repository fields before the Firebase base
 * class runs its own onCreate.
 */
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

public abstract class PushMessageServiceBase extends FirebaseMessagingService implements componentholder.GeneratedComponentHolder {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager. The second check under componentLock stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injects the service dependencies once, before the service starts.
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onCreate on the same instance skips
            // a second injection.
            this.injected = true;
            PushMessageServiceInjector injector = (PushMessageServiceInjector) generatedComponent();
            // This cast requires the running instance to be a PushMessageService; otherwise it
            // throws a ClassCastException.
            PushMessageService pushMessageService = (PushMessageService) this;
            SingletonComponentImpl singletonComponentImpl = ((ServiceComponent) injector).appModule;
            pushMessageService.jsonParser = (Moshi) singletonComponentImpl.moshiProvider.get();
            pushMessageService.livePassingDao = (LivePassingDao) singletonComponentImpl.livePassingDaoProvider.get();
            pushMessageService.eventRepository = (EventRepository) singletonComponentImpl.eventRepositoryProvider.get();
            pushMessageService.participantsRepository = (ParticipantRepository) singletonComponentImpl.participantRepositoryProvider.get();
            pushMessageService.sessionRepository = (PushTokenRepository) singletonComponentImpl.pushTokenRepositoryProvider.get();
            pushMessageService.messageRepository = (NotificationRepository) singletonComponentImpl.notificationRepositoryProvider.get();
        }
        super.onCreate();
    }
}
