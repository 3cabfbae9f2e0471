package app.dispatch3;

/**
 * Gives a value together with the SourceInfo returned for it.
 */
public interface ValueSource {
    Object getValue();

    SourceInfo getSource();
}
