package app.common

/** Marker for the app's helper components (MediaUtils and its kind). */
interface Component
