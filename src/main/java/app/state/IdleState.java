/*
 * Singleton RequestState with no payload, shared through instance.
 */
package app.state;

public final class IdleState implements RequestState {
    public static final IdleState instance = new IdleState();
}
