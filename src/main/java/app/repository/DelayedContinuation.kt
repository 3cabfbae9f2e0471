package app.repository

import app.event.DrawableIcons
/**
 * Удаление селфи через API
 */
fun SelfieRepository.deleteSelfie(selfiePk: Long): suspend () -> Unit = {
    selfieApi.deleteSelfie(selfiePk, DrawableIcons.currentEventId())
}
