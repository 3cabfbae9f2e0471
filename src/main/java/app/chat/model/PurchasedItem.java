/*
 * Holds one purchased item of a collection, with its codes, image counts, prices, links and
 * receiver data, all final and set by the constructor. collectionItems is the one mutable list,
 * read and written both directly and through get/setPurchasedItemProperties. equals and hashCode
 * cover the twenty-one constructor values and ignore typeId, collectionItems and timestamp.
 * compareTo passes getters for sortOrder and uuid.
 */
package app.chat.model;

import androidx.lifecycle.HashMixer;

import checks.RuntimeChecks;
import kotlin.comparisons.ComparisonsKt;
import com.garnoro.close.api.base.TextSearch;
import app.compat.CollectionToStringFormatter;
import reflection.CursorUtil;

import java.util.List;

/**
 * Raw Comparable, so compareTo takes Object and casts it; an argument of any other class throws
 * ClassCastException.
 */
public final class PurchasedItem implements Comparable {
    public final String uuid;
    public final String purchasedItemCollectionUuid;
    public final long typeCode;
    /** The same value as typeCode, under the name the chat content reads. */
    public final long typeId;
    public final long templateCode;
    public final long sortOrder;
    public final String scanCode;
    public final String humanReadableCode;
    public final int numberOfImages;
    public final int numberOfTicketImages;
    public final String name;
    public final String description;
    public final String currency;
    /**
     * Nullable boxed amounts. No relation among price, tax and priceInclTax is checked or computed
     * here; each is stored as given.
     */
    public final Integer price;
    public final Integer tax;
    public final Integer priceInclTax;
    public final String infoUrl;
    public final String infoButtonText;
    public final String buyMoreUrl;
    public final String buyMoreButtonText;
    public final String receiver;
    public final String receiverState;
    /**
     * Starts as null, is not a constructor argument, and takes no part in equals, hashCode or
     * toString.
     */
    public List collectionItems;
    /** When this item was built (loaded from the database or the server); not a stored column. */
    public long timestamp = System.currentTimeMillis();

    /**
     * Only uuid, purchasedItemCollectionUuid and receiverState are checked. hashCode calls
     * uuid.hashCode() and receiverState.hashCode() directly, while every other string and the
     * three Integer amounts may be null.
     */
    public PurchasedItem(String uuid, String purchasedItemCollectionUuid, long typeCode, long templateCode, long sortOrder, String scanCode, String humanReadableCode, int numberOfImages, int numberOfTicketImages, String name, String description, String currency, Integer price, Integer tax, Integer priceInclTax, String infoUrl, String infoButtonText, String buyMoreUrl, String buyMoreButtonText, String receiver, String receiverState) {
        RuntimeChecks.checkParameter("uuid", uuid);
        RuntimeChecks.checkParameter("purchasedItemCollectionUuid", purchasedItemCollectionUuid);
        RuntimeChecks.checkParameter("receiverState", receiverState);
        this.uuid = uuid;
        this.purchasedItemCollectionUuid = purchasedItemCollectionUuid;
        this.typeCode = typeCode;
        // equals, hashCode and toString use only typeCode, never typeId.
        this.typeId = typeCode;
        this.templateCode = templateCode;
        this.sortOrder = sortOrder;
        this.scanCode = scanCode;
        this.humanReadableCode = humanReadableCode;
        this.numberOfImages = numberOfImages;
        this.numberOfTicketImages = numberOfTicketImages;
        this.name = name;
        this.description = description;
        this.currency = currency;
        this.price = price;
        this.tax = tax;
        this.priceInclTax = priceInclTax;
        this.infoUrl = infoUrl;
        this.infoButtonText = infoButtonText;
        this.buyMoreUrl = buyMoreUrl;
        this.buyMoreButtonText = buyMoreButtonText;
        this.receiver = receiver;
        this.receiverState = receiverState;
    }

    @Override
    public final int compareTo(Object obj) {
        PurchasedItem purchasedItem2 = (PurchasedItem) obj;
        RuntimeChecks.checkParameter("other", purchasedItem2);
        return com.google.android.gms.measurement.internal.p0_2.x(this, purchasedItem2, PurchasedItemSortOrderGetter.INSTANCE, PurchasedItemUuidGetter.INSTANCE);
    }

