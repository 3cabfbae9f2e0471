package geometry.offsets

/**
 * Controls the system bars (status and navigation bar) of a screen; [WindowHolder] is the
 * implementation that works on an activity window.
 */
interface SystemUiController
