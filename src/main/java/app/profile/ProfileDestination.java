/*
 * Empty marker interface; it declares no methods for implementers.
 */
package app.profile;

public interface ProfileDestination {}
