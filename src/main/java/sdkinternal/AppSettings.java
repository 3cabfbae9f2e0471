/*
 * Wraps fetched app settings and pulls out two lists the event filters consult: the event
 * blocklist and the standard parameters of protected mode.
 */
package sdkinternal;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.Utility;

import java.util.HashSet;

import org.json.JSONArray;

/**
 * The app settings fetched from the server, as the event filters read them.
 */
public final class AppSettings {
    public final FetchedAppSettings settings;
    /** Event names the server asks to drop; null when the server sent none. */
    public final JSONArray blocklistEvents;
    /** Parameter names kept in protected mode; null when the server sent none. */
    public final HashSet<String> standardParams;

    public AppSettings(FetchedAppSettings settings) {
        this.settings = settings;
        // Both lists are read once at construction, so newer server data needs a new instance from
        // AppSettingsManager.
        this.blocklistEvents = settings.getBlocklistEvents();
        this.standardParams = Utility.convertJSONArrayToHashSet(settings.getProtectedModeStandardParamsSetting());
    }
}
