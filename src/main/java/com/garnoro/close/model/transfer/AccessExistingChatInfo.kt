/*
 * AccessInfo variant that carries a chat along with its show and publisher.
 */
package com.garnoro.close.model.transfer

import app.chat.model.Chat
import app.chat.model.Publisher
import app.chat.model.Show

data class AccessExistingChatInfo(
    val chat: Chat,
    val show: Show,
    val publisher: Publisher
): AccessInfo
