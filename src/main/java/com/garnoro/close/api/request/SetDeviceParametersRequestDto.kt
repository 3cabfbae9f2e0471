/*
 * Holds the device details and permission flags sent to the server as one value of read-only
 * properties. Only deviceToken has a default, so every other argument must be passed.
 */
package com.garnoro.close.api.request

/**
 * The permission flags are nullable Booleans, so null is kept apart from false.
 */
data class SetDeviceParametersRequestDto(
    val deviceType: DeviceTypeEnum, // ANDROID / IOS / OTHER
    val deviceDescription: String,
    val deviceToken: String? = null,
    val canReceivePushNotifications: Boolean?,
    val canUseLocationServicesAlways: Boolean?,
    val canUseLocationServicesWhenInUse: Boolean?,
    val canAccessContacts: Boolean?,
    val canAccessCamera: Boolean?,
    val canAccessMedia: Boolean?,
    val hasLocationServicesEnabled: Boolean?,
    val identifierForVendor: String,
    val appVersion: String
) {
    public enum class DeviceTypeEnum {
        ANDROID,
        IOS,
        OTHER
    }
}
