/*
 * Nullable connection settings; only socket_base_url can be reassigned after construction.
 */
package com.garvizo.close.channel.sdk

data class CloseChannelConfig(
        val api_base_url: String?,
        val api_access_token: String?,
        var socket_base_url: String?
)
