/*
 * Declares one suspending method that takes a single untyped input and returns an untyped result.
 */
package tasks

/**
 * A step of a screen's work that may suspend, run with one input. Compiled callers resume it
 * through a continuation that calls [execute] again (see onboarding.OnboardingNameContinuation).
 */
interface SuspendingOperation {
    suspend fun execute(input: Any?): Any?
}
