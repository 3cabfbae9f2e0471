/*
 * Supplies type projections for Kotlin reflection's type substitution, but only for captured type
 * constructors. get returns the captured projection itself, except that a star projection becomes
 * an out projection of the type it reports. Any other key gives null, so no projection comes from
 * here for it.
 */
package app.typeutil;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import checks.Intrinsics;

public final class ProjectionReplacement extends TypeConstructorSubstitution {

    @Override
    public TypeProjection get(TypeConstructor key) {
        Intrinsics.q("key", key);
        CapturedTypeConstructor constructor = key instanceof CapturedTypeConstructor ? (CapturedTypeConstructor) key : null;
        return constructor == null ? null :
                constructor.getProjection().isStarProjection() ? new TypeProjectionImpl(Variance.OUT_VARIANCE, constructor.getProjection().getType()) : constructor.getProjection();
    }
}
