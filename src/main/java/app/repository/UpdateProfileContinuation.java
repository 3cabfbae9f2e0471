/*
 * Keeps the state of ProfileRepository.updateProfile across a suspension: the label, the
 * repository, the profile and a boolean flag. On resume it records the result and re-enters
 * updateProfile with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Profile;

public final class UpdateProfileContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public ProfileRepository savedRepository;
    public Profile profile;

    public boolean flag;

    public final ProfileRepository repository;

    public UpdateProfileContinuation(ProfileRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE in label flags a resumption, and the low bits still carry the state
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateProfile(null, false, this);
    }
}
