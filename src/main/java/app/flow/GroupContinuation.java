/*
 * Saves the suspended state of RippleAnimation.animate, so that result and label persist between
 * resumptions. invokeSuspend records the resumed value, sets the top bit of label (0x80000000) and
 * calls animate again with this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.material.ripple.RippleAnimation;

public final class GroupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RippleAnimation owner;

    public GroupContinuation(RippleAnimation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.animate(this);
    }
}
