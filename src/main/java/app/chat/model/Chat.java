/*
 * Immutable value for a chat: ids, an unread count, the member, invited-user and invited-phone
 * lists, and a public id. The constructor runs Intrinsics.q on each of its four reference
 * arguments and stores the lists by reference. equals compares all eight fields and hashCode folds
 * the same eight into one int. toString prints only the first five.
 */
package app.chat.model;

import app.ui.compose.DoubleHashMixer;
import app.compat.CollectionToStringFormatter;
import checks.Intrinsics;

import java.util.List;

public final class Chat {


    public final long chatId;


    public final long showId;


    public final long adminUserId;

    public final long unreadMessages;

    public final List<Long> userIds;

    public final List<Long> invitedUserIds;

    public final List<String> invitedPhoneNumbers;

    public final String publicId;

    public Chat(final long chatId, final long showId, final long adminUserId, final long unreadMessages, final List<Long> userIds, final List<Long> invitedUserIds, final List<String> invitedPhoneNumbers, final String publicId) {
        Intrinsics.q("userIds", userIds);
        Intrinsics.q("invitedUserIds", invitedUserIds);
        Intrinsics.q("invitedPhoneNumbers", invitedPhoneNumbers);
        Intrinsics.q("publicId", publicId);
        this.chatId = chatId;
        this.showId = showId;
        this.adminUserId = adminUserId;
        this.unreadMessages = unreadMessages;
        // Stores the caller's list itself, so later changes to that list also change this chat's
        // equality and hash.
        this.userIds = userIds;
        this.invitedUserIds = invitedUserIds;
        this.invitedPhoneNumbers = invitedPhoneNumbers;
        this.publicId = publicId;
    }

    /** The chat's id, the same as chatId. */
    public final long getId() {
        return this.chatId;
    }

    /** The chat's public id, the one links and encrypted chat ids carry. */
    public final String getExternalId() {
        return this.publicId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chat)) {
            return false;
        }
        final Chat chat = (Chat) other;
        // The primitive comparisons come first, so a mismatch there returns before any list or
        // string comparison runs.
        if (this.chatId != chat.chatId) {
            return false;
        }
        if (this.showId != chat.showId) {
            return false;
        }
        if (this.adminUserId != chat.adminUserId) {
            return false;
        }
        if (this.unreadMessages != chat.unreadMessages) {
            return false;
        }
        if (!Intrinsics.h(this.userIds, chat.userIds)) {
            return false;
        }
        if (!Intrinsics.h(this.invitedUserIds, chat.invitedUserIds)) {
            return false;
        }
        if (!Intrinsics.h(this.invitedPhoneNumbers, chat.invitedPhoneNumbers)) {
            return false;
        }
        if (!Intrinsics.h(this.publicId, chat.publicId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long chatId = this.chatId;
        final long showId = this.showId;
        final long adminUserId = this.adminUserId;
        // Builds the hash from the inside out. It starts with chatId's hash times 31, folds in
        // showId, adminUserId and unreadMessages through jm.e0_2.i, then the three lists through
        // DoubleHashMixer.mix with 31, and adds publicId's hash last.
        return this.publicId.hashCode() + DoubleHashMixer.mix(this.invitedPhoneNumbers, DoubleHashMixer.mix(this.invitedUserIds, DoubleHashMixer.mix(this.userIds, jm.e0_2.i(jm.e0_2.i(jm.e0_2.i(Long.hashCode(chatId) * 31, showId), adminUserId), this.unreadMessages), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Stops after userIds, so the invited lists and publicId never appear, and two unequal
        // chats can print the same.
        return CollectionToStringFormatter.appendWithSuffix(new StringBuilder("Chat(id=").append(this.chatId).append(", showId=").append(this.showId).append(", adminUserId=").append(this.adminUserId).append(", unreadMessages=").append(this.unreadMessages).append(", userIds="), this.userIds, ')');
    }
}
