/*
 * Wraps each timeline coroutine body in a class that takes a CoroutineScope, so the body can be
 * handed to a launch. Every invoke forwards its captured view model or fragment, plus any
 * callbacks or ids, to the function or coroutine class it names. The work itself lives in those
 * targets.
 */
package app.timeline

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

/** Launched on resume: refreshes the timeline and the unread count (see runTimelineRefreshJob). */
class ResumeRefreshTask(
    private val viewModel: TimelineViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the refresh job returns, so the launched job completes when the refresh does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        runTimelineRefreshJob(viewModel)
    }
}

/** Launched in the fragment's scope: collects the refreshing state (see TimelineCollectCoroutine). */
class TimelineCollectTask(
    private val fragment: TimelineFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new TimelineCollectCoroutine is built on each invoke, so every launch collects from
        // the start.
        TimelineCollectCoroutine(fragment).run()
    }
}

/** Loads the selected event for the timeline (see TimelineEventLoadCoroutine). */
class EventLoadTask(
    private val fragment: TimelineFragment,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same pattern: each invoke gets a fresh TimelineEventLoadCoroutine.
        TimelineEventLoadCoroutine(fragment).run()
    }
}

/**
 * Shows the next onboarding part through [onNextPart], or runs [onComplete] when onboarding is
 * done (see TimelineOnboardingCoroutine).
 */
class OnboardingCheckTask(
    private val viewModel: TimelineViewModel,
    private val onComplete: () -> Unit,
    private val onNextPart: (OnboardingPart) -> Unit,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both callbacks pass through unchanged, and TimelineOnboardingCoroutine decides which one
        // runs.
        TimelineOnboardingCoroutine(viewModel, onComplete, onNextPart).run()
    }
}

/** Launched by the timeline's load-more action: appends the page at [folderId] (see the TimelineMergeJob function). */
class TimelineMergeJob(
    private val viewModel: TimelineViewModel,
    private val folderId: String,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With two arguments this call cannot match the class's three-parameter constructor, so it
        // calls the TimelineMergeJob function.
        TimelineMergeJob(viewModel, folderId)
    }
}

/** Launched when the participant changes: refreshes the timeline (see the TimelineSetupJob function). */
class TimelineSetupJob(
    private val viewModel: TimelineViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Likewise this calls the one-argument TimelineSetupJob function, because the constructor
        // needs two arguments.
        TimelineSetupJob(viewModel)
    }
}
