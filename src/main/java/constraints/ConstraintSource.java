package constraints;

/**
 * The owner of the two constraint lists that FileSource(ConstraintSource, List, List) keeps.
 */
public interface ConstraintSource {
}
