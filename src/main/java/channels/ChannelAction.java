/*
 * Logs every success through Logger2.logger whatever the kind, with the kind in the message text
 * and the returned channel object as the second argument, then returns Unit.
 */
package channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger2;

/**
 * Success callback of a Close channel request; kind 21 is the join of an event's channel, which is
 * reported in the log with the channel it returned.
 */
public final class ChannelAction implements Function1 {
    public final int kind;

    public ChannelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object channel) {
        Logger2.logger.logDebug("Close Channel SDK request " + kind + " succeeded:", channel);
        return Unit.INSTANCE;
    }
}
