/*
 * Wraps another StatsFunction for one Duration. On each call it may round the duration up to a
 * whole second, then hands the duration and the wrapped action on together and returns that call's
 * result.
 */
package app.coroutines;

import cm.StatsFunction;

import je.CoreUtils;

import java.time.Duration;

/**
 * Rounds the duration up to the next whole second when enabled and nanoseconds remain.
 */
public final class RoundedDurationAction implements StatsFunction {
    public final Duration $this_timeComponents;
    public final StatsFunction $action;
    public final boolean $roundUp;

    public RoundedDurationAction(Duration duration, StatsFunction action, boolean roundUp) {
        this.$roundUp = roundUp;
        this.$this_timeComponents = duration;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object days, Object hours, Object minutes, Object seconds, Integer nanoseconds) {
        ((Long) days).longValue();
        ((Integer) hours).intValue();
        ((Integer) minutes).intValue();
        ((Integer) seconds).intValue();
        // Only the nanoseconds argument decides rounding; the other components are just unboxed.
        int intValue = nanoseconds;
        Duration duration = this.$this_timeComponents;
        CoreUtils.checkNotNullParameter("$this_timeComponents", duration);
        StatsFunction statsFunction = this.$action;
        CoreUtils.checkNotNullParameter("$action", statsFunction);
        if (this.$roundUp && intValue > 0) {
            // Example: 4.2 s becomes 5.2 s, then the nanos are cleared to give 5 s.
            duration = duration.plusSeconds(1L).withNanos(0);
        }
        CoreUtils.checkNotNull(duration);
        return kotlin.reflect.jvm.internal.impl.types.c_2.K(duration, statsFunction);
    }
}
