/*
 * Holds nullable lists of message UUIDs, split into inserted, updated and deleted, and compares
 * instances by value across all three lists.
 */
package com.garnoro.close.model.transfer

class AllMarkChatMessageUuids {

    /**
     * Both equals and hashCode read these mutable fields, so an instance keeps its hash slot only
     * while none of them is reassigned.
     */
    var insertedChatMessageUuids: List<ChatMessageUuid>? = null

    var updatedChatMessageUuids: List<ChatMessageUuid>? = null

    var deletedChatMessageUuids: List<ChatMessageUuid>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllMarkChatMessageUuids) return false

        if (insertedChatMessageUuids != other.insertedChatMessageUuids) return false
        if (updatedChatMessageUuids != other.updatedChatMessageUuids) return false
        if (deletedChatMessageUuids != other.deletedChatMessageUuids) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, and each step multiplies by 31 before adding the next list's
        // hash, so swapped lists give different hashes.
        var result = insertedChatMessageUuids?.hashCode() ?: 0
        result = 31 * result + (updatedChatMessageUuids?.hashCode() ?: 0)
        result = 31 * result + (deletedChatMessageUuids?.hashCode() ?: 0)
        return result
    }
}
