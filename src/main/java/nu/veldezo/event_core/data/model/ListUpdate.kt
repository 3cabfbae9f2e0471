package nu.veldezo.event_core.data.model

import app.event.list.ListSource
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
interface ListUpdate {

    @JsonClass(generateAdapter = true)
    data class Featured(
        val id: Long,
        val image_url: String,
        val title: String,
        val subtitle: String,
        val published_from: ZonedDateTime
    ) :
        ListUpdate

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
        val participant: Participant,
        val published_from: ZonedDateTime
    ) :
        ListUpdate

    @JsonClass(generateAdapter = true)
    data class ParticipantFinished(
        val title: String,
        val participant: Participant,
        val published_from: ZonedDateTime
    ) :
        ListUpdate

    /**
     * editable defaults to false, so a payload without that key still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class Selfie(
        val id: Long,
        val image_url: String,
        val editable: Boolean = false,
        val published_from: ZonedDateTime
    ) :
        ListUpdate

    /**
     * Carries no id or published_from, unlike the other updates.
     */
    @JsonClass(generateAdapter = true)
    data class Newsletter(val title: String, val description: String) :
        ListUpdate

    /**
     * Partners and Sponsors share one shape but stay separate types so their "type" labels map to
     * distinct classes; both expose their list through ListSource.
     */
    @JsonClass(generateAdapter = true)
    data class Partners(val sponsors: List<EventPartner>) :
        ListUpdate,
        ListSource {

        override fun getItems(): List<EventPartner> {
            return sponsors
        }
    }

    @JsonClass(generateAdapter = true)
    data class Sponsors(val sponsors: List<EventPartner>) :
        ListUpdate,
        ListSource {

        override fun getItems(): List<EventPartner> {
            return sponsors
        }
    }
}
