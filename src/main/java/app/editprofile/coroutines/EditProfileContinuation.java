/*
 * Holds a SuspendingOperation call's suspended state: label and state keep its progress, and
 * resuming re-enters the operation's run with this object.
 */
package app.editprofile.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EditProfileContinuation extends ContinuationImpl {
        public final SuspendingOperation owner;

        public EditProfileContinuation(SuspendingOperation owner, Continuation continuation) {
                super(continuation);
                this.owner = owner;
        }

        public Object result;

        @Override
        public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // The sign bit of label marks this call as a resumption rather than a first call.
                this.label |= Integer.MIN_VALUE;
                return owner.run(this);
        }

        public int label;
        public Object state;
}
