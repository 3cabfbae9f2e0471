package com.garnoro.close.api.dto

/**
 * One property of a shop product; group and key codes are the numeric codes of the server.
 */
data class ShopProductPropertyDto(
    val uuid: String,
    val shopProductUuid: String,
    val groupCode: Int,
    val groupSortOrder: Int,
    val groupName: String,
    val keyCode: Int,
    val keySortOrder: Int,
    val keyName: String,
    val value: String
)
