/*
 * Reaches a method of the SDK's ViewOnClickListener companion through reflection, looking it up
 * again on every call.
 */
package analytics

import com.facebook.appevents.suggestedevents.ViewOnClickListener

/** Logs a predicted suggested event the way the Facebook SDK's click listener does. */
object PredictionLogger {
    /**
     * Logs [eventName] for the click on [buttonText]: production events go to the app events
     * logger, eligible ones are sent with their [features] for model training.
     */
    @JvmStatic
    fun logEvent(eventName: String, buttonText: String, features: FloatArray) {
        // The lookup uses the method name and its exact parameter types. If the SDK has no such
        // method, getDeclaredMethod throws NoSuchMethodException.
        val method = ViewOnClickListener.Companion::class.java.getDeclaredMethod(
            "processPredictedResult", String::class.java, String::class.java, FloatArray::class.java
        )
        // Making the method accessible lets invoke call it whatever its visibility.
        method.isAccessible = true
        method.invoke(ViewOnClickListener.Companion, eventName, buttonText, features)
    }
}
