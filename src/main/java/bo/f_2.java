/*
 * Marker extending KotlinTypeMarker, with no members; b_2 and c_2 extend it.
 */
package bo;

public interface f_2 extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
}
