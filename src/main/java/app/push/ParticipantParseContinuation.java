/*
 * Coroutine block that reads the "participant" entry from a push data map and parses it into a
 * Participant with the service's Moshi parser. It logs the result at debug level. create and
 * invoke rebuild and run a fresh instance with the same map and service. It returns null when the
 * entry is missing.
 */
package app.push;

import com.google.android.gms.measurement.internal.p0_2;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.push.PushMessageService;

import kotlin.Unit;

import com.squareup.moshi.Moshi;

public final class ParticipantParseContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Map data;
    public final PushMessageService service;

    /**
     * The map comes first, then the continuation, and the service last; create keeps that order.
     */
    public ParticipantParseContinuation(Map map, kotlin.coroutines.Continuation continuation, PushMessageService pushMessageService) {
        super(2, continuation);
        this.data = map;
        this.service = pushMessageService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ParticipantParseContinuation(this.data, continuation, this.service);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParticipantParseContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(value);
        // The value is cast to String, so a non-string entry throws a ClassCastException, which is
        // not caught here.
        String json = (String) this.data.get("participant");
        Participant participant = null;
        if (json != null) {
            PushMessageService pushMessageService = this.service;
            Moshi moshi = pushMessageService.jsonParser;
            Set annotations = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;
            participant = (Participant) nu.veldezo.event_core.feature.push.MoshiParsingKt.fromJson(moshi, json, Participant.class);
            timber.log.Timber.Tree logger = timber.log.Timber.Forest;
            Moshi logMoshi = pushMessageService.jsonParser;
            // The parsed object is serialized back to JSON for the log, so the output shows what
            // Moshi read rather than the raw text.
            logger.d("PUSH_PARTICIPANT: %s", logMoshi.adapter(Participant.class, annotations, null).toJson(participant));
        }
        return participant;
    }
}
