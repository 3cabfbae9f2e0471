package app.marker

import indicator.StatusIndicator

/**
 * How a participant is drawn on the map: the status indicator (colour and icon) for its GPS and
 * race state.
 */
typealias MarkerStyle = StatusIndicator
