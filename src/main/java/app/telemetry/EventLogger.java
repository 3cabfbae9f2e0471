/*
 * Holds an AppEventsLoggerImpl and passes each logEvent call to it only while the SDK's
 * auto-log-app-events flag is on, so events logged while it is off are dropped. The Context
 * constructors build the logger, with or without an application id.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLoggerImpl;

public final class EventLogger {
    public final AppEventsLoggerImpl logger;

    public EventLogger(AppEventsLoggerImpl logger) {
        this.logger = logger;
    }

    public final void logEvent(String eventName, Bundle bundle) {
        FacebookSdk sdkContext = FacebookSdk.INSTANCE;
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            logger.logEvent(eventName, bundle);
        }
    }

    public EventLogger(Context context) {
        this(new AppEventsLoggerImpl(context, null, null));
    }

    public EventLogger(Context context, String applicationId) {
        this(new AppEventsLoggerImpl(context, applicationId, null));
    }
}
