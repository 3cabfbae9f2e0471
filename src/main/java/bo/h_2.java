package bo;

/**
 * A type constructor, as j_2 takes it. Adds no members.
 */
public interface h_2 extends kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker {
}
