package com.garnoro.close.api.converter

import app.chat.model.TimetableTimeSlot
import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.TimetableTimeSlotDto

/**
 * Timetable time slot converter class responsible to converting a server side timetable time slot DTO
 * to a client side timetable time slot model.
 */
object TimetableTimeSlotConverter : DtoToModelConverter<TimetableTimeSlot, TimetableTimeSlotDto>() {

    /**
     * Converter function to transform data from a server side timetable time slot object to a
     * client side timetable time slot model.
     *
     * @param dto Server side timetable time slot data transform object.
     * @return Client side timetable time slot model.
     */
    override fun convertDtoToModel(dto: TimetableTimeSlotDto) =
            TimetableTimeSlot(
                    uuid = dto.uuid,
                    timetableUuid = dto.timetableUuid,
                    beginTime = dto.beginTime,
                    endTime = dto.endTime,
                    name = dto.name,
                    description = dto.description,
                    countdownTo = dto.countdownTo,
                    sortOrder = dto.sortOrder
            )
}
