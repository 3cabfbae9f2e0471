/*
 * Routes the results of asynchronous work to actions on MainActivity. Each
 * MainActivityResultCallback is built with an index, and invoke casts its one argument to the type
 * that index expects before acting on it. The actions include starting or resuming Play in-app
 * updates, handling startup state, building bottom navigation, assigning comparison colours,
 * navigating, setting analytics and Bugsnag user data, showing network errors and toggling a
 * container's visibility. Every case reads or changes state held by the activity, its view models
 * or EventSession, so a callback must be built with the index that matches the value it will
 * receive.
 */
package app.main.continuations

import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.ActionOnlyNavDirections

import callbacks.EventRefreshCallback

import com.bugsnag.android.Bugsnag
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.mylaps.eventapp.ljubljanamarathon.R

import java.time.LocalDate
import java.time.Period
import java.util.Locale

import kotlinx.coroutines.launch

import app.ArticleBottomSheetDirections
import app.NewsletterPopupDirections
import app.OnboardingAnonymousNameDirections
import app.TrackingDirections
import navigation.navigateSafe
import navigation.navigateSafeTo

import network.CircuitBreaker

import app.event.list.ArticleAction
import app.event.list.ConfirmAction
import app.event.list.LiveTrackingAction
import app.event.list.ParticipantDetail

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.shared.analytics.Analytics
import nu.veldezo.shared.data.model.NetworkError

import session.EventSession

/**
 * The index fixed at construction selects the branch. An argument of the wrong type for that index
 * makes the cast throw ClassCastException.
 */
