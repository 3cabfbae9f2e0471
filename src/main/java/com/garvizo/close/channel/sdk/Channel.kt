/*
 * Immutable channel record with value equality from the data class; image URLs may be null, other
 * fields are required.
 */
package com.garvizo.close.channel.sdk

import java.util.Date

data class Channel(
        val id: String,
        val eventId: String,
        val name: String,
        val startDateTime: Date,
        val endDateTime: Date,
        val backgroundColor: Int,
        val backgroundImageUrl: String?,
        val profileImageUrl: String?,
        val unreadMessages: Int
)
