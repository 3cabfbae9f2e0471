/*
 * Models one chat settings row: a fixed key of id, chatId, showId, type and name, plus a mutable
 * value. Equality and hashing cover all six fields. So two rows are equal only when they match in
 * storage identity and in content.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

import enums.ValueType;

/**
 * One stored value of a chat's settings (table chat_storage): a named value for a chat and show,
 * with the type it is read back as. id 0 lets the database assign the id on insert.
 */
public final class ChatStorageRow {


    public final long id;


    public final long chatId;


    public final long showId;


    /**
     * The type the stored string is read back as.
     */
    public final ValueType type;


    public final String name;


    /**
     * value is the only field that can change; it also feeds equals and hashCode, so a row must
     * not be changed while it is in a hash set or used as a map key.
     */
    public String value;

    public ChatStorageRow(final long id, final long chatId, final long showId, final ValueType type, final String name, final String value) {
        this.id = id;
        this.chatId = chatId;
        this.showId = showId;
        this.type = type;
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatStorageRow)) {
            return false;
        }
        final ChatStorageRow row = (ChatStorageRow) other;
        // id is part of equality, so a row built with id 0 and the same row read back with its
        // assigned id are not equal.
        return this.id == row.id && this.chatId == row.chatId && this.showId == row.showId
                && this.type == row.type
                && Intrinsics.areEqual(this.name, row.name)
                && Intrinsics.areEqual(this.value, row.value);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.chatId, this.showId, this.type, this.name, this.value);
    }

    @Override
    public final String toString() {
        return "ChatStorageRow(id=" + this.id + ", chatId=" + this.chatId + ", showId=" + this.showId
                + ", type=" + this.type + ", name=" + this.name + ", value=" + this.value + ")";
    }
}
