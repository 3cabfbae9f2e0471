/*
 * Frame for ProfileRepository.setNewsletterSubscription that saves a LinkedHashMap, the repository
 * and the label across a suspension. On resume it records the result and re-enters the method with
 * itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

public final class SetNewsletterSubscriptionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LinkedHashMap map;

    public ProfileRepository savedRepository;

    public final ProfileRepository repository;

    public SetNewsletterSubscriptionContinuation(ProfileRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setNewsletterSubscription(false, this);
    }
}
