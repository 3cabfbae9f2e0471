/*
 * A stateless singleton state that the observer shows with a warning question icon while still
 * allowing the sheet to finish.
 */
package app.profile.startnumber;

public final class NotValidatedState implements StartNumberState {
    public static final NotValidatedState instance = new NotValidatedState();
}
