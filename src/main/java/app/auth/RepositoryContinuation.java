/*
 * Holds the suspended state of AuthManager.loadUser. invokeSuspend saves the resumed result, sets
 * the sign bit of label and calls loadUser again with a null first argument and itself as
 * continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final AuthManager repository;
    public int label;
    public Object result;

    public RepositoryContinuation(AuthManager authManager, Continuation continuation) {
        super(continuation);
        this.repository = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadUser(null, this);
    }
}
