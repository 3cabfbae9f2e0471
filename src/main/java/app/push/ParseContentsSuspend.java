package app.push;

import com.google.android.gms.measurement.internal.p0_2;

import java.util.concurrent.CancellationException;

import ko.d0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.feature.push.PushMessageService;

import pl.p_2;

import vi.j0_2;

/**
 * Coroutine that parses push contents into the given class, returning null on failure.
 */
public final class ParseContentsSuspend extends vl.i_2 implements cm.n_2 {
    public final PushMessageService service;
    public final Class $targetClass;
    public final String $contents;

    public ParseContentsSuspend(PushMessageService pushMessageService, Class targetClass, String contents, tl.f_2 continuation) {
        super(2, continuation);
        this.service = pushMessageService;
        this.$targetClass = targetClass;
        this.$contents = contents;
    }

    @Override
    public final tl.f_2 create(Object value, tl.f_2 continuation) {
        return new ParseContentsSuspend(this.service, this.$targetClass, this.$contents, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParseContentsSuspend) create((d0_2) scope, (tl.f_2) continuation)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Class targetClass = this.$targetClass;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(value);
        try {
            j0_2 moshi = this.service.moshi;
            // The adapter is made null-safe with e() before parsing the contents.
            return moshi.b(targetClass, xi.e_2.a, null).e().a(this.$contents);
        } catch (Exception e) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of returning null.
            if (e instanceof CancellationException) {
                throw (CancellationException) e;
            }
            // Any other parse failure is logged with the class name and reported to callers as
            // null.
            yx.c_2.a.d(e, "Parsing of push message contents failed for class %s", targetClass.getName());
            return null;
        }
    }
}
