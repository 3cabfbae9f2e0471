package app.chatformat

/** Formats shared by the chat message screens and their analytics events. */
object ChatMessageFragmentHelper {

    /** ISO-8601 date-time pattern of the chat message times. */
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
}
