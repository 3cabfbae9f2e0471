package kotlin.reflect.jvm.internal.impl.types;

/**
 * A simple type (SimpleType), as j_2 returns it. Adds no members.
 */
public interface f0_2 extends kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker {
}
