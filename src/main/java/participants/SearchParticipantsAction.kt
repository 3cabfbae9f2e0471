package participants

/**
 * The search screen's list actions, picked by index: 0 opens the settings, any other index loads
 * the next page of results.
 */
typealias SearchParticipantsAction = app.participants.SearchParticipantsSupplier
