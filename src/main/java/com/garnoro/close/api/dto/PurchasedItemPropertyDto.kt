package com.garnoro.close.api.dto

/**
 * One property of a purchased item; group and key codes are the numeric codes of the server.
 */
data class PurchasedItemPropertyDto(
    val uuid: String,
    val purchasedItemUuid: String,
    val groupCode: Int,
    val groupSortOrder: Int,
    val groupName: String,
    val keyCode: Int,
    val keySortOrder: Int,
    val keyName: String,
    val value: String
)
