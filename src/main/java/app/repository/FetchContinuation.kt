/*
 * Defers the profile delete call until the returned lambda is invoked.
 */
package app.repository

fun ProfileRepository.deleteProfile(): suspend () -> Unit = {
    profileApi.deleteProfile()
}
