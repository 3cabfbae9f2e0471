/*
 * Models the entries of the notifications list as a sealed class with five subtypes, which
 * NotificationJsonAdapter picks by the "type" label. Every entry has a title and a date. Only the
 * article carries an id, and only the three participant kinds carry the participant.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * An entry of the notifications list; type is the wire value of the entry's kind ("article",
 * "official_results", "participant_started", "participant_passed", "participant_finished") and
 * date when it was sent.
 */
@JsonClass(generateAdapter = true)
sealed class Notification {
    abstract val title: String
    abstract val date: ZonedDateTime
    abstract val type: String

    @JsonClass(generateAdapter = true)
    data class Article(
        @JvmField val id: Long,
        override val title: String,
        override val date: ZonedDateTime,
    ) : Notification() {
        /**
         * Each subtype returns a constant type equal to the label NotificationJsonAdapter
         * registers it under. An entry therefore reports the same type string whether it was
         * parsed or built in code.
         */
        override val type: String get() = "article"
    }

    @JsonClass(generateAdapter = true)
    data class OfficialResults(
        override val title: String,
        override val date: ZonedDateTime,
    ) : Notification() {
        override val type: String get() = "official_results"
    }

    /**
     * The three participant subtypes have the same shape and differ only in their type label.
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantStarted(
        override val title: String,
        @JvmField val participant: Participant,
        override val date: ZonedDateTime,
    ) : Notification() {
        override val type: String get() = "participant_started"
    }

    @JsonClass(generateAdapter = true)
    data class ParticipantPassed(
        override val title: String,
        @JvmField val participant: Participant,
        override val date: ZonedDateTime,
    ) : Notification() {
        override val type: String get() = "participant_passed"
    }

    @JsonClass(generateAdapter = true)
    data class ParticipantFinished(
        override val title: String,
        @JvmField val participant: Participant,
        override val date: ZonedDateTime,
    ) : Notification() {
        override val type: String get() = "participant_finished"
    }
}
