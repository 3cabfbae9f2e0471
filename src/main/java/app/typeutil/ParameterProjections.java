/*
 * Groups a type parameter with its in-projection and out-projection types. All three are given
 * once to the constructor and kept in final fields.
 */
package app.typeutil;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import checks.Intrinsics;

public final class ParameterProjections {

    public final TypeParameterDescriptor typeParameter;

    public final KotlinType inProjection;

    public final KotlinType outProjection;

    public ParameterProjections(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        // Each argument goes to Intrinsics.q with its own name before any field is set.
        Intrinsics.q("typeParameter", typeParameter);
        Intrinsics.q("inProjection", inProjection);
        Intrinsics.q("outProjection", outProjection);
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
