/*
 * Four-argument suspend lambda with two modes chosen by type, neither of which suspends. invoke
 * builds a new instance bound to the caller's continuation, stores the three arguments in
 * firstArg, secondArg and thirdArg, and runs invokeSuspend at once. Mode 0 takes participants, a
 * time and a race, and returns the matching passings paired with the race scale. Mode 1 takes a
 * race, passings and a duration and wraps them in ReplayData.
 */
package app.replay;

import com.google.android.gms.measurement.internal.p0_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.Pair;
import checks.NullChecks;
import collections.CollectionExtensions;
import collections.CollectionUtils;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function4;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.ReplayPassing;
import app.event.list.ParticipantPassings;
import app.replay4.ReplayData;
import sorting.SortByOrder;
import kotlin.coroutines.Continuation;

public final class ReplayDataCoroutine extends ArityLambdaImpl implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These three fields hold the stored arguments. Their types and order depend on type, as set
     * in invoke.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public final int type;

    public ReplayDataCoroutine(int type, Continuation continuation) {
        super(4, continuation);
        this.type = type;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.type) {
            case 0: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                p0_2.Q0(result);
                List participants = (List) this.firstArg;
                Duration time = (Duration) this.secondArg;
                Race race = (Race) this.thirdArg;
                Iterable iterable = (Iterable) participants;
                // One slot per participant is added below, null when no passing matches, so the
                // participant count is the initial capacity.
                int capacity = CollectionUtils.sizeOf(iterable);
                ArrayList latestPassings = new ArrayList<>(capacity);
                for (ParticipantPassings participantPassings : (Iterable<ParticipantPassings>) iterable) {
                    List sorted = CollectionExtensions.sortedWith((Iterable) participantPassings.passings, new SortByOrder(3));
                    // Take the last passing at or before the given time, or null if there is none
                    ListIterator iterator = sorted.listIterator(sorted.size());
                    while (true) {
                        Object passing;
                        if (iterator.hasPrevious()) {
                            passing = iterator.previous();
                            // Passings later than the time are skipped. For sorted times of 10 s,
                            // 20 s and 30 s and a time of 25 s, 30 s is skipped and 20 s is taken,
                            // while a time of 5 s yields null.
                            if (((ReplayPassing) passing).time.compareTo(time) > 0) {
                                continue;
                            }
                        } else {
                            passing = null;
                        }
                        latestPassings.add((ReplayPassing) passing);
                        break;
                    }
                }
                // Participants without a qualifying passing drop out here, so the result can be
                // shorter than the participant list.
                ArrayList passings = CollectionExtensions.filterNotNull(latestPassings);
                // Without a race the scale defaults to 1.0.
                double scale = race != null ? race.scaleFactor : 1.0;
                Double boxedScale = new Double(scale);
                return new Pair(passings, boxedScale);
            }
            default: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                p0_2.Q0(result);
                Race race = (Race) this.firstArg;
                List passings = (List) this.secondArg;
                Duration duration = (Duration) this.thirdArg;
                // A null duration throws here instead of reaching ReplayData.
                NullChecks.checkNotNull(duration);
                return new ReplayData(race, passings, duration);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Unit is handed to invokeSuspend as the initial result value.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                List list = (List) object;
                Duration duration = (Duration) object2;
                Race race = (Race) object3;
                Continuation continuation = (Continuation) object4;
                // Each call gets its own instance, so separate invocations never share the
                // argument fields.
                ReplayDataCoroutine replayDataCoroutine = new ReplayDataCoroutine(0, continuation);
                replayDataCoroutine.firstArg = list;
                replayDataCoroutine.secondArg = duration;
                replayDataCoroutine.thirdArg = race;
                return replayDataCoroutine.invokeSuspend(unit);
            }
            default: {
                // Mode 1 takes the race first, whereas mode 0 takes it last.
                Race race = (Race) object;
                List list = (List) object2;
                Duration duration = (Duration) object3;
                Continuation continuation = (Continuation) object4;
                ReplayDataCoroutine replayDataCoroutine = new ReplayDataCoroutine(1, continuation);
                replayDataCoroutine.firstArg = race;
                replayDataCoroutine.secondArg = list;
                replayDataCoroutine.thirdArg = duration;
                return replayDataCoroutine.invokeSuspend(unit);
            }
        }
    }
}
