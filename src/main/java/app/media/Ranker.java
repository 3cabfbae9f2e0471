/*
 * Scores a candidate object as an int; DispatchListener ranks decoders this way.
 */
package app.media;

public interface Ranker {
    int rank(Object candidate);
}
