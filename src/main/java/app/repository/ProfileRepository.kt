package app.repository

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.analytics.FirebaseTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import app.event.api.ProfileApi
import config.UrlUtil
import app.data.dao.ActiveSessionDao
import app.data.dao.ParticipantDao
import app.data.dao.AnonymousSettingsDao as SettingsDao
import app.network2.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Participant
import app.preferences.AppPreferences
import app.telemetry.ViewUtils
import util.trySuspend

class ProfileRepository(
    val profileApi: ProfileApi,
    private val profileDao: ActiveSessionDao,
    private val participantDao: ParticipantDao,
    val settingsDao: SettingsDao,
    private val analytics: FirebaseTracker
) {
    /** The stored profile (see [observeProfile]). */
    fun getProfile(): LiveData<Profile?> = observeProfile()

    /** The stored profile as LiveData (see [observeProfile]); one instance, so its value is kept. */
    @get:JvmName("getProfileLiveData")
    val profile: LiveData<Profile?> by lazy { observeProfile() }

    /** The stored profile when it is linked to [participant], otherwise null. */
    suspend fun getProfile(participant: Participant?): Profile? =
        fetchProfile()?.takeIf { participant != null && it.participant?.id == participant.id }

    fun observeProfile(): LiveData<Profile?> {
        return profileDao.observeActiveProfile()
    }

    /** The stored profile as a flow; it emits again whenever the profile table changes. */
    fun profileFlow(): Flow<Profile?> {
        return observeProfile().asFlow()
    }

    /** The stored profile as a flow (see [profileFlow]). */
    fun profile(): Flow<Profile?> = profileFlow()

    /** Fetches the profile from the server and stores it. */
    suspend fun refresh(): Resource<Profile> {
        return syncProfile()
    }

    /**
     * The profile, fetched from the server when [updateFromNetwork] is set or nothing is stored
     * yet, otherwise the stored one.
     */
    suspend fun loadProfile(updateFromNetwork: Boolean): Profile? {
        val stored = if (updateFromNetwork) null else fetchProfile()
        return stored ?: syncProfile().data
    }

    /** Links [startNumber] to the profile through its event settings. */
    suspend fun connectStartNumber(startNumber: String): Resource<Profile> {
        return saveEventSettings(mapOf("event_settings" to mutableMapOf("start_number" to startNumber)))
    }

    /** Loads the profile's activity at the current event. */
    fun activities(): suspend () -> List<ListUpdate> = {
        profileApi.getEventActivity(UrlUtil.eventId())
    }

    /**
     * Unlinks the profile from its participant at the current event, which disconnects its start
     * number; the returned profile is stored along with its participant.
     */
    suspend fun unlinkStartNumber(): Resource<Profile> {
        return trySuspend {
            val profile = profileApi.unlinkEventProfile(UrlUtil.eventId())
            updateProfile(profile, saveParticipant = true)
            profile
        }
    }

    /** Loads the profile's events, the profile screen's second list. */
    fun activitiesMore(): suspend () -> List<nu.veldezo.event_core.data.model.Event> = {
        profileApi.getProfileEvents()
    }

    suspend fun fetchProfile(): Profile? {
        return profileDao.getActiveProfile()
    }

    /**
     * A 403 retry returns only the second call's result, so the first error is not returned.
     */
    suspend fun syncProfile(): Resource<Profile> {
        val profileResource = trySuspend {
            val profile = profileApi.getProfile()
            updateProfile(profile, true)
            profile
        }

        // A forbidden response clears the stored profile and retries with the saved identifier
        if (profileResource.error?.status == 403) {
            clearProfile()
            // With no saved identifier the request is still sent, with a null value.
            val savedIdentifier = ViewUtils.shouldBackupPreferences.getString("unique_identifier", null)
            val identifier = mutableMapOf("unique_identifier" to savedIdentifier)
            return trySuspend {
                val profile = profileApi.addIdentifier(identifier)
                updateProfile(profile, true)
                profile
            }
        }
        return profileResource
    }

    /**
     * Patches only the given profile fields; the returned profile is stored along with its
     * participant.
     */
    suspend fun updateProfile(params: Map<String, Any?>): Resource<Profile> {
        return trySuspend {
            val profile = profileApi.patchProfile(params)
            updateProfile(profile, saveParticipant = true)
            profile
        }
    }

    /**
     * Uploads the JPEG bytes as the profile's avatar; the returned profile is stored.
     */
    suspend fun uploadProfileImage(jpeg: ByteArray): Resource<Profile> {
        return trySuspend {
            val profile = profileApi.uploadAvatar(jpeg.toRequestBody("image/jpeg".toMediaType()))
            updateProfile(profile, saveParticipant = false)
            profile
        }
    }

    /** Uploads the JPEG bytes as the avatar (the edit-profile screen's name for [uploadProfileImage]). */
    suspend fun uploadAvatar(jpeg: ByteArray): Resource<Profile> = uploadProfileImage(jpeg)

    suspend fun clearProfile() {
        profileDao.clearProfiles()
    }

    /**
     * A profile carrying event settings with an id clears the selected role before it is stored.
     */
    suspend fun updateProfile(profile: Profile, saveParticipant: Boolean) {
        if (profile.eventSettings?.id != null) {
            AppPreferences.setSelectedRole(null)
        }

        profileDao.upsertProfile(profile)
        if (saveParticipant) {
            profile.participant?.let { participantDao.updateParticipant(it) }
        }
    }

    /**
     * Subscribing sends an extra top-level newsletter patch and an analytics event; unsubscribing
     * only saves the event settings.
     */
    suspend fun setNewsletterSubscription(subscribed: Boolean): Resource<Profile> {
        // The flag sits under the "event_settings" key, the same shape used by
        // updateNotificationSettings.
        val eventSettingsMap = mutableMapOf("event_settings" to mutableMapOf("newsletter" to subscribed))
        if (subscribed) {
            val newsletterResource = trySuspend { profileApi.patchProfile(mapOf("newsletter" to true)) }
            if (newsletterResource.error != null) return newsletterResource
            analytics.track(AnalyticsEvent("event_newsletter", EventParams()))
        }
        return saveEventSettings(eventSettingsMap)
    }

    suspend fun updateNotificationSettings(
        generalNotifications: Boolean,
        locationTracking: Boolean
    ): Resource<Profile> {
        val params = mutableMapOf(
            "event_settings" to mutableMapOf(
                "general_updates" to generalNotifications,
                "live_tracking_updates" to locationTracking
            )
        )
        return saveEventSettings(params)
    }

    /**
     * The organiser app saves settings for the current event, and other apps patch the profile
     * itself. Either way the returned profile is stored along with its participant.
     */
    suspend fun saveEventSettings(params: Map<String, Any>): Resource<Profile> {
        return trySuspend {
            val profile = if (!UrlUtil.isOrganiserApp()) {
                profileApi.patchProfile(params)
            } else {
                profileApi.updateProfileEventSettings(params, UrlUtil.eventId())
            }
            updateProfile(profile, saveParticipant = true)
            profile
        }
    }
}
