/*
 * Reads the current event's selfie overlays on invocation, without the wait that
 * DelayedContinuation adds.
 */
package app.repository

import app.event.DrawableIcons
fun SelfieRepository.fetchSelfieOverlays() = suspend { selfieApi.getSelfieOverlays(DrawableIcons.currentEventId()) }
