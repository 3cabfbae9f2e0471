/*
 * Holds the suspended state of a ParticipantRepository.fetchResult call, so that resuming it
 * continues that call.
 */
package shareresult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.repository.ParticipantRepository;

// Continuation state for a suspended ResultRepository.fetchResult call.
public final class ShareResultCoroutine extends ContinuationImpl {

    public Object result;

    public int label;

    public final ParticipantRepository repository;

    public ShareResultCoroutine(ParticipantRepository resultRepository, Continuation continuation) {
        super(continuation);
        this.repository = resultRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, which fetchResult reads to know
        // it is being resumed with this object rather than started fresh; it then re-enters
        // fetchResult.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchResult(null, this);
    }
}
