/*
 * Wraps a uuid string in its own type, compared by value.
 */
package com.garnoro.close.model.transfer

data class ChatMessageUuid(val uuid: String)
