package app.truetime;

/**
 * Internal interface to allow access to App Specific Preferences
 */
public interface TimeStore {}
