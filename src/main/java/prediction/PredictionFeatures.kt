@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package prediction

import com.facebook.appevents.suggestedevents.FeatureExtractor
import org.json.JSONObject

/** Model inputs for predicting which app event a button click is. */
object PredictionFeatures {
    /** The dense feature vector of the clicked view tree [viewData] for [appName]; null before the model is loaded. */
    @JvmStatic
    fun getFeatures(appName: String, viewData: JSONObject): FloatArray? = FeatureExtractor.getDenseFeatures(viewData, appName)

    /** The text input built from the button text, the screen name and [appName]. */
    @JvmStatic
    fun getTextInput(buttonText: String, screenName: String, appName: String): String =
        FeatureExtractor.getTextFeature(buttonText, screenName, appName)
}
