/*
 * A stateless singleton state that the observer shows with the unlinked title and default
 * description, with finishing blocked.
 */
package app.profile.startnumber;

public final class UnlinkedState implements StartNumberState {
    public static final UnlinkedState instance = new UnlinkedState();
}
