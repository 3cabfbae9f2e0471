package app.popup

/**
 * How a popup wraps its content: dismissOnClick says whether a click on the popup also
 * dismisses it (onDismiss).
 */
class ContentWrapperConfig(val dismissOnClick: Boolean, val onDismiss: () -> Unit)
