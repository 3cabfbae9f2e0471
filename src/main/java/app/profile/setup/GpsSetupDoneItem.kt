package app.profile.setup

/**
 * Location is on and permitted: the page shows it is all set and the button moves on.
 */
class GpsSetupDoneItem(statusText: Int, description: Int, color: Int, buttonText: Int) :
    GpsSetupItem(statusText, description, color, buttonText)
