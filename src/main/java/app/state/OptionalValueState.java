package app.state;

/**
 * A value that may be absent: {@link ValueState} holds a string, {@link EmptyState} holds none.
 */
public interface OptionalValueState {
}
