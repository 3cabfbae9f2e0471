/*
 * Defines the set of event list entries that one JSON list decodes into, each a Kotlin data class
 * under the ListUpdate interface. Properties keep the JSON's snake_case names so each JSON adapter
 * maps fields one to one. @JvmField fields and explicit getters give Java code direct access to
 * selected values.
 */
package nu.veldezo.event_core.data.model

import app.event.list.ListSource
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Carries no members; the concrete type of a decoded entry is chosen by its JSON "type" label in
 * ListUpdateJsonAdapter.
 */
@JsonClass(generateAdapter = true)
interface ListUpdate {

    @JsonClass(generateAdapter = true)
    data class Featured(
        @JvmField val id: Long,
        val image_url: String,
        @JvmField val title: String,
        @JvmField val subtitle: String,
        val published_from: ZonedDateTime
    ) :
        ListUpdate {

        /** The same values under the names the Java views read. */
        @JvmField val imageUrl: String = image_url

        @JvmField val publishedFrom: ZonedDateTime = published_from

        fun getId(): Long = id

        fun getTitle(): String = title
    }

    /**
     * Unlike Featured, image_url may be null here, so an entry without a picture still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class General(
        val id: Long,
        val image_url: String?,
        val title: String,
        val subtitle: String,
        val sponsored: Boolean,
        val published_from: ZonedDateTime
    ) :
        ListUpdate

    @JsonClass(generateAdapter = true)
    data class ParticipantStarted(
        val title: String,
        @JvmField val participant: Participant,
        val published_from: ZonedDateTime
    ) :
        ListUpdate {

        fun getParticipant(): Participant = participant
    }

    @JsonClass(generateAdapter = true)
    data class ParticipantFinished(
        val title: String,
        @JvmField val participant: Participant,
        val published_from: ZonedDateTime
    ) :
        ListUpdate {

        fun getParticipant(): Participant = participant
    }

    /**
     * editable is false whenever the constructor is called without it.
     */
    @JsonClass(generateAdapter = true)
    data class Selfie(
        val id: Long,
        val image_url: String,
        val editable: Boolean = false,
        val published_from: ZonedDateTime
    ) :
        ListUpdate

    @JsonClass(generateAdapter = true)
    data class Newsletter(@JvmField val title: String, @JvmField val description: String) :
        ListUpdate

    @JsonClass(generateAdapter = true)
    data class Partners(val sponsors: List<EventPartner>) :
        ListUpdate,
        ListSource {

        /**
         * Hands back the sponsors list itself, not a copy, as this source's items; Sponsors below
         * does the same.
         */
        override fun getItems(): List<EventPartner> {
            return sponsors
        }
    }

    @JsonClass(generateAdapter = true)
    data class Sponsors(@JvmField val sponsors: List<EventPartner>) :
        ListUpdate,
        ListSource {

        override fun getItems(): List<EventPartner> {
            return sponsors
        }
    }
}
