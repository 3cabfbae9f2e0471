package analytics

/**
 * Parameters of a participant event: the participant id, sent as participant_id next to the
 * current event id and name (see [app.analytics.EventParams]).
 */
typealias ParticipantEventParams = app.analytics.EventParams
