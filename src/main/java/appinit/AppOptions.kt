/*
 * Plain holder of Firebase settings, converted on demand into FirebaseOptions.
 */
package appinit

import com.google.firebase.FirebaseOptions

/**
 * The Firebase settings read from the string resources.
 */
class AppOptions(
    val applicationId: String?,
    val apiKey: String?,
    val databaseUrl: String?,
    val trackingId: String?,
    val gcmSenderId: String?,
    val storageBucket: String?,
    val projectId: String?
) {
    /**
     * The application id and API key are required; if either is null, IllegalArgumentException is
     * thrown before build. The other five values may be null and pass straight to the builder.
     */
    fun toFirebaseOptions(): FirebaseOptions = FirebaseOptions.Builder()
        .setApplicationId(requireNotNull(applicationId) { "ApplicationId must be set." })
        .setApiKey(requireNotNull(apiKey) { "ApiKey must be set." })
        .setDatabaseUrl(databaseUrl)
        .setGaTrackingId(trackingId)
        .setGcmSenderId(gcmSenderId)
        .setStorageBucket(storageBucket)
        .setProjectId(projectId)
        .build()
}
