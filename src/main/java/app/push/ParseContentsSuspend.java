/*
 * Coroutine block that turns the JSON string $contents into an instance of $targetClass, using the
 * service's Moshi parser. create copies the captured service, class and string into a new instance
 * for the given continuation, and invoke runs that copy at once with Unit. A parse failure is
 * logged and gives null instead of an exception.
 */
package app.push;

import com.google.android.gms.measurement.internal.p0_2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.feature.push.PushMessageService;

import kotlin.Unit;

import com.squareup.moshi.Moshi;

public final class ParseContentsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PushMessageService service;
    public final Class $targetClass;
    public final String $contents;

    public ParseContentsSuspend(PushMessageService pushMessageService, Class targetClass, String contents, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = pushMessageService;
        this.$targetClass = targetClass;
        this.$contents = contents;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ParseContentsSuspend(this.service, this.$targetClass, this.$contents, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so invoke throws ClassCastException for
        // any other type.
        return ((ParseContentsSuspend) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Class targetClass = this.$targetClass;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(value);
        try {
            Moshi moshi = this.service.jsonParser;
            // nullSafe makes a JSON null literal return null rather than reach the class adapter.
            return moshi.adapter(targetClass, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).nullSafe().fromJson(this.$contents);
        } catch (Exception e) {
            // CancellationException is rethrown so that coroutine cancellation still propagates.
            // Every other exception is logged with the target class name.
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            timber.log.Timber.Forest.e(e, "Parsing of push message contents failed for class %s", targetClass.getName());
            return null;
        }
    }
}
