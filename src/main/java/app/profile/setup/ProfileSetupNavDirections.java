/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package app.profile.setup;

public interface ProfileSetupNavDirections {}
