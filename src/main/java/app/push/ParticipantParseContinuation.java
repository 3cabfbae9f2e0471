package app.push;

import com.google.android.gms.measurement.internal.p0_2;

import java.util.Map;
import java.util.Set;

import ko.d0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.push.PushMessageService;

import pl.p_2;

import vi.j0_2;

/**
 * Coroutine that reads the participant JSON from the push data and parses it.
 */
public final class ParticipantParseContinuation extends vl.i_2 implements cm.n_2 {
    public final Map data;
    public final PushMessageService service;

    public ParticipantParseContinuation(Map map, tl.f_2 continuation, PushMessageService pushMessageService) {
        super(2, continuation);
        this.data = map;
        this.service = pushMessageService;
    }

    @Override
    public final tl.f_2 create(Object value, tl.f_2 continuation) {
        // Each start gets a fresh instance bound to the same data map and service.
        return new ParticipantParseContinuation(this.data, continuation, this.service);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParticipantParseContinuation) create((d0_2) scope, (tl.f_2) continuation)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(value);
        // A missing "participant" key yields null without parsing.
        String json = (String) this.data.get("participant");
        Participant participant = null;
        if (json != null) {
            PushMessageService pushMessageService = this.service;
            j0_2 moshi = pushMessageService.moshi;
            Set annotations = xi.e_2.a;
            // Malformed JSON throws out of this coroutine; nothing here catches it.
            participant = (Participant) moshi.b(Participant.class, annotations, null).a(json);
            yx.a logger = yx.c_2.a;
            j0_2 logMoshi = pushMessageService.moshi;
            // Logs the parsed participant by serializing it back to JSON, so the output reflects
            // the parsed fields.
            logger.b("PUSH_PARTICIPANT: %s", logMoshi.b(Participant.class, annotations, null).g(participant));
        }
        return participant;
    }
}
