/*
 * Continuation object for LiveTrackingStopUseCase.stopTracking, with fields for the use case, a
 * timeout in milliseconds, the resumed result and a state word.
 */
package app.livetracking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedLoadContinuation3 extends ContinuationImpl {
    public final LiveTrackingStopUseCase this$0;
    public LiveTrackingStopUseCase useCase;
    public long timeoutMillis;
    public Object result;
    public int suspendState;

    public DelayedLoadContinuation3(LiveTrackingStopUseCase liveTrackingStopUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = liveTrackingStopUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so 1 becomes 0x80000001. It then calls
        // stopTracking again with 0L and this object.
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.stopTracking(0L, this);
    }
}
