/*
 * Holds the chat, show and publisher for a share link, each possibly null.
 */
package com.garnoro.close.model.transfer

import app.chat.model.Chat
import app.chat.model.Publisher
import app.chat.model.Show

class ShareLinkInfo(val chat: Chat?, val show: Show?, val publisher: Publisher?)
