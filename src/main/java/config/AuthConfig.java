/*
 * Immutable holder; the name is fixed at construction and never checked.
 */
package config;

/**
 * SportID client settings: the app name the SportID server knows this app by.
 */
public final class AuthConfig {
    public final String app;

    public AuthConfig(String app) {
        this.app = app;
    }
}
