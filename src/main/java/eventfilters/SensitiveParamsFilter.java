/*
 * initialize only calls SensitiveParamsManager.enable. The static enabled flag starts false, both
 * collections start empty, and this class writes none of them.
 */
package eventfilters;

import com.facebook.appevents.integrity.SensitiveParamsManager;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Sensitive parameter filtering. initialize hands over to the Facebook SDK's
 * SensitiveParamsManager, which loads the parameter lists from the app settings.
 */
public final class SensitiveParamsFilter {
    public static final SensitiveParamsFilter INSTANCE = new SensitiveParamsFilter();
    public static boolean enabled;
    public static HashSet<String> defaultSensitiveParams = new HashSet<>();
    public static HashMap<String, HashSet<String>> sensitiveParamsByEvent = new HashMap<>();

    private SensitiveParamsFilter() {
    }

    public void initialize() {
        SensitiveParamsManager.enable();
    }
}
