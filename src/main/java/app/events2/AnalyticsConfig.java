/*
 * One shared instance and a static enabled flag that starts false.
 */
package app.events2;

public final class AnalyticsConfig {
    public static final AnalyticsConfig INSTANCE = new AnalyticsConfig();
    public static boolean enabled;
}
