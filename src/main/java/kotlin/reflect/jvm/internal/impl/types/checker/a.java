package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * A captured type (NewCapturedType), as j_2 returns it. Adds no members.
 */
public interface a extends kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker {
}
