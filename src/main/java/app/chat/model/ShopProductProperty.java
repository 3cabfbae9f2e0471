/*
 * Holds one property value of a shop product. Each value sits under a group, given by a code, sort
 * order and name, and under a key with the same three parts. All nine fields are final and set
 * once; equals and hashCode cover all of them. compareTo passes getters named for groupSortOrder,
 * keySortOrder and uuid.
 */
package app.chat.model;

import androidx.lifecycle.HashMixer;

import checks.RuntimeChecks;
import kotlin.comparisons.ComparisonsKt;
import com.garnoro.close.api.base.TextSearch;
import com.garnoro.close.api.base.TextUtils2;

/**
 * Raw Comparable, so compareTo casts its Object argument and throws ClassCastException for any
 * other class.
 */
public final class ShopProductProperty implements Comparable {
    public final String uuid;
    public final String shopProductUuid;
    public final int groupCode;
    public final int groupSortOrder;
    public final String groupName;
    public final int keyCode;
    public final int keySortOrder;
    public final String keyName;
    public final String value;

    /**
     * Every reference argument is checked, which lets hashCode call uuid.hashCode() and
     * value.hashCode() without guards; the four int codes and sort orders have no range check.
     */
    public ShopProductProperty(String uuid, String shopProductUuid, int groupCode, int groupSortOrder, String groupName, int keyCode, int keySortOrder, String keyName, String value) {
        RuntimeChecks.checkParameter("uuid", uuid);
        RuntimeChecks.checkParameter("shopProductUuid", shopProductUuid);
        RuntimeChecks.checkParameter("groupName", groupName);
        RuntimeChecks.checkParameter("keyName", keyName);
        RuntimeChecks.checkParameter("value", value);
        this.uuid = uuid;
        this.shopProductUuid = shopProductUuid;
        this.groupCode = groupCode;
        this.groupSortOrder = groupSortOrder;
        this.groupName = groupName;
        this.keyCode = keyCode;
        this.keySortOrder = keySortOrder;
        this.keyName = keyName;
        this.value = value;
    }


    public final int compareTo(Object obj) {
        ShopProductProperty shopProductProperty2 = (ShopProductProperty) obj;
        RuntimeChecks.checkParameter("other", shopProductProperty2);
        return com.google.android.gms.measurement.internal.p0_2.x(this, shopProductProperty2, ShopProductPropertyGroupSortOrderGetter.INSTANCE, ShopProductPropertyKeySortOrderGetter.INSTANCE, ShopProductPropertyUuidGetter.INSTANCE);
    }


    /**
     * Compares all nine fields in declaration order, ints with != and strings through
     * RuntimeChecks.equal, and returns false at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopProductProperty)) return false;
        ShopProductProperty otherProperty = (ShopProductProperty) other;
        if (!RuntimeChecks.equal(uuid, otherProperty.uuid)) {
            return false;
        }
        if (!RuntimeChecks.equal(shopProductUuid, otherProperty.shopProductUuid)) {
            return false;
        }
        if (groupCode != otherProperty.groupCode) {
            return false;
        }
        if (groupSortOrder != otherProperty.groupSortOrder) {
            return false;
        }
        if (!RuntimeChecks.equal(groupName, otherProperty.groupName)) {
            return false;
        }
        if (keyCode != otherProperty.keyCode) {
            return false;
        }
        if (keySortOrder != otherProperty.keySortOrder) {
            return false;
        }
        if (!RuntimeChecks.equal(keyName, otherProperty.keyName)) {
            return false;
        }
        if (!RuntimeChecks.equal(value, otherProperty.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nests the mixing calls so that the innermost term is uuid.hashCode() * 31. The other
        // fields are folded outward in declaration order, and value.hashCode() is added last,
        // covering the same nine fields as equals.
        return this.value.hashCode() + TextSearch.indexOfRange(this.keyName, HashMixer.mixInt(this.keySortOrder, HashMixer.mixInt(this.keyCode, TextSearch.indexOfRange(this.groupName, HashMixer.mixInt(this.groupSortOrder, HashMixer.mixInt(this.groupCode, TextSearch.indexOfRange(this.shopProductUuid, this.uuid.hashCode() * 31, 31))), 31))), 31);
    }

    public final String toString() {
        // Prints all nine fields in declaration order.
        return TextUtils2.appendSeparated(new StringBuilder("ShopProductProperty(uuid=").append(this.uuid)
                .append(", shopProductUuid=").append(this.shopProductUuid).append(", groupCode=").append(this.groupCode)
                .append(", groupSortOrder=").append(this.groupSortOrder).append(", groupName=").append(this.groupName)
                .append(", keyCode=").append(this.keyCode).append(", keySortOrder=").append(this.keySortOrder)
                .append(", keyName=").append(this.keyName).append(", value="), this.value, ')');
    }
}
