package com.garnoro.close.api.request

/**
 * Body for "getPreloadedChatMessages"; the messages of all chats of the token's user are returned, so it has no fields.
 */
class GetPreloadedChatMessagesRequestDto
