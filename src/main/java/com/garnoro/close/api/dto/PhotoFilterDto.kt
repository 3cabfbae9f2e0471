/*
 * Describes a chat's photo filter: an active flag, an optional time window and its image list.
 */
package com.garnoro.close.api.dto

import java.util.Date

data class PhotoFilterDto (
    val id: Long,
    val showId: Long,
    val name: String,
    val chatId: Long,
    val active: Boolean,
    val startDateTime: Date?,
    val endDateTime: Date?,
    val images: List<PublicImageDto>
)
