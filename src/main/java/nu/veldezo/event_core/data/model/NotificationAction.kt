/*
 * Defines the push notification action type together with factory functions, named like
 * constructors, that return implementations from app.event.list under the interface type. Callers
 * build actions without knowing the concrete classes, and every action travels between components
 * as a Parcelable.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcelable
import app.event.list.ArticleAction as ArticleActionImpl
import app.event.list.ConfirmAction as ConfirmActionImpl
import app.event.list.LiveTrackingAction as LiveTrackingActionImpl
import app.event.list.ParticipantDetail as ParticipantDetailImpl

/**
 * What opening a push notification leads to. It is parcelled into the notification's intent
 * extras, so every action is Parcelable. The companion builds the four actions.
 */
interface NotificationAction : Parcelable {

    /**
     * ConfirmAction is a property that returns one shared instance, while the other three create a
     * new action on each call.
     */
    companion object {
        /**
         * Opens live tracking of the participant in the race.
         */
        fun LiveTrackingAction(participantId: Long, raceId: Long): NotificationAction =
            LiveTrackingActionImpl(participantId, raceId)

        /**
         * Opens the participant's detail.
         */
        fun ParticipantDetail(participantId: Long): NotificationAction =
            ParticipantDetailImpl(participantId)

        /**
         * Opens the article.
         */
        fun ArticleAction(articleId: Long): NotificationAction = ArticleActionImpl(articleId)

        /**
         * Opens the rankings once the official results are in.
         */
        val ConfirmAction: NotificationAction
            get() = ConfirmActionImpl.instance
    }
}
