package app2

/**
 * The per-build event configuration as the container knows it: registered and looked up under
 * Marker2 (config.EventConfig is the object behind it).
 */
typealias ConfigBridge = Marker2
