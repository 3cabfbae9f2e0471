package app.icon

import indicator.StatusIndicator

/**
 * A participant's state badge as drawn in a list or on the blinker: its colour and icon.
 */
typealias StateIcon = StatusIndicator
