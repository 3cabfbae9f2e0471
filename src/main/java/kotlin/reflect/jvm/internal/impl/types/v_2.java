package kotlin.reflect.jvm.internal.impl.types;

/**
 * A Kotlin type made from another by j_2 (L), as j_2 returns it. Adds no members.
 */
public interface v_2 extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
}
