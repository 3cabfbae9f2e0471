package cm;

import kotlin.jvm.functions.Function5;

/**
 * An action on the parts of a duration, as Duration.toComponents hands them over: whole days
 * (Long), then hours, minutes, seconds and nanoseconds (Integers).
 */
public interface StatsFunction extends Function5<Object, Object, Object, Object, Integer, Object> {
}
