package app.profile.startnumber

/**
 * The server kept a different start number than the one entered: the number is linked but not
 * validated, so the screen shows it as not validated.
 */
val MismatchState: StartNumberState = NotValidatedState.instance
