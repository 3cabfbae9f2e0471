/*
 * Brings up the process-wide services when the application starts. onCreate fills a dependency
 * container and hands the shared JSON parsers and preference stores to several static holders. It
 * then starts crash reporting, plants a debug logging tree, registers a time source for a
 * background sync task and configures the tracker and the image loader. Last it creates
 * notification channels, ensures a stored identifier when no auth token exists, applies the saved
 * night mode and attaches the billing lifecycle to the process lifecycle. The steps run in a fixed
 * order, so each static holder is set before a later step reads it, for example ViewUtils
 * preferences before the token lookup.
 */
package app

import android.app.Application
import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.v1
import appcontext.AppContextHolder
import appinit.AppInstance
import appinit.AppOptions
import appinit.BackgroundStateListener
import app.auth.AuthManager
import com.google.android.gms.common.api.internal.BackgroundDetector
import billing.BillingClientLifecycle
import clock.ClockSync
import com.bugsnag.android.Configuration
import com.mylaps.eventapp.ljubljanamarathon.R
import compat.ChannelCreator
import compat.ChannelHelper
import compat.ChannelManager
import compat.ConversationHelper
import compat.OptionsBuilder
import config.EventConfig
import constants.AppConstants
import container.AppContainer
import app.core2.AppState
import dispatch.TaskDispatchers
import app.frame.LambdaWrapper
import holder.ContainerHolder
import app.event.DrawableIcons
import coil.Coil
import java.time.Instant
import java.util.UUID
import com.squareup.moshi.Moshi as JsonParser
import jsonutil.DefaultOptions
import logging.LogTree
import logging.Logger2
import app.api2.NetworkErrorMapper
import nu.veldezo.sportid.data.model.AuthToken
import parsing.ResponseParser
import plugins.HttpErrorPlugin
import app.preferences.AppPreferences
import app.preferences.StringPreferenceWriter
import reflection.CursorUtil
import storage.PreferenceEditor
import app.telemetry.ViewUtils
import support.ChannelBuilder
import androidx.appcompat.app.AppCompatDelegate as NightModeSwitcher
import sync.TimeSyncSource
import tracker.Tracker
import trees.DebugLogTree
import tracker.TrackerConfiguration

