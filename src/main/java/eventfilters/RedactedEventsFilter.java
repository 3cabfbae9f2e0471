/*
 * initialize does nothing but call RedactedEventsManager.enable. The static enabled flag starts
 * false and redactedEvents starts empty, and this class sets neither of them.
 */
package eventfilters;

import com.facebook.appevents.integrity.RedactedEventsManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Event name redaction. initialize hands over to the Facebook SDK's RedactedEventsManager, which
 * loads the redaction lists from the app settings.
 */
public final class RedactedEventsFilter {
    public static final RedactedEventsFilter INSTANCE = new RedactedEventsFilter();
    public static boolean enabled;
    public static Map<String, HashSet<String>> redactedEvents = new HashMap<>();

    private RedactedEventsFilter() {
    }

    public void initialize() {
        RedactedEventsManager.enable();
    }
}
