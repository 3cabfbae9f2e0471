package replay

/** The replay screen's observers and map callback, selected by index (see app.replay.ReplayObserver). */
typealias ReplayCallback = app.replay.ReplayObserver

/** Pauses playback while the replay slider is dragged (see app.replay.SliderTouchListener). */
typealias ReplaySliderTouchListener = app.replay.SliderTouchListener
