/*
 * Static reads over Compose's slot table. One is a binary search of the sorted anchor list that
 * turns gap-relative locations back into group indexes. The other two test bits in a group's info
 * field.
 */
package kotlin.jvm.internal;

import androidx.compose.runtime.Anchor;
import java.util.ArrayList;

/**
 * Slot table lookups over the raw group records (five ints per group: key, info, parent anchor,
 * size, data anchor) and the sorted anchor list, as Compose's SlotTable.kt does them.
 */
public final class SlotIndexes {
    private SlotIndexes() {
    }

    /**
     * The position of the anchor for group index in anchors, or where one would be inserted.
     * Anchors after the gap hold negative locations counted from effectiveSize.
     */
    public static int locationOf(ArrayList<Anchor> anchors, int index, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without overflowing to a negative index.
            int mid = (low + high) >>> 1;
            int location = anchors.get(mid).getLocation$runtime_release();
            // A negative location counts back from effectiveSize: with effectiveSize 100, location
            // -10 means group 90. The search relies on these effective values rising along the
            // list.
            int midValue = location < 0 ? effectiveSize + location : location;
            if (midValue < index) {
                low = mid + 1;
            } else if (midValue > index) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // low is the insertion point that keeps the list sorted; it is 0 for an empty list.
        return low;
    }

    /** Whether the group at address is a node group (bit 30 of its info field). */
    public static boolean isNode(int[] groups, int address) {
        // address * 5 + 1 picks the info field: address 3 reads groups[16].
        return (groups[address * 5 + 1] & 0x40000000) != 0;
    }

    /** The number of nodes the group at address holds (the low 26 bits of its info field). */
    public static int nodeCount(int[] groups, int address) {
        return groups[address * 5 + 1] & 0x3FFFFFF;
    }
}
