/*
 * Holds a single JsonOptions, created with the builder, that gathers the launch event's
 * parameters.
 */
package analytics;

import app.tracking.JsonOptions;

/**
 * Collects the parameters of an app start or resume event; the launch link is added as
 * linkUrl / link_url when the app was opened through one.
 */
public final class AppLaunchParamsBuilder {
    public final JsonOptions params = new JsonOptions();
}
