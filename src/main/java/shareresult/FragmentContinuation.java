/*
 * Resume state for the fragment's suspending setupMap. On each resume it stores the incoming
 * value, sets the sign bit of label, and calls setupMap again with this object, returning whatever
 * that call returns.
 */
package shareresult;

import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment;

public final class FragmentContinuation extends coroutines.ContinuationBase {
    public ScreenSlideShareResultSelfieFragment savedFragment;
    public Object firstResult;
    public int label;
    public Object resultValue;
    /**
     * Fragment whose setupMap is re-entered on every resume.
     */
    public final ScreenSlideShareResultSelfieFragment fragment;

    public FragmentContinuation(ScreenSlideShareResultSelfieFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.fragment.setupMap(this);
    }
}
