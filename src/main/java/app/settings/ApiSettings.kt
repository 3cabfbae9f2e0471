package app.settings

/**
 * Settings of the SportID API client. useAlternativeApi picks the alternative endpoints for login,
 * registration and token revocation.
 */
data class ApiSettings(val useAlternativeApi: Boolean)