class MainActivityResultCallback(val activity: MainActivity, val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                (p1 as AppUpdateInfo).run {
                    // An update the app itself started earlier is still running, so the flow is
                    // started again with the same info to bring it back to the screen, using the
                    // activity's own update mode.
                    if (updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        activity.appUpdateManager.startUpdateFlowForResult(
                            this,
                            activity.permissionLauncher,
                            AppUpdateOptions.newBuilder(activity.updateMode).build()
                        )
                    }
                }
            }

            1 -> {
                val startupState = p1 as StartupState
                // Handle the startup state only once the activity has reached STARTED.
                activity.lifecycleScope.launch {
                    // withStateAtLeast suspends until the lifecycle reaches STARTED, so a state
                    // that arrives while the activity is created but not yet started is handled
                    // later rather than dropped.
                    activity.withStateAtLeast(Lifecycle.State.STARTED) {
                        activity.handleStartupState(startupState)
                    }
                }
            }

            2 -> activity.setupBottomNav(p1 as Event)
            3 -> {
                val participants = p1 as List<Participant>
                // The map is cleared first so that every call rebuilds the colours from scratch.
                // Sorting by participantId makes the result independent of list order: with a
                // palette of three and four participants, they get palette[0], [1], [2] and then
                // [0] again.
                activity.competeViewModel.value.compareHolder.run {
                    assignedColors.clear()
                    // Colours are handed out round-robin from the palette.
                    participants.sortedBy { it.participantId }.forEach { participant ->
                        assignedColors[participant.participantId] =
                            palette[assignedColors.size % palette.size]
                    }
                }
            }

            4 -> activity.navController.navigateSafe(OnboardingAnonymousNameDirections())
            5 -> activity.navController.navigateSafe(NewsletterPopupDirections(false, false))
            6 -> {
                // Only the first two onboarding parts lead anywhere. Any other part leaves action
                // null and nothing is navigated.
                val action = when (p1 as OnboardingPart) {
                    OnboardingPart.First -> ActionOnlyNavDirections(R.id.action_global_onboardingRoleFragment)
                    OnboardingPart.Second -> ActionOnlyNavDirections(R.id.action_global_profileSetupFragment)
                    else -> null
                }
                if (action != null) {
                    activity.navController.navigateSafe(action)
                }
            }

            // This branch ignores its argument and reads the event currently selected in
            // EventSession.
            7 -> activity.setupBottomNav(EventSession.selectedEvent.value)
            8 -> {
                val profile = p1 as Profile?
                val model = activity.viewModel
                val tracker = model.analyticsTracker
                // event_id is set only when the session has an event and that event yields a
                // non-null id. Otherwise any earlier value is left untouched.
                if (EventSession.hasEvent()) {
                    val eventId = EventSession.eventId()
                    if (eventId != null) {
                        setUserProperty(tracker.analytics.firebaseAnalytics, "event_id", eventId.toString())
                    }
                }
                // signed_in is sent on every call as the text true or false, including for a null
                // profile, but the remaining user data is set only when a profile is present.
                setUserProperty(tracker.analytics.firebaseAnalytics, "signed_in", (profile != null).toString())
                if (profile != null) {
                    Bugsnag.setUser(profile.id.toString(), profile.email, profile.fullName())
                    val firebaseAnalytics = tracker.analytics.firebaseAnalytics
                    setUserProperty(
                        firebaseAnalytics,
                        "age",
                        profile.birthDate?.let { dob: LocalDate -> Period.between(dob, LocalDate.now()).years }.toString()
                    )
                    setUserProperty(firebaseAnalytics, "gender", profile.gender?.key)
                    setUserProperty(firebaseAnalytics, "nationality", profile.nationality)
                    setUserProperty(firebaseAnalytics, "is_private_account", profile.isPrivate.toString())

                    val settings = profile.eventSettings
                    setUserProperty(firebaseAnalytics, "event_role", settings?.role?.name?.lowercase(Locale.ROOT))
                    // A missing eventSettings makes each of these three flags fall back to false,
                    // while event_role is sent as null.
                    setUserProperty(firebaseAnalytics, "event_newsletter", "${settings?.newsletter ?: false}")
                    setUserProperty(firebaseAnalytics, "event_general_updates", "${settings?.generalUpdates ?: false}")
                    setUserProperty(firebaseAnalytics, "event_tracking_updates", "${settings?.trackingUpdates ?: false}")
                }
                if (EventSession.hasEvent()) {
                    // The event refresh runs after the user properties are set, and only while the
                    // session still has an event.
                    activity.viewModel.refreshEvent(EventRefreshCallback(activity))
                }
            }

            9 -> {
                val error = p1 as NetworkError
                // A circuit-breaker error opens its dialog and never reaches the banner. Other
                // errors show the banner only when resolveMessage returns a message.
                if (CircuitBreaker.isCircuitBreaker(error)) {
                    navigateSafeTo(R.id.action_global_circuitBreakerDialogFragment, activity.navController)
                } else {
                    val message = error.resolveMessage(activity)
                    if (message != null) {
                        val banner = activity.errorBanner.value
                        banner.setMessage(message)
                        banner.show()
                    }
                }
            }

            10 -> activity.finish()
            // Each handled subtype leads to one screen or load. Any other NotificationAction
            // matches no branch and is ignored.
            11 -> when (val action = p1 as NotificationAction) {
                is LiveTrackingAction -> activity.navController.navigateSafe(TrackingDirections(action.participantId, action.raceId))
                is ParticipantDetail -> activity.viewModel.loadParticipant(action.participantId)
                is ConfirmAction -> navigateSafeTo(R.id.action_global_ranking_list, activity.navController)
                is ArticleAction -> activity.navController.navigateSafe(ArticleBottomSheetDirections(action.articleId))
            }

            12 -> activity.navController.navigateSafe((p1 as Participant).toDetailDirections())
            13 -> activity.lifecycleScope.launch(block = FlagChangeCoroutine(activity, p1 as Boolean?))
            14 -> {
                // The review prompt is considered only when at least one participant has a finish
                // time. An empty list never triggers it.
                if ((p1 as List<Participant>).any { it.finishTime != null }) {
                    activity.inAppReviewDelegate.showReviewDialogIfNeeded()
                }
            }

            15 -> {
                val info = p1 as AppUpdateInfo
                val isUpdateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                val updateMode = activity.updateMode
                // The allowed check follows the activity's configured mode. Any mode other than
                // FLEXIBLE or IMMEDIATE counts as not allowed, so no flow starts.
                val isUpdateAllowed = when (updateMode) {
                    AppUpdateType.FLEXIBLE ->
                        info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build())
                    AppUpdateType.IMMEDIATE ->
                        info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                    else -> false
                }
                // Both conditions must hold before the flow starts, and the flow is then started
                // with the same mode that was checked.
                if (isUpdateAvailable && isUpdateAllowed) {
                    activity.appUpdateManager.startUpdateFlowForResult(
                        info,
                        activity.permissionLauncher,
                        AppUpdateOptions.newBuilder(updateMode).build()
                    )
                }
            }

            else -> (p1 as FrameLayout).visibility = if (!activity.isBottomNavVisible()) View.GONE else View.VISIBLE
        }
    }

    // User properties are only forwarded when Firebase is among the target providers.
    private fun setUserProperty(firebaseAnalytics: FirebaseAnalytics, name: String, value: String?) {
        // The name and value go straight to FirebaseAnalytics.setUserProperty when the condition
        // holds, and a null value is passed on as is.
        val providers = listOf(Analytics.Provider.FIREBASE)
        if (providers.contains(Analytics.Provider.FIREBASE)) {
            firebaseAnalytics.setUserProperty(name, value)
        }
    }
}
