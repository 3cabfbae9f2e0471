/*
 * Sets up the SDK when constructed. It reads and validates the raw close_channel JSON config,
 * builds the dependency graph from it and injects the three services. It then restores a saved API
 * token, and on an IO coroutine loads translations, syncs the current user, creates the messages
 * notification channel and sets analytics collection. Most public methods hand their arguments
 * straight to the channel repository. The fragment getters and open-view methods first fetch the
 * channel, then pass its chat id and the show's colours into a fragment or a ChatActivity intent,
 * while the companion flags carry the opened, created and background state that the timer and
 * reset methods change.
 */
package com.garvizo.close.channel.sdk

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.webkit.URLUtil

import util.PermissionUtils
import app.channel.CloseChannelRepository
import di.AppGraph
import di.AppModule
import di.DaggerAppGraph
import notification.NotificationChannelHelper
import app.chat.sync.AppUserManager
import app.chat.sync.EventTypeTranslationSync
import storage.getSdkPreferences
import theme.getShowBackgroundColor
import theme.getShowForegroundColor
import app.ui.scroll.ChatConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.model.transfer.EventTypeTranslationKey
import com.garnoro.close.ui.chat.ChatActivity
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Singleton instance responsible to initialize the Close Channel SDK.
 */
class CloseChannelController
/**
 * The constructor is private, so instances come only through the companion's getInstance
 * overloads.
 */