/**
 * Subclasses are the concrete Application; the four lateinit properties below must be assigned
 * before onCreate runs, because onCreate reads each of them and an unassigned one throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseApplication : Application() {

    /**
     * Given to ResponseParser and AppPreferences; ViewUtils and NetworkErrorMapper instead receive
     * AuthManager.moshi.value, which this class does not tie to this field.
     */
    lateinit var moshi: JsonParser

    /**
     * Read for the container setup, for the enabled switch around the default app setup, and for
     * eventId, which feeds DrawableIcons and AppConstants.
     */
    lateinit var configBridge: EventConfig

    /**
     * Added to the Bugsnag configuration as a plugin before the client is started.
     */
    lateinit var bugsnagOkHttpPlugin: HttpErrorPlugin

    /**
     * Registered as an observer of the process lifecycle as the final step of onCreate.
     */
    lateinit var billingClientLifecycle: BillingClientLifecycle

    override fun onCreate() {
        super.onCreate()

        // The container is filled by the LambdaWrapper first and only then stored in
        // ContainerHolder, so the holder is never given an unfilled container.
        AuthManager.apply {
            val setup = LambdaWrapper(this@BaseApplication, 15, configBridge)
            val appContainer = AppContainer()
            setup.invoke(appContainer)
            ContainerHolder.container = appContainer
        }

        AuthManager.moshi.value.let {
            // ViewUtils gets both preference stores here, before the token lookup further down
            // reads from them.
            ViewUtils.defaultPreferences = CursorUtil.getDefaultPreferences(this)
            ViewUtils.shouldBackupPreferences = getSharedPreferences("should_backup", MODE_PRIVATE)
            ViewUtils.moshi = it
        }

        NetworkErrorMapper.moshi = AuthManager.moshi.value

        // The default app instance is set up only when the event configuration is enabled;
        // otherwise initializeGoogleAnalytics is never called.
        if (configBridge.enabled) {
            initializeGoogleAnalytics()
        }

        // bugsnagConfiguration loads a new Configuration on every read, so these settings apply to
        // this one instance, which is the one passed to start.
        val bugsnagConfig = bugsnagConfiguration.apply {
            setProjectPackages(
                arrayOf(
                    "nu.veldezo.eventapp",
                    "nu.veldezo.event_core",
                    "nu.veldezo.shared",
                    "nu.veldezo.sportid",
                    "nu.veldezo.location"
                ).toSet()
            )

            val internalConfig: Configuration = this
            // Native crash reporting is switched off here, and the release stage below is fixed to
            // production for every build.
            internalConfig.enabledErrorTypes.ndkCrashes = false

            internalConfig.addPlugin(bugsnagOkHttpPlugin)

            internalConfig.releaseStage = "production"
        }

        // Start Bugsnag only once
        synchronized(com.bugsnag.android.Bugsnag::class.java) {
            // Holding the Bugsnag class lock keeps two threads from checking isStarted and calling
            // start at the same time.
            if (!com.bugsnag.android.Bugsnag.isStarted()) {
                com.bugsnag.android.Bugsnag.start(this, bugsnagConfig)
            } else {
                // Bugsnag.start on a started client logs "Multiple Bugsnag.start calls detected. Ignoring."
                com.bugsnag.android.Bugsnag.start(this, bugsnagConfig)
            }
        }

        // Plant the debug log tree.
        val forest = Logger2.forest
        val tree: LogTree = DebugLogTree()
        if (tree === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = Logger2.trees
        // The add and the rebuild of treeArray happen under the list's own lock, so for writers
        // using that lock the array stays a full copy of trees after each plant.
        synchronized(trees) {
            trees.add(tree)
            Logger2.treeArray = trees.toTypedArray()
        }

        // Register the time source and start syncing in the background
        val timeSource = TimeSyncSource(this)
        val clockSync = ClockSync
        // The source is stored under the ClockSync lock; the same source object is also passed
        // straight to the TimeSyncTask below.
        synchronized(clockSync) {
            ClockSync.settings.source = timeSource
        }
        // The instant captured here, before the task is launched, is the start time given to
        // TimeSyncTask.
        val now = Instant.now()
        com.bumptech.glide.e_2.Z(
            androidx.camera.core.d_2.c(),
            TaskDispatchers.background,
            null,
            TimeSyncTask(timeSource, now, clockSync, null),
            2
        )

        // Publishes this instance in a static holder before the remaining setup.
        AppContextHolder.application = this

        ResponseParser.moshi = moshi

        val configuration = trackerConfiguration
        // The tracker may be configured once per process: the flag is checked and set before the
        // configuration is stored, so a second onCreate in the same process throws
        // IllegalStateException.
        if (Tracker.configured) {
            throw IllegalStateException("configure() should only be called once in Application class.")
        }
        Tracker.configured = true
        Tracker.configuration = configuration

        val eventId = configBridge.eventId
        DrawableIcons.context = this
        DrawableIcons.appId = eventId

        val eventMoshi = moshi
        AppPreferences.defaultPreferences = getSharedPreferences("event", MODE_PRIVATE)
        AppPreferences.moshi = eventMoshi

        // A null eventId falls back to tracx; otherwise its string form is used, so an eventId of
        // 42 becomes "42".
        AppConstants.eventIdentifier = configBridge.eventId?.toString() ?: "tracx"

        // A factory built with this application is installed as Coil's image loader.
        Coil.setImageLoader(ImageLoaderFactory(this))

        registerNotificationChannels()

        // Read the stored auth token, if any
        val cachedToken = ViewUtils.defaultPreferences.getString("token", null)
        val token = if (cachedToken != null) {
            // The nonNull adapter parses the stored JSON into an AuthToken; a JSON null or text
            // that is not valid AuthToken JSON makes fromJson throw, and the exception leaves
            // onCreate.
            ViewUtils.moshi.adapter<AuthToken>(AuthToken::class.java, DefaultOptions.emptyAnnotations, null)
                .nonNull()
                .fromJson(cachedToken) as AuthToken?
        } else {
            null
        }

        // Without a token, make sure a unique identifier exists
        if (token == null) {
            // An identifier is created only when none is stored, so an existing one is kept across
            // launches; when a token is present this whole block is skipped.
            if (ViewUtils.shouldBackupPreferences.getString("unique_identifier", null) == null) {
                val newIdentifier = UUID.randomUUID().toString()
                if (newIdentifier != null) {
                    // The write goes to the should_backup store set up in onCreate, the same store
                    // read on the line before and again for the log.
                    PreferenceEditor.edit(
                        ViewUtils.shouldBackupPreferences,
                        false,
                        StringPreferenceWriter(newIdentifier, 2)
                    )
                }
            }

            // The value is read back from preferences, so an identifier stored on an earlier
            // launch is logged as well.
            Logger2.forest.debug("UUID: %s", ViewUtils.shouldBackupPreferences.getString("unique_identifier", null))
        }

        // Apply the stored appearance setting
        NightModeSwitcher.setDefaultNightMode(AppPreferences.getAppearance().setting)

        // Added as the last step, once all the static holders above are set.
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingClientLifecycle)
    }

    /**
     * Initializes the default Firebase app from the options in the string resources.
     *
     * Fails if the default app already exists.
     */
    private fun initializeGoogleAnalytics() {
        val builder = OptionsBuilder()
        // The application id and API key are each passed to v1.q with a message; the database URL,
        // sender id and storage bucket are read from resources without such a call.
        val applicationId = resources.getString(R.string.google_app_id)
        v1.q(applicationId, "ApplicationId must be set.")
        builder.applicationId = applicationId
        val apiKey = resources.getString(R.string.google_api_key)
        v1.q(apiKey, "ApiKey must be set.")
        builder.apiKey = apiKey
        builder.databaseUrl = resources.getString(R.string.firebase_database_url)
        builder.gcmSenderId = resources.getString(R.string.gcm_defaultSenderId)
        builder.storageBucket = resources.getString(R.string.google_storage_bucket)
        val projectId = resources.getString(R.string.project_id)
        builder.projectId = projectId
        // The options are built from the builder's fields plus the projectId read above, and are
        // complete before any registration happens.
        val options = AppOptions(
            builder.applicationId,
            builder.apiKey,
            builder.databaseUrl,
            builder.trackingId,
            builder.gcmSenderId,
            builder.storageBucket,
            projectId
        )

        // Register the background state listener once
        if (applicationContext is Application) {
            val application = applicationContext as Application
            val listenerRef = BackgroundStateListener.reference
            if (listenerRef.get() == null) {
                val listener = BackgroundStateListener()
                do {
                    // Only the thread whose compareAndSet succeeds initializes the detector and
                    // adds its listener; if another thread installs one first, get() turns
                    // non-null and the loop ends without adding a second listener.
                    if (listenerRef.compareAndSet(null, listener)) {
                        BackgroundDetector.initialize(application)
                        val detector = BackgroundDetector.getInstance()
                        synchronized(detector) {
                            detector.addListener(listener)
                        }
                        break
                    }
                } while (listenerRef.get() == null)
            }
        }

        // Falls back to the application itself when applicationContext is null.
        val context: Context = if (applicationContext == null) this else applicationContext
        // The lookup of "[DEFAULT]" and the put run under AppInstance.lock, so no other holder of
        // that lock sees the map between the check and the insert.
        val app = synchronized(AppInstance.lock) {
            val instances = AppInstance.instances
            v1.v("FirebaseApp name [DEFAULT] already exists!", !instances.containsKey("[DEFAULT]"))
            v1.u(context, "Application context cannot be null.")
            val created = AppInstance(context, options, "[DEFAULT]")
            instances.put("[DEFAULT]", created)
            created
        }
        // start is called after the lock is released, on the instance that was just stored.
        app.start()
    }

    /**
     * Registers the notification channels:
     * - General
     * - Live Tracking
     * - GPS Tracking
     */
    private fun registerNotificationChannels() {
        // Three settings objects with the ids general, live_tracking and gps_tracking get
        // localized names and descriptions; their other fields keep whatever ChannelBuilder sets.
        val channels = listOf(
            ChannelBuilder("general").channel.apply {
                name = getString(R.string.notification_channel_name_general)
                description = getString(R.string.notification_channel_description_general)
            },

            ChannelBuilder("live_tracking").channel.apply {
                name = getString(R.string.notification_channel_name_live_tracking)
                description = getString(R.string.notification_channel_description_live_tracking)
            },

            ChannelBuilder("gps_tracking").channel.apply {
                name = getString(R.string.notification_channel_name_gps_tracking)
                description = getString(R.string.notification_channel_description_gps_tracking)
            }
        )

        val manager = ChannelManager(this)
        // Below API level 26 no channel is created at all, and the method returns without using
        // the manager.
        if (Build.VERSION.SDK_INT >= 26 && !channels.isEmpty()) {
            val platformChannels = ArrayList<NotificationChannel?>(channels.size)
            for (settings in channels) {
                val sdk = Build.VERSION.SDK_INT
                val channel: NotificationChannel?
                if (sdk < 26) {
                    channel = null
                } else {
                    // Each settings object becomes one platform channel in the same order, with
                    // the badge shown and the light colour set to 0 whatever the settings hold.
                    channel = ChannelHelper.createChannel(settings.id, settings.name, settings.importance)
                    ChannelHelper.setDescription(channel, settings.description)
                    ChannelHelper.setGroup(channel, settings.group)
                    ChannelHelper.setShowBadge(channel, true)
                    ChannelHelper.setSound(channel, settings.sound, settings.audioAttributes)
                    ChannelHelper.enableLights(channel, settings.lightsEnabled)
                    ChannelHelper.setLightColor(channel, 0)
                    ChannelHelper.setVibrationPattern(channel, settings.vibrationPattern)
                    ChannelHelper.enableVibration(channel, settings.vibrationEnabled)
                    // A conversation link is set only on API 30 and up, and only when both
                    // parentId and conversationId are present.
                    if (sdk >= 30) {
                        val parentId = settings.parentId
                        if (parentId != null) {
                            val conversationId = settings.conversationId
                            if (conversationId != null) {
                                ConversationHelper.setConversationId(channel, parentId, conversationId)
                            }
                        }
                    }
                }
                platformChannels.add(channel)
            }
            // All channels are handed to the notification manager in a single call.
            ChannelCreator.createChannels(manager.notificationManager, platformChannels)
        }
    }

    /**
     * The configuration passed to [Tracker].
     */
    private val trackerConfiguration: TrackerConfiguration
        get() = TrackerConfiguration(30000L, 2)

    /**
     * Configuration for the Bugsnag client, read from the manifest meta-data.
     */
    private val bugsnagConfiguration
        get() = try {
            // Each read of this property loads a new Configuration from the manifest.
            Configuration.load(this)
        } catch (e: Exception) {
            // Any load failure is rethrown as IllegalStateException with the original as its
            // cause, which stops onCreate at the Bugsnag step.
            throw IllegalStateException("Bugsnag is unable to read config from manifest.", e)
        }

    companion object {

        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
