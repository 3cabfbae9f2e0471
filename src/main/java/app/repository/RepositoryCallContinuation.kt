/*
 * Defers fetching the profile's events until the returned lambda runs.
 */
package app.repository

fun ProfileRepository.fetchProfileEvents() = suspend { profileApi.getProfileEvents() }
