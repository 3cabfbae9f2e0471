/*
 * Carries a user's profile, in which only id, nickname, preferredLanguages and publicId are
 * non-null.
 */
package com.garnoro.close.model.transfer

import java.util.Date

/**
 * preferredLanguages and publicId are vars and can change after construction; the other fields
 * cannot.
 */
data class AppUserTransfer(val id: Long,
                      val nickname: String,
                      val dateOfBirth: Date?,
                      val countryCode: String?,
                      val phoneNumberCountryCode: String?,
                      val phoneNumber: String?,
                      var preferredLanguages: List<String>,
                      var publicId: String)
