package app.ui.state

/**
 * A value with an alternate; [useAlternate] tells which of the two applies.
 */
data class ToggleValue(
    val value: Any?,
    val alternate: Any?,
    val useAlternate: Boolean,
)
