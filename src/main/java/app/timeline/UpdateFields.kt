/*
 * Read-only extension properties that give update fields camelCase names. Each getter reads the
 * underlying field on every access and stores nothing.
 */
package app.timeline

import app.event.list.ParticipantStats
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import java.time.ZonedDateTime

/** When the participant started: the update is published at the start. */
val ListUpdate.ParticipantStarted.startedAt: ZonedDateTime
    get() = published_from

/** When the participant finished: the update is published at the finish. */
val ListUpdate.ParticipantFinished.finishedAt: ZonedDateTime
    get() = published_from

/**
 * Nullable, because a general update may come without a picture.
 */
val ListUpdate.General.imageUrl: String?
    get() = image_url

val ListUpdate.General.publishedFrom: ZonedDateTime
    get() = published_from

/**
 * Non-null, unlike the general update's URL, so a selfie always has a picture to load.
 */
val ListUpdate.Selfie.imageUrl: String
    get() = image_url

val ListUpdate.Selfie.publishedFrom: ZonedDateTime
    get() = published_from

/** The participant's progress through the race now, as shown on the update cards. */
fun Participant.progressStats(): ParticipantStats = computeProgress()

/** The share of the race done, 0 to 1. */
val ParticipantStats.progressFraction: Float
    get() = progressFraction()

/** Resets a reused update row (its picture) before the new item is bound. */
fun app.event.ui.ActionCallback.prepare() = onAction()
