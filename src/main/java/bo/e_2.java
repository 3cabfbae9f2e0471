package bo;

/**
 * A Kotlin type, as the bo type operations (j_2) take it. Adds no members.
 */
public interface e_2 extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
}
