/*
 * Immutable record of an invitation to a chat within a show, naming the inviting user and a
 * purchased item collection uuid. The uuid is the only reference field and the only one passed to
 * Intrinsics.q. equals, hashCode and toString all cover the five fields.
 */
package app.chat.model;

import com.garnoro.close.api.base.TextUtils;
import checks.Intrinsics;

public final class Invitation {


    public final long invitationId;


    public final long chatId;


    public final long showId;

    public final long invitedByUserId;

    public final String purchasedItemCollectionUuid;

    public Invitation(final long invitationId, final long chatId, final long showId, final long invitedByUserId, final String purchasedItemCollectionUuid) {
        Intrinsics.q("purchasedItemCollectionUuid", purchasedItemCollectionUuid);
        this.invitationId = invitationId;
        this.chatId = chatId;
        this.showId = showId;
        this.invitedByUserId = invitedByUserId;
        this.purchasedItemCollectionUuid = purchasedItemCollectionUuid;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invitation)) {
            return false;
        }
        final Invitation invitation = (Invitation) other;
        if (this.invitationId != invitation.invitationId) {
            return false;
        }
        if (this.chatId != invitation.chatId) {
            return false;
        }
        if (this.showId != invitation.showId) {
            return false;
        }
        if (this.invitedByUserId != invitation.invitedByUserId) {
            return false;
        }
        if (!Intrinsics.h(this.purchasedItemCollectionUuid, invitation.purchasedItemCollectionUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from invitationId's hash times 31 and chains chatId, showId and invitedByUserId
        // through jm.e0_2.i, then adds the uuid's hash without a further multiply.
        return this.purchasedItemCollectionUuid.hashCode() + jm.e0_2.i(jm.e0_2.i(jm.e0_2.i(Long.hashCode(this.invitationId) * 31, this.chatId), this.showId), this.invitedByUserId);
    }

    @Override
    public final String toString() {
        // The printed form labels invitationId as id.
        return TextUtils.appendSeparated(new StringBuilder("Invitation(id=").append(this.invitationId).append(", chatId=").append(this.chatId).append(", showId=").append(this.showId).append(", invitedByUserId=").append(this.invitedByUserId).append(", purchasedItemCollectionUuid="), this.purchasedItemCollectionUuid, ')');
    }
}
