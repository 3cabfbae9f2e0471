/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package app.profile.setup;

public class ProfileSetupDefaults {
}
