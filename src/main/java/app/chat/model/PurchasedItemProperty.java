/*
 * Immutable name-value property of a purchased item. Each property belongs to a group (code, name,
 * sort order) and a key (code, name, sort order). compareTo passes this, the other property and
 * getter objects for group sort order, key sort order and uuid, in that order, to p0_2.x and
 * returns its result. equals, hashCode and toString cover all nine fields. The constructor runs
 * Intrinsics.q on its five strings but not on the four ints.
 */
package app.chat.model;

import androidx.lifecycle.v1;
import com.garnoro.close.api.base.HashUtils;
import com.garnoro.close.api.base.TextUtils;
import checks.Intrinsics;

public final class PurchasedItemProperty implements Comparable {


    public final String uuid;


    public final String purchasedItemUuid;

    public final int groupCode;

    public final int groupSortOrder;

    public final String groupName;

    public final int keyCode;

    public final int keySortOrder;

    public final String keyName;

    public final String value;

    public PurchasedItemProperty(final String uuid, final String purchasedItemUuid, final int groupCode, final int groupSortOrder, final String groupName, final int keyCode, final int keySortOrder, final String keyName, final String value) {
        Intrinsics.q("uuid", uuid);
        Intrinsics.q("purchasedItemUuid", purchasedItemUuid);
        Intrinsics.q("groupName", groupName);
        Intrinsics.q("keyName", keyName);
        Intrinsics.q("value", value);
        this.uuid = uuid;
        this.purchasedItemUuid = purchasedItemUuid;
        this.groupCode = groupCode;
        this.groupSortOrder = groupSortOrder;
        this.groupName = groupName;
        this.keyCode = keyCode;
        this.keySortOrder = keySortOrder;
        this.keyName = keyName;
        this.value = value;
    }

    @Override
    public final int compareTo(final Object o) {
        // The cast comes first, and the raw Comparable accepts any Object, so an argument of
        // another type fails with ClassCastException before the Intrinsics.q check runs.
        final PurchasedItemProperty purchasedItemProperty = (PurchasedItemProperty) o;
        Intrinsics.q("other", purchasedItemProperty);
        // Only these three getters are passed, so groupCode, keyCode, both names and value never
        // reach the ordering, although equals does read them.
        return com.google.android.gms.measurement.internal.p0_2.x(this, purchasedItemProperty, PurchasedItemPropertyGroupSortOrderGetter.INSTANCE, PurchasedItemPropertyKeySortOrderGetter.INSTANCE, PurchasedItemPropertyUuidGetter.INSTANCE);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasedItemProperty)) {
            return false;
        }
        final PurchasedItemProperty purchasedItemProperty = (PurchasedItemProperty) other;
        if (!Intrinsics.h(this.uuid, purchasedItemProperty.uuid)) {
            return false;
        }
        if (!Intrinsics.h(this.purchasedItemUuid, purchasedItemProperty.purchasedItemUuid)) {
            return false;
        }
        if (this.groupCode != purchasedItemProperty.groupCode) {
            return false;
        }
        if (this.groupSortOrder != purchasedItemProperty.groupSortOrder) {
            return false;
        }
        if (!Intrinsics.h(this.groupName, purchasedItemProperty.groupName)) {
            return false;
        }
        if (this.keyCode != purchasedItemProperty.keyCode) {
            return false;
        }
        if (this.keySortOrder != purchasedItemProperty.keySortOrder) {
            return false;
        }
        if (!Intrinsics.h(this.keyName, purchasedItemProperty.keyName)) {
            return false;
        }
        if (!Intrinsics.h(this.value, purchasedItemProperty.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from uuid's hash times 31. It then folds in, in declaration order,
        // purchasedItemUuid, groupCode, groupSortOrder, groupName, keyCode, keySortOrder and
        // keyName through HashUtils.hashString and v1.d, and adds value's hash last.
        return this.value.hashCode() + HashUtils.hashString(this.keyName, v1.d(this.keySortOrder, v1.d(this.keyCode, HashUtils.hashString(this.groupName, v1.d(this.groupSortOrder, v1.d(this.groupCode, HashUtils.hashString(this.purchasedItemUuid, this.uuid.hashCode() * 31, 31))), 31))), 31);
    }

    @Override
    public final String toString() {
        return TextUtils.appendSeparated(new StringBuilder("PurchasedItemProperty(uuid=").append(this.uuid).append(", purchasedItemUuid=").append(this.purchasedItemUuid).append(", groupCode=").append(this.groupCode).append(", groupSortOrder=").append(this.groupSortOrder).append(", groupName=").append(this.groupName).append(", keyCode=").append(this.keyCode).append(", keySortOrder=").append(this.keySortOrder).append(", keyName=").append(this.keyName).append(", value="), this.value, ')');
    }
}
