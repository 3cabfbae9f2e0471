package kotlin.reflect.jvm.internal.impl.types;

/**
 * A flexible type (FlexibleType), as j_2 returns it. Adds no members.
 */
public interface k0_2 extends kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker {
}
