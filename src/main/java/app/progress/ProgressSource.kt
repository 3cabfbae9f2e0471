package app.progress

/** The progress updates of an image load (events, an ImageBuffer) and the indicator they drive. */
class ProgressSource(val events: Any, val state: ProgressState)
