package com.garnoro.close.api.dto

/**
 * All translated labels of one event type.
 */
data class EventTypeTranslationDto(
    val type: String,
    val translations: List<EventTypeTranslationLabelDto>
) {
    /**
     * One label of the event type and its translation.
     */
    data class EventTypeTranslationLabelDto(
        val label: String,
        val translation: String
    )
}
