/*
 * OptionalValueState that holds a string value, unlike the empty EmptyState.
 */
package app.state;

public final class ValueState implements OptionalValueState {
    public final String value;

    public ValueState(String str) {
        this.value = str;
    }
}
