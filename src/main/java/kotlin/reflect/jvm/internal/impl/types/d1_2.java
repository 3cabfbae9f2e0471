package kotlin.reflect.jvm.internal.impl.types;

/**
 * A type argument (TypeProjection), as the bo type operations (j_2) return it. Adds no members.
 */
public interface d1_2 extends kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker {
}
