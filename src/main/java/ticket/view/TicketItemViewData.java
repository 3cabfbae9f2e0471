/*
 * Holds view data for a purchased ticket item: the item, optional artwork and proof code images,
 * optional owner data, and the item's timestamp read once at construction. equals and hashCode
 * cover the four constructor fields and leave purchasedItemTimestamp out of both, so two values
 * built from equal items compare equal whatever their timestamps.
 */
package ticket.view;

import app.chat.model.ImageMeta;

import checks.Intrinsics;

import shop.ItemHolder;

public final class TicketItemViewData {
    public final ItemHolder purchasedItemFull;
    public final long purchasedItemTimestamp;
    public final ImageMeta artworkImage;
    public final ImageMeta proofCodeImage;
    public final TicketItemViewOwnerData owner;

    public TicketItemViewData(ItemHolder purchasedItemFull, ImageMeta artworkImage, ImageMeta proofCodeImage, TicketItemViewOwnerData owner) {
        Intrinsics.q("purchasedItemFull", purchasedItemFull);
        this.purchasedItemFull = purchasedItemFull;
        this.artworkImage = artworkImage;
        this.proofCodeImage = proofCodeImage;
        this.owner = owner;
        // Copied from purchasedItemFull once, so purchasedItemFull must be non-null, and later
        // changes to its item do not update this value.
        this.purchasedItemTimestamp = purchasedItemFull.getItem().timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketItemViewData)) {
            return false;
        }
        TicketItemViewData ticketItemViewData = (TicketItemViewData) obj;
        // Fields are checked in the order item, artwork, proof code, owner, and the first
        // differing pair returns false.
        if (!Intrinsics.h(this.purchasedItemFull, ticketItemViewData.purchasedItemFull)) {
            return false;
        }
        if (!Intrinsics.h(this.artworkImage, ticketItemViewData.artworkImage)) {
            return false;
        }
        if (!Intrinsics.h(this.proofCodeImage, ticketItemViewData.proofCodeImage)) {
            return false;
        }
        if (!Intrinsics.h(this.owner, ticketItemViewData.owner)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the four hashes as ((p*31 + a)*31 + c)*31 + o, with a null field counting 0 and
        // int overflow wrapping; p = 1 with the rest null gives 29791.
        int hashCode = this.purchasedItemFull.hashCode() * 31;
        ImageMeta imageMeta = this.artworkImage;
        int hashCode2 = (hashCode + (imageMeta == null ? 0 : imageMeta.hashCode())) * 31;
        ImageMeta imageMeta2 = this.proofCodeImage;
        int hashCode3 = (hashCode2 + (imageMeta2 == null ? 0 : imageMeta2.hashCode())) * 31;
        TicketItemViewOwnerData ticketItemViewOwnerData = this.owner;
        return hashCode3 + (ticketItemViewOwnerData != null ? ticketItemViewOwnerData.hashCode() : 0);
    }

    public final String toString() {
        return "TicketItemViewData(purchasedItemFull=" + this.purchasedItemFull + ", artworkImage=" + this.artworkImage + ", proofCodeImage=" + this.proofCodeImage + ", owner=" + this.owner + ")";
    }
}