    /**
     * Compares the twenty-one constructor values in declaration order and stops at the first
     * mismatch, so two items built at different times with different collectionItems still compare
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasedItem)) {
            return false;
        }
        PurchasedItem purchasedItem = (PurchasedItem) obj;
        if (!RuntimeChecks.equal(this.uuid, purchasedItem.uuid)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.purchasedItemCollectionUuid, purchasedItem.purchasedItemCollectionUuid)) {
            return false;
        }
        if (this.typeCode != purchasedItem.typeCode) {
            return false;
        }
        if (this.templateCode != purchasedItem.templateCode) {
            return false;
        }
        if (this.sortOrder != purchasedItem.sortOrder) {
            return false;
        }
        if (!RuntimeChecks.equal(this.scanCode, purchasedItem.scanCode)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.humanReadableCode, purchasedItem.humanReadableCode)) {
            return false;
        }
        if (this.numberOfImages != purchasedItem.numberOfImages) {
            return false;
        }
        if (this.numberOfTicketImages != purchasedItem.numberOfTicketImages) {
            return false;
        }
        if (!RuntimeChecks.equal(this.name, purchasedItem.name)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.description, purchasedItem.description)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.currency, purchasedItem.currency)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.price, purchasedItem.price)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.tax, purchasedItem.tax)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.priceInclTax, purchasedItem.priceInclTax)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.infoUrl, purchasedItem.infoUrl)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.infoButtonText, purchasedItem.infoButtonText)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.buyMoreUrl, purchasedItem.buyMoreUrl)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.buyMoreButtonText, purchasedItem.buyMoreButtonText)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.receiver, purchasedItem.receiver)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.receiverState, purchasedItem.receiverState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from uuid.hashCode() * 31 and folds in the same twenty-one values that equals
        // uses, so equal items hash alike; null strings and amounts add 0.
        int collectionHash = TextSearch.indexOfRange(this.purchasedItemCollectionUuid, this.uuid.hashCode() * 31, 31);
        int mixLong = CursorUtil.mixLong(CursorUtil.mixLong(CursorUtil.mixLong(collectionHash, this.typeCode), this.templateCode), this.sortOrder);
        String scanCodeValue = this.scanCode;
        // Ends up holding receiver's hash, or stays 0 for a null receiver.
        int emptyHash = 0;
        int hashCode = (mixLong + (scanCodeValue == null ? 0 : scanCodeValue.hashCode())) * 31;
        String humanReadableCodeValue = this.humanReadableCode;
        int hashCode2 = (hashCode + (humanReadableCodeValue == null ? 0 : humanReadableCodeValue.hashCode())) * 31;
        int imagesHash = HashMixer.mixInt(this.numberOfTicketImages, HashMixer.mixInt(this.numberOfImages, hashCode2));
        String nameValue = this.name;
        int nameHash = (imagesHash + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String descriptionValue = this.description;
        int descriptionHash = (nameHash + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        String currencyValue = this.currency;
        int hashCode3 = (descriptionHash + (currencyValue == null ? 0 : currencyValue.hashCode())) * 31;
        Integer priceValue = this.price;
        int hashCode4 = (hashCode3 + (priceValue == null ? 0 : priceValue.hashCode())) * 31;
        Integer taxValue = this.tax;
        int hashCode5 = (hashCode4 + (taxValue == null ? 0 : taxValue.hashCode())) * 31;
        Integer priceInclTaxValue = this.priceInclTax;
        int hashCode6 = (hashCode5 + (priceInclTaxValue == null ? 0 : priceInclTaxValue.hashCode())) * 31;
        String infoUrlValue = this.infoUrl;
        int hashCode7 = (hashCode6 + (infoUrlValue == null ? 0 : infoUrlValue.hashCode())) * 31;
        String infoButtonTextValue = this.infoButtonText;
        int hashCode8 = (hashCode7 + (infoButtonTextValue == null ? 0 : infoButtonTextValue.hashCode())) * 31;
        String buyMoreUrlValue = this.buyMoreUrl;
        int hashCode9 = (hashCode8 + (buyMoreUrlValue == null ? 0 : buyMoreUrlValue.hashCode())) * 31;
        String buyMoreButtonTextValue = this.buyMoreButtonText;
        int hashCode10 = (hashCode9 + (buyMoreButtonTextValue == null ? 0 : buyMoreButtonTextValue.hashCode())) * 31;
        String receiverValue = this.receiver;
        if (receiverValue != null) {
            emptyHash = receiverValue.hashCode();
        }
        // receiverState is added after the running value is multiplied by 31; with a running value
        // of 10 and a receiverState hash of 3, the result is 10*31+3 = 313.
        return this.receiverState.hashCode() + ((hashCode10 + emptyHash) * 31);
    }

    public final String toString() {
        // Shows all twenty-one constructor values; typeId, collectionItems and timestamp are not
        // printed.
        return CollectionToStringFormatter.format(new StringBuilder("PurchasedItem(uuid=").append(this.uuid)
                .append(", purchasedItemCollectionUuid=").append(this.purchasedItemCollectionUuid)
                .append(", typeCode=").append(this.typeCode).append(", templateCode=").append(this.templateCode)
                .append(", sortOrder=").append(this.sortOrder).append(", scanCode=").append(this.scanCode)
                .append(", humanReadableCode=").append(this.humanReadableCode)
                .append(", numberOfImages=").append(this.numberOfImages)
                .append(", numberOfTicketImages=").append(this.numberOfTicketImages)
                .append(", name=").append(this.name).append(", description=").append(this.description)
                .append(", currency=").append(this.currency).append(", price=").append(this.price)
                .append(", tax=").append(this.tax).append(", priceInclTax=").append(this.priceInclTax)
                .append(", infoUrl=").append(this.infoUrl).append(", infoButtonText=").append(this.infoButtonText)
                .append(", buyMoreUrl=").append(this.buyMoreUrl).append(", buyMoreButtonText=").append(this.buyMoreButtonText)
                .append(", receiver=").append(this.receiver).append(", receiverState="), this.receiverState, ')');
    }

    /** The item's public images under the name the converter uses; the same list as collectionItems. */
    public final List getPurchasedItemProperties() {
        return collectionItems;
    }

    /**
     * Stores the given list by reference in collectionItems, so getPurchasedItemProperties and
     * direct reads of the field both return that same list.
     */
    public final void setPurchasedItemProperties(List purchasedItemProperties) {
        this.collectionItems = purchasedItemProperties;
    }
}
