/*
 * A stateless singleton state that the observer renders with an empty title, the default
 * description and a hidden icon.
 */
package app.profile.startnumber;

public final class IdleState implements StartNumberState {
    public static final IdleState instance = new IdleState();
}
