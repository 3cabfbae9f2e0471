package auth

/**
 * The host app's sport id configuration, as the login screen takes it from the Koin container.
 */
typealias SportIdServiceProvider = nu.veldezo.sportid.SportIdConfig
