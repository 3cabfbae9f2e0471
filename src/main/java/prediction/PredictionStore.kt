/*
 * Exposes the SDK's internal prediction history to this package, which is why invisible-member
 * errors are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package prediction

import com.facebook.appevents.suggestedevents.PredictionHistoryManager

/** The predicted event remembered per view path, so a later click needs no new prediction. */
object PredictionStore {
    @JvmStatic
    fun save(pathID: String, predictedEvent: String) = PredictionHistoryManager.addPrediction(pathID, predictedEvent)
}
