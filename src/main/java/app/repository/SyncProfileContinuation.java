/*
 * Suspension frame for ProfileRepository.syncProfile that holds its label and saved repository.
 * invokeSuspend records the outcome and calls syncProfile again with the frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SyncProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository repository;

    public ProfileRepository savedRepository;

    public SyncProfileContinuation(ProfileRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncProfile(this);
    }
}
