/*
 * Identifies a purchased item collection by its uuid alone; the attached list of item holders is
 * mutable and affects neither equality nor hashing.
 */
package app.chat.model;

import checks.RuntimeChecks;
import com.garnoro.close.api.base.TextUtils2;

public final class PurchasedItemCollection {
    public final String uuid;

    /**
     * The collection's item holders (item and properties) when it was loaded with them; empty
     * otherwise. Not part of equality.
     */
    public java.util.List<shop.ItemHolder> items = new java.util.ArrayList<>();

    /**
     * uuid is checked, and hashCode calls uuid.hashCode() directly, so it must be non-null.
     */
    public PurchasedItemCollection(String uuid) {
        RuntimeChecks.checkParameter("uuid", uuid);
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasedItemCollection)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.uuid, ((PurchasedItemCollection) obj).uuid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses uuid's string hash unchanged, so two collections with the same uuid but different
        // items are equal and hash alike.
        return this.uuid.hashCode();
    }

    public final String toString() {
        return TextUtils2.appendSeparated(new StringBuilder("PurchasedItemCollection(uuid="), this.uuid, ')');
    }
}
