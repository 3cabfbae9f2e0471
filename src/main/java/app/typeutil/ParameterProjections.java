package app.typeutil;

import kotlin.reflect.jvm.internal.impl.types.b0_2;

import descriptors.TypeParameterInfo;
import checks.Intrinsics;

/**
 * Holds one type parameter with its in and out projections; all three must be non-null.
 */
public final class ParameterProjections {

    public final TypeParameterInfo typeParameter;

    public final b0_2 inProjection;

    public final b0_2 outProjection;

    public ParameterProjections(TypeParameterInfo typeParameter, b0_2 inProjection, b0_2 outProjection) {
        Intrinsics.q("typeParameter", typeParameter);
        Intrinsics.q("inProjection", inProjection);
        Intrinsics.q("outProjection", outProjection);
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
