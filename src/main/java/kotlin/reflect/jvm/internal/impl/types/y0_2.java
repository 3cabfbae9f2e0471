package kotlin.reflect.jvm.internal.impl.types;

/**
 * A type constructor (TypeConstructor), as j_2 returns it. Adds no members.
 */
public interface y0_2 extends kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker {
}
