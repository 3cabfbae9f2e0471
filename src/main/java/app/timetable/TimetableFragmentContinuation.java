/*
 * Holds the suspended state of TimetableFragment.setupMap. Each resume stores the result, sets the
 * top bit of label and calls setupMap again with this continuation, so it can continue from the
 * saved point.
 */
package app.timetable;

import nu.veldezo.event_core.feature.timetable.TimetableFragment;

public final class TimetableFragmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TimetableFragment fragment;
    public TimetableFragment ownerFragment;
    public Object result;
    public int label;
    public Object savedArg;

    public TimetableFragmentContinuation(TimetableFragment timetableFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fragment = timetableFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimetableFragment.setupMap(this.fragment, this);
    }
}
