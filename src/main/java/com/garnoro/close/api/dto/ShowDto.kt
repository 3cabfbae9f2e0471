package com.garnoro.close.api.dto

import java.util.Date

/**
 * Server side show; uiSettings holds the switches of the show's chat screens and images its
 * participant pictures.
 */
data class ShowDto(
    val id: Long,
    val publisherId: Long,
    val name: String,
    val eventType: String,
    val chatNickname: String,
    val startDateTime: Date,
    val endDateTime: Date,
    val displayStartDateTime: Boolean,
    val venue: String,
    val optInText: String,
    val optOutText: String,
    val useServerSms: Boolean,
    val smsInvitationMessage: String,
    val chatMessageBackgroundColor: String,
    val chatMessageTextColor: String,
    val uiSettings: ShowUiSettingsDto,
    val publicId: String,
    val images: List<PublicImageDto>?
) {
    /**
     * Switches for the show's chat screens.
     */
    data class ShowUiSettingsDto(
        val inviteFriendsEnabled: Boolean
    )
}
