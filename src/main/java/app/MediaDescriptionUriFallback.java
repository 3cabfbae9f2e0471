/*
 * Packs a call to TrueTimeClient.initialize into a Kotlin function object: on each invoke the
 * receiver given at construction is cast to TrueTimeClient, so a receiver of another type fails
 * with ClassCastException, and the result is always Unit.
 */
package app;

import di.TrueTimeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference trueTime::initialize: invoking it initializes the time client it was made
 * for.
 */
public final class MediaDescriptionUriFallback extends FunctionReferenceImpl implements Function0 {

    public MediaDescriptionUriFallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((TrueTimeClient) this.receiver).initialize();
        return Unit.INSTANCE;
    }
}
