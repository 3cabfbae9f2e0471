/*
 * Posts true to newsletterLiveData when every check passes in order: a stored token parsing as an
 * AuthToken, a fetched profile, no opt-out or existing subscription, a passed remind-later time
 * and two minutes since app start; any failed check returns without posting.
 * NewsletterReminderRoutine starts the routine directly on the continuation passed to invoke.
 */
package app.main.continuations

import app.preferences.AppPreferences
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.sportid.data.model.AuthToken
import app.telemetry.ViewUtils as AppStorage
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun MainViewModel.newsletterReminderRoutine() {
    val authToken = AppStorage.defaultPreferences.getString("token", null)?.let {
        runCatching { AppStorage.moshi.adapter(AuthToken::class.java).nullSafe().fromJson(it) }.getOrNull()
    }

    if (authToken == null) {
        return
    }

    val profileAttributes = profileRepository
        .fetchProfile()
        ?: return

    if ((profileAttributes.eventSettings?.newsletterDisabled == true) || profileAttributes.newsletter) {
        return
    }

    val now = ZonedDateTime.now()
    // With no stored time the default 0 is the epoch, so the check passes.
    val later = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(
            AppPreferences.defaultPreferences.getLong(
                "newsletter_remind_later_time",
                0L
            )
        ), ZoneId.systemDefault()
    )

    if (now.isAfter(later).not()) {
        return
    }

    // Whole minutes are truncated: 119,999 ms since appStartTime gives 1 and posts nothing,
    // 120,000 ms gives 2 and posts.
    if (TimeUnit.MILLISECONDS.toMinutes(Date().time - appStartTime) >= 2) {
        newsletterLiveData.postValue(true)
    }
}

/**
 * [newsletterReminderRoutine] of [viewModel] as a compiled suspend block, for the Java callers
 * that launch it.
 */
class NewsletterReminderRoutine(
    private val viewModel: MainViewModel,
    private val completion: kotlin.coroutines.Continuation<Unit>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.newsletterReminderRoutine() }
        // Yields COROUTINE_SUSPENDED when the block suspends, otherwise its result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
