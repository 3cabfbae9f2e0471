/*
 * Empty interface; ReviewPromptController implements it without gaining any methods.
 */
package app.review;

public interface ReviewPromptHost {
}
