package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * The constructor of a captured type (NewCapturedTypeConstructor), as the bo type operations (j_2) return it. Adds no members.
 */
public interface l_2 extends kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker {
}
