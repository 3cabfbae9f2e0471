/*
 * Per-chat device state: counts of not-downloaded, unread chat and unread info messages, the last
 * opened tab and the join state. Instances are immutable. copy builds a new state from an existing
 * one, and a bit mask decides field by field whether to keep the old value or take the argument.
 * The one-argument constructor builds a chat's starting state. getActiveChatTab hands the tab to
 * callers and may return null.
 */
package app.chat.model;

import checks.Intrinsics;
import enums.ChatJoinState;
import types.ChatTab;

public final class LocalChatState {


    public final long localChatStateId;


    public final long chatId;


    public final long notDownloadedChatMessages;

    public final long unreadChatMessages;

    public final long unreadInfoMessages;

    public final ChatTab lastOpenedTabIndex;

    public final ChatJoinState chatPresenceState;

    /**
     * The parameter n is stored as unreadChatMessages. Only chatPresenceState goes through
     * Intrinsics.q, because lastOpenedTabIndex is allowed to be null, as the one-argument
     * constructor shows.
     */
    public LocalChatState(final long localChatStateId, final long chatId, final long notDownloadedChatMessages, final long n, final long unreadInfoMessages, final ChatTab lastOpenedTabIndex, final ChatJoinState chatPresenceState) {
        Intrinsics.q("chatPresenceState", chatPresenceState);
        this.localChatStateId = localChatStateId;
        this.chatId = chatId;
        this.notDownloadedChatMessages = notDownloadedChatMessages;
        this.unreadChatMessages = n;
        this.unreadInfoMessages = unreadInfoMessages;
        this.lastOpenedTabIndex = lastOpenedTabIndex;
        this.chatPresenceState = chatPresenceState;
    }

    /**
     * Each set bit keeps the source field and each clear bit takes the argument: 0x4
     * notDownloadedChatMessages, 0x8 unreadChatMessages, 0x10 unreadInfoMessages, 0x20 tab, 0x40
     * presence. The ids have no arguments, so bits 0x1 and 0x2 keep them and a clear bit gives 0.
     * Example: n = 0x73 keeps both ids, unreadInfoMessages, the tab and the presence, and replaces
     * only the other two counters.
     */
    public static LocalChatState copy(final LocalChatState localChatState, final long notDownloadedChatMessages, final long unreadChatMessages, final long unreadInfoMessages, final ChatTab lastOpenedTabIndex, final ChatJoinState chatPresenceState, final int n) {
        long localChatStateId;
        if ((n & 0x1) != 0x0) {
            localChatStateId = localChatState.localChatStateId;
        }
        else {
            // A clear 0x1 bit resets the id to 0 instead of keeping it, so a caller must set this
            // bit to keep the id.
            localChatStateId = 0L;
        }
        long chatId;
        if ((n & 0x2) != 0x0) {
            chatId = localChatState.chatId;
        }
        else {
            chatId = 0L;
        }
        long notDownloadedChatMessages2;
        if ((n & 0x4) != 0x0) {
            notDownloadedChatMessages2 = localChatState.notDownloadedChatMessages;
        }
        else {
            notDownloadedChatMessages2 = notDownloadedChatMessages;
        }
        long unreadChatMessages2;
        if ((n & 0x8) != 0x0) {
            unreadChatMessages2 = localChatState.unreadChatMessages;
        }
        else {
            unreadChatMessages2 = unreadChatMessages;
        }
        long unreadInfoMessages2;
        if ((n & 0x10) != 0x0) {
            unreadInfoMessages2 = localChatState.unreadInfoMessages;
        }
        else {
            unreadInfoMessages2 = unreadInfoMessages;
        }
        ChatTab lastOpenedTabIndex2;
        if ((n & 0x20) != 0x0) {
            lastOpenedTabIndex2 = localChatState.lastOpenedTabIndex;
        }
        else {
            lastOpenedTabIndex2 = lastOpenedTabIndex;
        }
        ChatJoinState chatPresenceState2;
        if ((n & 0x40) != 0x0) {
            chatPresenceState2 = localChatState.chatPresenceState;
        }
        else {
            chatPresenceState2 = chatPresenceState;
        }
        // Checked again because a clear 0x40 bit lets the caller's argument through, and only the
        // source state's value was checked at construction.
        Intrinsics.q("chatPresenceState", chatPresenceState2);
        return new LocalChatState(localChatStateId, chatId, notDownloadedChatMessages2, unreadChatMessages2, unreadInfoMessages2, lastOpenedTabIndex2, chatPresenceState2);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalChatState)) {
            return false;
        }
        final LocalChatState localChatState = (LocalChatState) other;
        if (this.localChatStateId != localChatState.localChatStateId) {
            return false;
        }
        if (this.chatId != localChatState.chatId) {
            return false;
        }
        if (this.notDownloadedChatMessages != localChatState.notDownloadedChatMessages) {
            return false;
        }
        if (this.unreadChatMessages != localChatState.unreadChatMessages) {
            return false;
        }
        if (this.unreadInfoMessages != localChatState.unreadInfoMessages) {
            return false;
        }
        // Compared by reference, so a null tab matches only another null tab.
        if (this.lastOpenedTabIndex != localChatState.lastOpenedTabIndex) {
            return false;
        }
        if (this.chatPresenceState != localChatState.chatPresenceState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long localChatStateId = this.localChatStateId;
        final long chatId = this.chatId;
        final long notDownloadedChatMessages = this.notDownloadedChatMessages;
        final long unreadChatMessages = this.unreadChatMessages;
        final long unreadInfoMessages = this.unreadInfoMessages;
        final ChatTab lastOpenedTabIndex = this.lastOpenedTabIndex;
        int hashCode;
        // A null tab hashes as 0, so states from the one-argument constructor can be hashed
        // without failing.
        if (lastOpenedTabIndex == null) {
            hashCode = 0;
        }
        else {
            hashCode = lastOpenedTabIndex.hashCode();
        }
        // The tab's hash is added to the counter chain before the final multiply by 31, and the
        // presence hash is added after it.
        return this.chatPresenceState.hashCode() + (jm.e0_2.i(jm.e0_2.i(jm.e0_2.i(jm.e0_2.i(Long.hashCode(localChatStateId) * 31, chatId), notDownloadedChatMessages), unreadChatMessages), unreadInfoMessages) + hashCode) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LocalChatState(localChatStateId=");
        sb.append(this.localChatStateId);
        sb.append(", chatId=");
        sb.append(this.chatId);
        sb.append(", notDownloadedChatMessages=");
        sb.append(this.notDownloadedChatMessages);
        sb.append(", unreadChatMessages=");
        sb.append(this.unreadChatMessages);
        sb.append(", unreadInfoMessages=");
        sb.append(this.unreadInfoMessages);
        sb.append(", lastOpenedTabIndex=");
        sb.append(this.lastOpenedTabIndex);
        sb.append(", chatPresenceState=");
        sb.append(this.chatPresenceState);
        sb.append(')');
        return sb.toString();
    }

    /** The tab the chat screen opens on: the last opened one, or null before any was saved. */
    public final ChatTab getActiveChatTab() {
        return this.lastOpenedTabIndex;
    }

    /**
     * Starting state for chat n: id 0, zero counters, a null tab and JOINED.
     */
    public LocalChatState(final long n) {
        this(0L, n, 0L, 0L, 0L, null, ChatJoinState.JOINED);
    }
}
