/*
 * Defers uploading the batch's items, tagged with the event id current at invocation.
 */
package app.repository

import app.event.DrawableIcons
import upload.SelfiesUpload

fun SelfieRepository.submitList(selfieObjects: SelfiesUpload): suspend () -> Unit = {
    selfieApi.uploadSelfies(selfieObjects.items, DrawableIcons.currentEventId())
}
