package app.repository

import app.event.DrawableIcons
import nu.veldezo.event_core.data.model.SelfieOverlay
/**
 * Удаление селфи через API
 */
fun SelfieRepository.deleteSelfie(selfiePk: Long): suspend () -> Unit = {
    selfieApi.deleteSelfie(selfiePk, DrawableIcons.currentEventId())
}

/**
 * Waits the given time, then reads the current event's selfie overlays; the list is the result.
 */
fun DelayedContinuation(repository: SelfieRepository, delayMs: Long): suspend () -> List<SelfieOverlay> = {
    kotlinx.coroutines.delay(delayMs)
    repository.selfieApi.getSelfieOverlays(DrawableIcons.currentEventId())
}
