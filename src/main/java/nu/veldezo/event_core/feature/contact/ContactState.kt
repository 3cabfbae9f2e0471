package nu.veldezo.event_core.feature.contact

/**
 * What the contact sheet shows: the organiser's contact lines, and whether they are still loading.
 */
data class ContactState(val info: ContactLines, val isLoading: Boolean) {
    /** No e-mail address and no phone number to offer. */
    val isEmpty: Boolean
        get() = info.emailAddress.isNullOrBlank() && info.phoneNumber.isNullOrBlank()
}

/**
 * The e-mail address and phone number of the event's contact info, each null when unknown.
 */
data class ContactLines(val emailAddress: String?, val phoneNumber: String?)
