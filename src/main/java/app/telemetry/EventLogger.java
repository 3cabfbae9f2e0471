package app.telemetry;

import android.content.Context;
import android.os.Bundle;

import sdk.SdkState;

/**
 * Wraps EventLoggerCore so events are dropped while automatic logging is turned off.
 */
public final class EventLogger {
    public final EventLoggerCore logger;

    public EventLogger(EventLoggerCore logger) {
        this.logger = logger;
    }

    public final void logEvent(String eventName, Bundle bundle) {
        sdk.SdkContext sdkContext = sdk.SdkContext.INSTANCE;
        // The flag is read on every call, so switching it later takes effect for the next event.
        if (SdkState.isAutoLogEnabled()) {
            logger.log(eventName, bundle);
        }
    }

    /**
     * A null application id is passed on to the core logger.
     */
    public EventLogger(Context context) {
        this(new EventLoggerCore(context, null));
    }

    public EventLogger(Context context, String applicationId) {
        this(new EventLoggerCore(context, applicationId));
    }
}
