package pn;

/**
 * The constructor of an old-style captured type (CapturedTypeConstructor), as the bo type
 * operations (j_2) take it. Adds no members.
 */
public interface b_2 extends kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker {
}
