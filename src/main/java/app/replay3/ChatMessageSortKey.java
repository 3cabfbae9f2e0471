/*
 * Lets the bound view model's suspend function be passed where a two-argument function is
 * expected. FunctionReferenceImpl keeps the receiver, owner, name and signature given to the
 * constructor for reflection and equality.
 */
package app.replay3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel;

/**
 * A bound reference to RaceReplayViewModel.calculateTraveledDistanceAndTime, a suspend function of
 * one passing (arity 2 with its continuation): invoking it with a passing and a continuation
 * calls that function on the bound view model.
 */
public final class ChatMessageSortKey extends FunctionReferenceImpl implements Function2 {

    public ChatMessageSortKey(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object passing, Object continuation) {
        // The result may be the coroutine-suspended marker, which is returned unchanged so that
        // the caller suspends.
        return ((RaceReplayViewModel) this.receiver).calculateTraveledDistanceAndTime((ReplayPassing) passing, (Continuation) continuation);
    }
}
