/*
 * AccessInfo variant holding a chat, show and publisher; only its type sets it apart from
 * AccessExistingChatInfo.
 */
package com.garnoro.close.model.transfer

import app.chat.model.Chat
import app.chat.model.Publisher
import app.chat.model.Show

data class AccessJoinChatInfo(
    val chat: Chat,
    val show: Show,
    val publisher: Publisher
): AccessInfo
