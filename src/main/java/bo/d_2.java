package bo;

/**
 * A flexible type (a lower and an upper bound), as j_2 takes it. Adds no members.
 */
public interface d_2 extends kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker {
}
