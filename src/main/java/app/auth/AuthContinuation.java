/*
 * Keeps the suspended state of AuthManager.logout. On resumption it stores the result, sets the
 * sign bit of label and calls logout(false, this) again with itself as the continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public final AuthManager repository;
    public int label;
    public AuthManager owner;
    public Object result;

    public AuthContinuation(AuthManager authManager, Continuation continuation) {
        super(continuation);
        this.repository = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.logout(false, this);
    }
}
