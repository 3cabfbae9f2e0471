package app2

/**
 * The per-build event configuration as the container knows it: registered and looked up under
 * the sport id config type (config.EventConfig is the object behind it).
 */
typealias ConfigBridge = nu.veldezo.sportid.SportIdConfig
