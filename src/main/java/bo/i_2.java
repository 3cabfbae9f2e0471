package bo;

/**
 * A type parameter, as j_2 takes it. Adds no members.
 */
public interface i_2 extends kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker {
}
