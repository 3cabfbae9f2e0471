/*
 * Carries no options itself; format-specific subclasses add their own.
 */
package formats;

/**
 * The options handed to an image format's parser when it is created; the base of the option sets
 * of the individual formats.
 */
public class ImageParserOptions {
    public ImageParserOptions() {
    }
}
