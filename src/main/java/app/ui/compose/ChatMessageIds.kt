package app.ui.compose

import app.chat.model.ChatMessage

/** A chat message's id: its uuid, which stays the same across copies of the message. */
internal val ChatMessage.id: String
    get() = uuid
