package kotlin.reflect.jvm.internal.impl.types;

/**
 * A definitely-not-null type (DefinitelyNotNullType), as j_2 returns it. Adds no members.
 */
public interface r_2 extends kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker {
}