private constructor(internal val application: Application) {

   // Set by appGraph.inject(this) in init; like the other two lateinit services, reading it before
   // injection throws UninitializedPropertyAccessException.
   @Inject
   internal lateinit var appUserService: AppUserManager

   @Inject
   internal lateinit var eventTypeService: EventTypeTranslationSync

   @Inject
   internal lateinit var closeChannelService: CloseChannelRepository

   // Kept in fields so stopFragmentTransitionTimer can cancel them; each
   // startFragmentTransitionTimer call replaces both without cancelling the previous pair.
   private var activityTransitionTimer: Timer? = null
   private var activityTransitionTimerTask: TimerTask? = null

   // The companion inherits getInstance(Application) from SingletonHolder and hands it the private
   // constructor reference.
   companion object : SingletonHolder<CloseChannelController, Application>(
      ::CloseChannelController
   ) {

      private const val TAG = "CloseChannelController"

      /** The controller of the application that [context] belongs to. */
      fun getInstance(context: android.content.Context): CloseChannelController =
         getInstance(context.applicationContext as Application)

      /**
       * Assigned in init, so reading it before the first controller is constructed throws
       * UninitializedPropertyAccessException.
       */
      @JvmStatic
      internal lateinit var graph: AppGraph

      /**
       * Starts true; in this class only stopFragmentTransitionTimer sets it, and only to false.
       */
      internal var isInBackground = true

      /**
       * Cleared by the timer task and by resetOpenAndCreatedValues; nothing in this class sets it
       * to true.
       */
      internal var isJustOpened: Boolean = false

      /**
       * Set to true when the controller is constructed and cleared by resetOpenAndCreatedValues.
       */
      internal var isJustCreated: Boolean = false

      /**
       * Delay of 3000 ms, that is 3 seconds, before the timer task clears isJustOpened.
       */
      private const val MAX_ACTIVITY_TRANSITION_TIME_MS = 3000L

      /**
       * When the lookup throws IllegalArgumentException, version is null and the method returns
       * the four-character string "null".
       */
      fun getVersion(): String {
         val version = try {
            kotlin.reflect.jvm.internal.impl.types.c_2.d()
         } catch (e: IllegalArgumentException) {
            null
         }
         return version.toString()
      }
   }

   // The order matters: config is read first, then the graph is built from it, stored, and
   // injected before the coroutine touches the services.
   init {
      isJustCreated = true

      // Throws CloseChannelException when the file is missing or invalid, so no graph is built and
      // construction fails.
      val config = readCloseChannelConfig()

      val appGraph = DaggerAppGraph.builder()
         .appModule(AppModule(application, config))
         .build()

      // Stored in the companion so code outside this instance can reach the same graph.
      graph = appGraph

      // The chat's image viewer (BigImageView) loads its pictures through BigImageViewer's loader.
      com.github.piasy.biv.BigImageViewer.initialize(com.github.piasy.biv.loader.glide.GlideImageLoader.with(application))

      // Fills the three lateinit services; this must run before the coroutine below, which uses
      // them.
      appGraph.inject(this)

      // Load preferences
      val prefs: SharedPreferences = getSdkPreferences(application)
      // A stored token is applied only when it is non-empty, so an empty saved value leaves
      // PermissionUtils.clientKey as it was.
      val appUserToken = prefs.getString("com.garvizo.close.APP_USER_API_TOKEN", null)
      if (appUserToken != null && appUserToken.isNotEmpty()) {
         PermissionUtils.clientKey = appUserToken
      }

      // The block runs on GlobalScope after the constructor returns. It is not tied to any
      // lifecycle, so callers cannot assume the sync, channel setup or analytics setting is done
      // yet.
      GlobalScope.launch(Dispatchers.IO) {
         // associate maps each (eventType, language) pair to its translation; when two rows share
         // a pair, the later one wins.
         val eventTypeTranslations = eventTypeService.translationDao.getAll()
            .associate { EventTypeTranslationKey(it.eventType, it.language) to it.translation }

         val appUser = appUserService.getCurrentAppUser()
         // A user is synced only when one is already stored; with none, this step is skipped.
         if (appUser != null) {
            appUserService.syncAppUser(application, appUser)
         }

         // Create the messages notification channel if it does not exist yet
         val context: Context = application
         // Notification channels exist only from Android O (API 26), so older devices skip channel
         // creation.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
               context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = context.getString(R.string.close_notification_messages_channel_id)
            val channelName = context.getString(R.string.notification_messages_channel_name)
            val channelDescription =
               context.getString(R.string.notification_messages_channel_description)
            // The channel is built and registered only when no channel with this id exists yet.
            if (notificationManager.getNotificationChannel(channelId) == null) {
               val channel = NotificationChannelHelper.createChannel(channelId, channelName)
               channel.description = channelDescription
               NotificationChannelHelper.configureLights(channel)
               NotificationChannelHelper.configureVibration(channel)
               NotificationChannelHelper.configureBadge(channel)
               notificationManager.createNotificationChannel(channel)
            }
         }

         // The collection setting is written on every construction, following the current value of
         // the flag.
         if (ChatConstants.isAnalyticsDisabled(application)) {
            FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(false)
         } else {
            FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(true)
         }
      }
   }

   // Forwards the code and both callbacks unchanged to the repository.
   fun addChannel(
      closeCode: String,
      onSuccess: Callback<Any?>,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      closeChannelService.addChannel(
         closeCode = closeCode,
         onSuccess = onSuccess,
         onFailure = onFailure
      )
   }

   // Forwards to the repository; onSuccess takes no argument here, unlike addChannel.
   fun deleteChannel(
      channelId: String,
      onSuccess: (() -> Unit)? = null,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      closeChannelService.deleteChannel(
         channelId = channelId,
         onSuccess = onSuccess,
         onFailure = onFailure
      )
   }

   // Delivers a ChannelFragment through onSuccess with shouldGoToInfoSpace set to true.
   fun getChannelInfoFragment(
      channelId: String? = null,
      onSuccess: Callback<Any?>? = null,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      getChannelFragment(
         channelId = channelId,
         shouldGoToInfoSpace = true,
         onSuccess = onSuccess,
         onFailure = onFailure
      )
   }

   // Same path as getChannelInfoFragment, but with shouldGoToInfoSpace set to false.
   fun getChannelMessagesFragment(
      channelId: String? = null,
      onSuccess: Callback<Any?>? = null,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      getChannelFragment(
         channelId = channelId,
         shouldGoToInfoSpace = false,
         onSuccess = onSuccess,
         onFailure = onFailure
      )
   }

   // Forwards both callbacks unchanged to the repository.
   fun getChannels(
      onSuccess: Callback<Any?>,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      closeChannelService.getChannels(
         onSuccess = onSuccess,
         onFailure = onFailure
      )
   }

   // The intent carries info_space=true; openChannelView adds the chat id and colours before
   // starting it.
   fun openChannelInfoView(
      activity: Activity,
      channelId: String? = null,
      onSuccess: (() -> Unit)? = null,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      val intent = Intent(application, ChatActivity::class.java).apply {
         putExtra("info_space", true)
      }
      openChannelView(
         activity = activity,
         channelId = channelId,
         onSuccess = onSuccess,
         onFailure = onFailure,
         intent = intent
      )
   }

   // The intent carries info_space=false, so ChatActivity is told not to open the info space.
   fun openChannelMessagesView(
      activity: Activity,
      channelId: String? = null,
      onSuccess: (() -> Unit)? = null,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      val intent = Intent(application, ChatActivity::class.java).apply {
         putExtra("info_space", false)
      }
      openChannelView(
         activity = activity,
         channelId = channelId,
         onSuccess = onSuccess,
         onFailure = onFailure,
         intent = intent
      )
   }

   /**
    * The same as the other openChannelMessagesView, for a failure handler that returns a value
    * (the value is dropped).
    */
   @JvmName("openChannelMessagesViewDroppingResult")
   fun openChannelMessagesView(
      activity: Activity,
      channelId: String?,
      onSuccess: (() -> Unit)?,
      onError: (Any?) -> Any?
   ) {
      // Wraps onError so its return value is discarded, matching the ErrorCallback shape the main
      // overload expects.
      val failure: ErrorCallback<Any?> = { error -> onError(error) }
      openChannelMessagesView(activity, channelId, onSuccess, onFailure = failure)
   }

   // channelId is passed on as chatId. The failure callback here is typed ErrorCallback<Any>, not
   // ErrorCallback<Any?>.
   fun registerPushInfo(
      channelId: String? = null,
      isEnabled: Boolean,
      onSuccess: Callback<Any?>,
      onFailure: ErrorCallback<Any>? = null
   ) {
      closeChannelService.registerPushInfo(
         chatId = channelId,
         isEnabled = isEnabled,
         onSuccess = onSuccess,
         onFailure = onFailure
      )
   }

   fun registerUser(
      userID: String? = null,
      userToken: String? = null,
      onSuccess: Callback<Any?>,
      onFailure: ErrorCallback<Any>? = null
   ) {
      closeChannelService.registerUser(
         userID = userID,
         userToken = userToken,
         onSuccess = onSuccess,
         onFailure = onFailure
      )
   }

   fun storeChannelProperties(
      properties: Map<String, String>,
      channelId: String? = null,
      onSuccess: (() -> Unit)? = null,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      closeChannelService.storeChannelProperties(
         chatId = channelId,
         properties = properties,
         onSuccess = onSuccess,
         onFailure = onFailure
      )
   }

   // Each call makes a fresh Timer, whose task later clears isJustOpened.
   internal fun startFragmentTransitionTimer() {
      // The task runs on the Timer's own background thread, so isJustOpened is written from that
      // thread, not the caller's.
      activityTransitionTimer = Timer()
      val activityTransitionTimerTask = object : TimerTask() {
         override fun run() {
            isJustOpened = false
         }
      }

      this.activityTransitionTimerTask = activityTransitionTimerTask
      // Runs once, 3000 ms after scheduling, unless stopFragmentTransitionTimer cancels it first.
      activityTransitionTimer?.schedule(
         activityTransitionTimerTask,
         MAX_ACTIVITY_TRANSITION_TIME_MS
      )
   }

   // Cancels the pending task and its timer, so isJustOpened is not cleared by the timer, and
   // marks the app as not in the background.
   internal fun stopFragmentTransitionTimer() {
      activityTransitionTimerTask?.cancel()
      activityTransitionTimer?.cancel()
      isInBackground = false
   }

   // isJustCreated ends up false either way; the check only skips the write when it is already
   // false.
   internal fun resetOpenAndCreatedValues() {
      isJustOpened = false
      if (isJustCreated) {
         isJustCreated = false
      }
   }

   // Fetches the channel, derives background and foreground colours from its resource, and passes
   // the new fragment to onSuccess; repository failures are forwarded to onFailure.
   private fun getChannelFragment(
      channelId: String? = null,
      shouldGoToInfoSpace: Boolean,
      onSuccess: Callback<Any?>? = null,
      onFailure: ErrorCallback<Any?>? = null
   ) {
      // A null channelId is passed through as chatId; how the repository resolves it is up to
      // getChannel.
      closeChannelService.getChannel(
         chatId = channelId,
         onSuccess = { chatContent ->
            val chatId = chatContent.state.chat.id

            val show = chatContent.resource

            val backgroundColor = getShowBackgroundColor(application, show)
            val foregroundColor = getShowForegroundColor(application, show)

            val fragment = ChannelFragment.createInstance(
               chatId = chatId,
               shouldGoToInfoSpace = shouldGoToInfoSpace,
               showBackgroundColor = backgroundColor,
               showTextColor = foregroundColor
            )

            onSuccess?.invoke(fragment)
         },
         onFailure = { error ->
            onFailure?.invoke(error)
         }
      )
   }

   // Fetches the channel, adds its chat id and the show's colours to the given intent as extras,
   // then starts the activity from the caller.
   private fun openChannelView(
      activity: Activity,
      channelId: String? = null,
      onSuccess: (() -> Unit)? = null,
      onFailure: ErrorCallback<Any?>? = null,
      intent: Intent
   ) {
      // The activity may be gone by the time the channel has loaded
      val activityWeakRef = WeakReference(activity)

      // Repository failures go straight to onFailure, so the activity is never started on that
      // path.
      closeChannelService.getChannel(
         chatId = channelId,
         onSuccess = { chatContent ->
            intent.putExtra("com.garnoro.close.CHAT_ID", chatContent.state.chat.id)

            val show = chatContent.resource

            val backgroundColor = getShowBackgroundColor(application, show)
            intent.putExtra("com.garnoro.close.SHOW_BACKGROUND_COLOR", backgroundColor)

            val foregroundColor = getShowForegroundColor(application, show)
            intent.putExtra("com.garnoro.close.SHOW_FOREGROUND_COLOR", foregroundColor)

            val safeActivity = activityWeakRef.get()
            if (safeActivity != null) {
               // The intent was built with the application context but is started from the
               // activity, so no new-task flag is needed.
               safeActivity.startActivity(intent)

               onSuccess?.invoke()
            } else {
               // If the activity was garbage collected while loading, the caller gets
               // INTERNAL_SDK_ERROR instead of a started screen.
               onFailure?.invoke(CloseChannelError.INTERNAL_SDK_ERROR)
            }
         },
         onFailure = onFailure
      )
   }

   /**
    * Search for the file called close_channel.json in the main/res/raw directory and
    * reads it's content.
    *
    * This file should contain information about the Close Channel to be reached.
    *
    * See [CloseChannelConfig].
    */
   private fun readCloseChannelConfig(): CloseChannelConfig {
      // Resolves the raw resource by name at runtime, so the host app supplies the file.
      val packageName = application.packageName
      val res = application.resources
      // getIdentifier returns 0 when no raw resource of that name exists.
      val resId = res.getIdentifier("close_channel", "raw", packageName)

      if (resId == 0) {
         throw CloseChannelException("Configuration file was not found. There should be a file called close_channel.json in the main/res/raw directory. Please consult Close documentation for more details.")
      } else {
         val inputs = res.openRawResource(resId)
         // The buffer is sized by available(), and the single read below fills it.
         val b = ByteArray(inputs.available())

         inputs.read(b)

         // The bytes are decoded as UTF-8 before Gson parses them.
         val configContent = String(b, Charset.forName("UTF-8"))

         inputs.close()

         val gson = Gson()
         // The system properties chat.api.url and chat.socket.url, where set, stand in for the
         // file's base URLs (tests point them at the stand-in server).
         val closeChannelConfig = gson.fromJson(configContent, CloseChannelConfig::class.java).let {
            // System.getProperty returns the file's value as the default when the property is
            // unset.
            it.copy(api_base_url = System.getProperty("chat.api.url", it.api_base_url),
               socket_base_url = System.getProperty("chat.socket.url", it.socket_base_url))
         }

         // Check if api_base_url is valid
         val apiBaseUrl = closeChannelConfig.api_base_url

         // The empty check comes first, so a missing URL gets the not-found message rather than
         // the invalid-URL one.
         if (apiBaseUrl == null || apiBaseUrl.isEmpty()) {
            throw CloseChannelException("api_base_url property was not found. There should be a property called api_base_url and it should be filled with the url of the api of the Close SDK. Please consult Close documentation for more details.")
         } else if (!URLUtil.isValidUrl(closeChannelConfig.api_base_url)) {
            throw CloseChannelException("api_base_url (${closeChannelConfig.api_base_url}) is not a valid url. There should be a property called api_base_url and it should be filled with the url of the api of the Close SDK. Please consult Close documentation for more details.")
         }

         // Check if api_access_token is valid
         if (closeChannelConfig.api_access_token.isNullOrEmpty()) {
            throw CloseChannelException("api_access_token property was not found. There should be a property called api_access_token and it should be filled with the access token of the api of the Close SDK. Please consult Close documentation for more details.")
         }

         // Derive socket_base_url from api_base_url when it is missing
         val socketBaseUrl = closeChannelConfig.socket_base_url

         if (socketBaseUrl.isNullOrEmpty()) {
            closeChannelConfig.socket_base_url =
               closeChannelConfig.api_base_url?.replace("//api.", "//socket.")
         }

         // The returned config has a non-empty, valid api_base_url and a non-empty
         // api_access_token.
         return closeChannelConfig
      }
   }
}
