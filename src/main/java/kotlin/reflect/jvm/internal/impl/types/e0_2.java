package kotlin.reflect.jvm.internal.impl.types;

/**
 * A dynamic type (DynamicType), as j_2 returns it. Adds no members.
 */
public interface e0_2 extends kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker {
}
