/*
 * Converts purchased item properties from the API form and offers name-for-name mappings for their
 * group and key codes. Each property links to its item by purchasedItemUuid and carries a group
 * code, sort order and name, a key code, sort order and name, and a value. The enum helpers use
 * when without else, so adding a constant to either DTO enum breaks the build until a branch is
 * added here.
 */
package com.garnoro.close.api.converter

import app.chat.model.PurchasedItemProperty

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.PropertyGroupCodeEnumDto
import com.garnoro.close.api.dto.PropertyKeyCodeEnumDto
import com.garnoro.close.api.dto.PurchasedItemPropertyDto

import enums.PropertyGroupCode
import enums.PropertyKeyCode

object PurchasedItemPropertyConverter :
    DtoToModelConverter<PurchasedItemProperty, PurchasedItemPropertyDto>() {

    /**
     * Named arguments make the copy independent of constructor order; groupCode and keyCode are
     * copied as received, not through the helpers below.
     */
    override fun convertDtoToModel(dto: PurchasedItemPropertyDto): PurchasedItemProperty =
        dto.run {
            PurchasedItemProperty(
                uuid = uuid,
                purchasedItemUuid = purchasedItemUuid,
                groupCode = groupCode,
                groupSortOrder = groupSortOrder,
                groupName = groupName,
                keyCode = keyCode,
                keySortOrder = keySortOrder,
                keyName = keyName,
                value = value
            )
        }

    /**
     * Seven group codes. VENUE and ADDITIONAL_TICKET_INFORMATION also appear as key codes, but the
     * two enums are separate types, and each helper handles only its own.
     */
    fun convertPropertyGroupCodeEnumDtoToModel(enumDto: PropertyGroupCodeEnumDto): PropertyGroupCode {
        return when (enumDto) {
            PropertyGroupCodeEnumDto.ADDITIONAL_PRODUCT_INFORMATION -> PropertyGroupCode.ADDITIONAL_PRODUCT_INFORMATION
            PropertyGroupCodeEnumDto.ADDITIONAL_TICKET_INFORMATION -> PropertyGroupCode.ADDITIONAL_TICKET_INFORMATION
            PropertyGroupCodeEnumDto.RESERVATION -> PropertyGroupCode.RESERVATION
            PropertyGroupCodeEnumDto.PRODUCT_INFORMATION -> PropertyGroupCode.PRODUCT_INFORMATION
            PropertyGroupCodeEnumDto.INFORMATION -> PropertyGroupCode.INFORMATION
            PropertyGroupCodeEnumDto.VENUE -> PropertyGroupCode.VENUE
            PropertyGroupCodeEnumDto.SEAT -> PropertyGroupCode.SEAT
        }
    }

    /**
     * Twenty-seven key codes, each mapped to the model constant with the identical name; for
     * example, NUMBER_OF_PERSONS becomes PropertyKeyCode.NUMBER_OF_PERSONS.
     */
    fun convertPropertyKeyCodeEnumDtoToModel(enumDto: PropertyKeyCodeEnumDto): PropertyKeyCode {
        return when (enumDto) {
            PropertyKeyCodeEnumDto.QUANTITY -> PropertyKeyCode.QUANTITY
            PropertyKeyCodeEnumDto.CHAIR -> PropertyKeyCode.CHAIR
            PropertyKeyCodeEnumDto.SECTION -> PropertyKeyCode.SECTION
            PropertyKeyCodeEnumDto.TICKET -> PropertyKeyCode.TICKET
            PropertyKeyCodeEnumDto.PAYMENT -> PropertyKeyCode.PAYMENT
            PropertyKeyCodeEnumDto.ROW -> PropertyKeyCode.ROW
            PropertyKeyCodeEnumDto.DESCRIPTION -> PropertyKeyCode.DESCRIPTION
            PropertyKeyCodeEnumDto.NAME -> PropertyKeyCode.NAME
            PropertyKeyCodeEnumDto.ENTRANCE -> PropertyKeyCode.ENTRANCE
            PropertyKeyCodeEnumDto.COLOR -> PropertyKeyCode.COLOR
            PropertyKeyCodeEnumDto.ADDITIONAL_TICKET_INFORMATION -> PropertyKeyCode.ADDITIONAL_TICKET_INFORMATION
            PropertyKeyCodeEnumDto.SIZE -> PropertyKeyCode.SIZE
            PropertyKeyCodeEnumDto.BOOKER -> PropertyKeyCode.BOOKER
            PropertyKeyCodeEnumDto.VENUE -> PropertyKeyCode.VENUE
            PropertyKeyCodeEnumDto.DATE -> PropertyKeyCode.DATE
            PropertyKeyCodeEnumDto.MODEL -> PropertyKeyCode.MODEL
            PropertyKeyCodeEnumDto.TYPE -> PropertyKeyCode.TYPE
            PropertyKeyCodeEnumDto.NUMBER_OF_PERSONS -> PropertyKeyCode.NUMBER_OF_PERSONS
            PropertyKeyCodeEnumDto.TIME -> PropertyKeyCode.TIME
            PropertyKeyCodeEnumDto.PARKING_SPOTS -> PropertyKeyCode.PARKING_SPOTS
            PropertyKeyCodeEnumDto.PURCHASE_DATE -> PropertyKeyCode.PURCHASE_DATE
            PropertyKeyCodeEnumDto.TIME_SLOT -> PropertyKeyCode.TIME_SLOT
            PropertyKeyCodeEnumDto.TIME_SLOT_INFO -> PropertyKeyCode.TIME_SLOT_INFO
            PropertyKeyCodeEnumDto.EXPOSITION_NAME -> PropertyKeyCode.EXPOSITION_NAME
            PropertyKeyCodeEnumDto.BUBBLE -> PropertyKeyCode.BUBBLE
            // BLOK matches by constant on both sides, so renaming it on one side alone breaks
            // compilation.
            PropertyKeyCodeEnumDto.BLOK -> PropertyKeyCode.BLOK
            // MAIN_ENTRANCE and ENTRANCE are distinct constants and are mapped separately.
            PropertyKeyCodeEnumDto.MAIN_ENTRANCE -> PropertyKeyCode.MAIN_ENTRANCE
        }
    }
}
