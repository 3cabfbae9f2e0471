package app.chat.sync

/**
 * The chat message repository under the name the sync handlers use: the same class as
 * [ChatMessageManager], which builds them and passes itself in.
 */
typealias ChatMessageRepository = ChatMessageManager
