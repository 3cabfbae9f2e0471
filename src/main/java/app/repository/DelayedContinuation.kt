package app.repository

import config.DrawableIcons

/**
 * Удаление селфи через API
 */
fun SelfieRepository.deleteSelfie(selfiePk: Long): suspend () -> Unit = {
    selfieApi.deleteSelfie(selfiePk, DrawableIcons.currentEventId())
}
