package kotlin.reflect.jvm.internal.impl.types;

/**
 * An unwrapped type (UnwrappedType), as j_2 takes and returns it. Adds no members.
 */
public interface o1_2 extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
}
