package app.profile.setup

/**
 * State of the GPS page of the profile setup: the status line, the explanation, the tint of the
 * icons and the label of the main button, all as resource ids.
 */
abstract class GpsSetupItem(
    val statusText: Int,
    val description: Int,
    val color: Int,
    val buttonText: Int
)
