/*
 * Wraps a uuid string in a type distinct from ChatMessageUuid, compared by value.
 */
package com.garnoro.close.model.transfer

data class PreloadedChatMessageUuid(val uuid: String)
