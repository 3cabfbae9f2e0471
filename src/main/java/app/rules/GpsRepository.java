/*
 * A parameter-count rule built fresh for each use, unlike the singleton rules. For example, (2, 0)
 * accepts two or more parameters, and (2, 1) accepts exactly two.
 */
package app.rules;

import kotlin.reflect.jvm.internal.impl.util.ValueParameterCountCheck;

/**
 * A count of value parameters the function must have: at least count when mode is 0, exactly
 * count otherwise.
 */
public final class GpsRepository extends DelegatingRule {
    public GpsRepository(int count, int mode) {
        super(mode == 0 ? new ValueParameterCountCheck.AtLeast(count) : new ValueParameterCountCheck.Equals(count));
    }
}
