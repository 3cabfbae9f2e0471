/*
 * Holds the Application it is given as a final field for the service's whole lifetime.
 */
package service;

import android.app.Application;

/**
 * The chat's notification service, one per channel graph; it posts to the application's
 * notification channels.
 */
public final class ChatNotificationService {
    public final Application application;

    public ChatNotificationService(Application application) {
        this.application = application;
    }
}
