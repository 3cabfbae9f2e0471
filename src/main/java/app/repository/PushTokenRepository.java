/*
 * Holds the push token API and the EventConfig bridge passed in at construction. Each is checked
 * for null first, so a null argument throws before either field is set.
 */
package app.repository;

import app.event.api.PushTokensApi;
import checks.NullChecks;
import config.EventConfig;

public final class PushTokenRepository {
    public final PushTokensApi pushTokenApi;
    public final EventConfig configBridge;

    public PushTokenRepository(PushTokensApi pushTokenApi, EventConfig configBridge) {
        NullChecks.checkParameter("pushTokenApi", pushTokenApi);
        NullChecks.checkParameter("configBridge", configBridge);
        this.pushTokenApi = pushTokenApi;
        this.configBridge = configBridge;
    }
}
