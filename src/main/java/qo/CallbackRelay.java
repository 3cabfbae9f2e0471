/*
 * Forwards each value to target and returns target's result; kind only labels the relay and does
 * not change what invoke does.
 */
package qo;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value on to another callback, so a nested list can report to its row's handler;
 * kind 1 is the sponsor grid of a sponsor category row.
 */
public final class CallbackRelay implements Function1 {
    public final int kind;
    public final Function1 target;

    public CallbackRelay(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        return target.invoke(value);
    }
}
