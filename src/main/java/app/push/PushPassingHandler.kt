/*
 * Forwards only new_passing and participant_state_changed events, with the payload's passing entry
 * (which may be absent), to handleSilentPush. All other event types are ignored.
 */
package app.push

import nu.veldezo.event_core.feature.push.PushMessageService

suspend fun handlePassingPush(eventType: String, pushService: PushMessageService, payload: Map<String, String>) {

    if (eventType == "new_passing" || eventType == "participant_state_changed") {
        PushMessageService.handleSilentPush(
            pushService = pushService,
            eventType = eventType,
            event = payload["passing"]
        )
    }
}
