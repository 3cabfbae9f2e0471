/*
 * Holds one answer to a survey question for a chat, as an int value, a string value or both. Both
 * values can be set after creation. Equality and hashing cover all five fields.
 */
package app.chat.model

class SurveyAnswer(
        @JvmField val id: Long,
        @JvmField val surveyQuestionId: Long,
        @JvmField val chatId: Long,
        @JvmField var valueInt: Int?,
        @JvmField var valueString: String?
) {
    /**
     * Builds an answer with no values yet: id 0 and both values null.
     */
    constructor(
            surveyQuestionId: Long,
            chatId: Long
    ): this(0L, surveyQuestionId, chatId, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SurveyAnswer

        if (id != other.id) return false
        if (surveyQuestionId != other.surveyQuestionId) return false
        if (chatId != other.chatId) return false
        if (valueInt != other.valueInt) return false
        if (valueString != other.valueString) return false

        return true
    }

    /**
     * The hash covers the mutable valueInt and valueString, so changing them changes the hash of
     * an instance already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + surveyQuestionId.hashCode()
        result = 31 * result + chatId.hashCode()
        // A null valueInt adds 0, so null and 0 give the same hash, but equals still tells them
        // apart.
        result = 31 * result + (valueInt ?: 0)
        result = 31 * result + (valueString?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SurveyAnswer(id=$id, surveyQuestionId=$surveyQuestionId, chatId=$chatId, valueInt=$valueInt, valueString=$valueString)"
    }
}
