package app.typeutil;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.a1_2;
import kotlin.reflect.jvm.internal.impl.types.d1_2;
import kotlin.reflect.jvm.internal.impl.types.k0_2;
import kotlin.reflect.jvm.internal.impl.types.y0_2;

import captured.CapturedConstructor;
import checks.Intrinsics;

/**
 * Substitution that replaces a captured constructor with its stored projection, and leaves every
 * other key unmapped.
 */
public final class ProjectionReplacement extends a1_2 {

    @Override
    public d1_2 g(y0_2 key) {
        // Rejects a null key before the type test below.
        Intrinsics.q("key", key);
        CapturedConstructor constructor = key instanceof CapturedConstructor ? (CapturedConstructor) key : null;
        // A non-captured key yields null; a projection for which c() holds is rebuilt as an
        // out-projection of the same type.
        return constructor == null ? null :
                constructor.getProjection().c() ? new k0_2(constructor.getProjection().getType(), Variance.OUT_VARIANCE) : constructor.getProjection();
    }
}
