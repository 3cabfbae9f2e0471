/*
 * Plain mutable holder: every field starts null and stays so until a caller sets it, and nothing
 * here checks or requires any of them.
 */
package compat

/**
 * Collects the Firebase settings before they are turned into an appinit.AppOptions.
 */
class OptionsBuilder {
    var applicationId: String? = null
    var apiKey: String? = null
    var databaseUrl: String? = null
    var trackingId: String? = null
    var gcmSenderId: String? = null
    var storageBucket: String? = null
    var projectId: String? = null
}
