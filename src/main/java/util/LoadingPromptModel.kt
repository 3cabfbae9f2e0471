package util

/**
 * What a [LoadingHelper] prompt shows.
 */
sealed class LoadingPromptModel {
    /** A prompt with a title and a text. */
    data class TextPrompt(val title: CharSequence, val message: CharSequence) : LoadingPromptModel()
}
