/*
 * Tracks onboarding progress as ordered steps 0 to 2. It advances with getNextPart and is restored
 * from a stored number with fromStep.
 */
package nu.veldezo.event_core.data.model

/**
 * How far the user got through the event onboarding: nothing yet, the first part, or both parts.
 * Stored in the event settings as its step number (see OnboardingPartAdapter).
 */
enum class OnboardingPart(val step: Int) {
    None(0),
    First(1),
    Second(2);

    /**
     * The part to show after this one: the first part after none, then the profile part, which
     * only a user with a profile gets; null when onboarding is finished.
     */
    fun getNextPart(profile: Profile?): OnboardingPart? = when (this) {
        None -> First
        // For example, a user without a profile goes None, then First, then null. With a profile,
        // First leads to Second and then null.
        First -> if (profile != null) Second else null
        Second -> null
    }

    /**
     * For example, fromStep(2) gives Second, while fromStep(5) or fromStep(null) gives None.
     */
    companion object {
        /**
         * The part for a stored step number; unknown numbers count as not onboarded.
         */
        fun fromStep(step: Int?): OnboardingPart = values().firstOrNull { it.step == step } ?: None
    }
}
