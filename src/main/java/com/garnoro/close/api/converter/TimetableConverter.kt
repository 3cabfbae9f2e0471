package com.garnoro.close.api.converter

import app.chat.model.Timetable
import relation.TimetableInfo
import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.TimetableDto

/**
 * Timetable converter class responsible to converting a server side timetable DTO
 * to a client side timetable model.
 */
object TimetableConverter : DtoToModelConverter<TimetableInfo, TimetableDto>() {

    /**
     * Converter function to transform data from a server side timetable object to a
     * client side timetable info object.
     *
     * @param dto Server side timetable data transform object.
     * @return Client side timetable info model.
     */
    override fun convertDtoToModel(dto: TimetableDto) =
            TimetableInfo().apply {
                // Named arguments keep the many color fields from being swapped silently, since
                // they share one type and positional order would not catch a mix-up.
                timetable = Timetable(
                        uuid = dto.uuid,
                        beginTimeColor = dto.beginTimeColor,
                        endTimeColor = dto.endTimeColor,
                        nameColor = dto.nameColor,
                        backgroundColor = dto.backgroundColor,
                        separatorColor = dto.separatorColor,
                        arrowColor = dto.arrowColor,
                        countdownTimeColor = dto.countdownTimeColor,
                        countdownNameColor = dto.countdownNameColor,
                        displayEndTimes = dto.displayEndTimes,
                        displayDates = dto.displayDates,
                        hideWidgetAt = dto.hideWidgetAt
                )
                // Time slots are converted with the list overload of the base converter, keeping
                // the order in which the server sent them.
                timeSlots = TimetableTimeSlotConverter.convertDtoToModel(dto.timeSlots)
            }
}
