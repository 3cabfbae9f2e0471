/*
 * Defers the activity fetch; the current event id is read at invocation.
 */
package app.repository

import app.event.DrawableIcons
fun ProfileRepository.fetchEventActivity() = suspend { profileApi.getEventActivity(DrawableIcons.currentEventId()) }
