/*
 * Holds the saved state of a suspended SelfieViewModel.writeBitmap call so that the call can be
 * resumed. On resume it stores the incoming result, sets the top bit of state and enters
 * writeBitmap again with null arguments and this object as the continuation.
 */
package app.selfie;

import nu.veldezo.event_core.feature.selfie.SelfieViewModel;

public final class SelfieViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SelfieViewModel model;
    /**
     * The value the suspended call resumed with, read back by writeBitmap.
     */
    public Object result;
    /**
     * The resume label; its sign bit is set on each resume.
     */
    public int state;

    public SelfieViewModelContinuation(SelfieViewModel selfieViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.model = selfieViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        return SelfieViewModel.writeBitmap(this.model, null, null, this);
    }
}
