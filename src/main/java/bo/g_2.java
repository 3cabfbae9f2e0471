package bo;

/**
 * The argument list of a type, as j_2 takes it; f reports its size. Adds no members.
 */
public interface g_2 extends kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker {
}
