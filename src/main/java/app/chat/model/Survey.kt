package app.chat.model

import types.SurveyState

class Survey(
        @JvmField val chatMessageUuid: String,
        @JvmField val id: Long,
        @JvmField val showId: Long,
        @JvmField val isOpen: Boolean,
        @JvmField val name: String,
        @JvmField val body: String,
        @JvmField val sendButtonText: String,
        @JvmField val cancelButtonText: String,
        @JvmField val editButtonText: String,
        @JvmField val recoverButtonText: String,
        @JvmField val thankYouMessage: String,
        @JvmField val isMandatory: Boolean,
        @JvmField val isDismissible: Boolean
) {
    /**
     * openedDate and closedDate stay null until set and are left out of equals and hashCode.
     */
    @JvmField var openedDate: java.util.Date? = null
    @JvmField var closedDate: java.util.Date? = null
    /**
     * status is mutable and part of equals and hashCode, so changing it while the survey sits in a
     * HashSet or HashMap key strands the entry.
     */
    @JvmField var status: SurveyState = SurveyState.NEW

    /** The same as [status]: where the user is with the survey. */
    var state: SurveyState
        get() = status
        set(value) {
            status = value
        }

    /** When the answers were sent (the sendDate column), or null while they were not. */
    val sentAt: java.util.Date?
        get() = closedDate

    /** The same as [id]: the survey's server id, which its questions point to. */
    val surveyId: Long
        get() = id

    /** The survey's key: the uuid of the chat message that carries it (the table's primary key). */
    val uuid: String
        get() = chatMessageUuid

    // isOpen, isMandatory and isDismissible are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Survey

        if (chatMessageUuid != other.chatMessageUuid) return false
        if (id != other.id) return false
        if (showId != other.showId) return false
        if (name != other.name) return false
        if (body != other.body) return false
        if (sendButtonText != other.sendButtonText) return false
        if (cancelButtonText != other.cancelButtonText) return false
        if (editButtonText != other.editButtonText) return false
        if (recoverButtonText != other.recoverButtonText) return false
        if (thankYouMessage != other.thankYouMessage) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields equals compares, in a different order, which is fine since
        // only the field set must match.
        var result = id.hashCode()
        result = 31 * result + showId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + sendButtonText.hashCode()
        result = 31 * result + cancelButtonText.hashCode()
        result = 31 * result + editButtonText.hashCode()
        result = 31 * result + recoverButtonText.hashCode()
        result = 31 * result + thankYouMessage.hashCode()
        result = 31 * result + chatMessageUuid.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "Survey(id=$id, showId=$showId, name='$name', body='$body', sendButtonText='$sendButtonText', cancelButtonText='$cancelButtonText', editButtonText='$editButtonText', recoverButtonText='$recoverButtonText', thankYouMessage='$thankYouMessage', chatMessageUuid=$chatMessageUuid, status=$status)"
    }
}
