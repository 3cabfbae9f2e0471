/*
 * One suspending step whose run may suspend and returns any result, including null.
 */
package app.editprofile.coroutines

/**
 * A suspending step of the edit-profile flow; EditProfileContinuation keeps its state across a
 * suspension and resumes it through [run].
 */
fun interface SuspendingOperation {
    suspend fun run(): Any?
}
