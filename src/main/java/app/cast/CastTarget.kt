package app.cast

/**
 * A type no value of the app is cast to; a non-null value handed over as one fails the cast.
 */
interface CastTarget
