/*
 * Pairs one purchased item holder with the image metadata for it, keyed by image type. The item is
 * fixed at construction, while the map starts empty and is filled by callers. Equality and hashing
 * use both.
 */
package chat.content;

import runtime.Checks;
import shop.ItemHolder;

import java.util.LinkedHashMap;

public final class PurchasedItemContent {
    public final ItemHolder purchasedItemFull;
    /**
     * A LinkedHashMap keeps entries in insertion order, so iteration and toString follow the order
     * in which the images were added.
     */
    public final LinkedHashMap<enums.ImageType, app.chat.model.ImageMeta> imageMetaMap;

    public PurchasedItemContent(final ItemHolder purchasedItemFull) {
        Checks.checkParameter("purchasedItemFull", purchasedItemFull);
        this.purchasedItemFull = purchasedItemFull;
        this.imageMetaMap = new LinkedHashMap();
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasedItemContent)) {
            return false;
        }
        final PurchasedItemContent purchasedItemContent = (PurchasedItemContent)obj;
        return Checks.objectsEqual(purchasedItemFull, purchasedItemContent.purchasedItemFull) && Checks.objectsEqual(imageMetaMap, purchasedItemContent.imageMetaMap);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as imageMetaMap.hashCode() + item * 31. Adding entries to the map changes the
        // hash.
        return imageMetaMap.hashCode() + purchasedItemFull.hashCode() * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PurchasedItemContent(purchasedItemFull=" + purchasedItemFull + ", imageMetaMap=" + imageMetaMap + ')';
    }
}
