/*
 * Singleton OptionalValueState that carries no value, shared through instance.
 */
package app.state;

public final class EmptyState implements OptionalValueState {
    public static final EmptyState instance = new EmptyState();
}
