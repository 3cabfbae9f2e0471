/*
 * Expands one translation DTO into a list of EventTypeTranslation models, one per entry in its
 * translations. Each entry carries the DTO's shared type plus that entry's label and translated
 * text.
 */
package com.garnoro.close.api.converter

import app.chat.model.EventTypeTranslation

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.EventTypeTranslationDto

object EventTypeTranslationConverter : DtoToModelConverter<List<EventTypeTranslation>, EventTypeTranslationDto>() {

  override fun convertDtoToModel(dto: EventTypeTranslationDto): List<EventTypeTranslation> {
    val eventTypeTranslationList = ArrayList<EventTypeTranslation>()
    val type = dto.type
    // An empty translations list yields an empty result. Duplicate entries are kept, and output
    // order follows input order.
    for (translation in dto.translations) {
      eventTypeTranslationList.add(
          EventTypeTranslation(
        type,
        translation.label,
        translation.translation
        ))
    }
    return eventTypeTranslationList
  }
}
