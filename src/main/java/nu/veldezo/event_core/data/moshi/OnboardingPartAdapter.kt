/*
 * Lets Moshi read and write OnboardingPart as a bare integer step through its annotation-based
 * adapter methods, instead of as a JSON object.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nu.veldezo.event_core.data.model.OnboardingPart

/**
 * Onboarding progress travels as its step number, e.g. 2 for OnboardingPart.Second; a missing or
 * unknown number reads as OnboardingPart.None.
 */
@Suppress("unused")
class OnboardingPartAdapter {

    /**
     * A JSON null arrives here as a null step, and fromStep turns it into a part; this method does
     * no checking of its own.
     */
    @FromJson
    fun fromJson(step: Int?): OnboardingPart = OnboardingPart.fromStep(step)

    @ToJson
    fun toJson(part: OnboardingPart): Int = part.step
}
