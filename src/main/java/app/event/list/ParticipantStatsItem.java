/*
 * One row of a participant's stats: an item id, a value text and an optional description, with id
 * mirroring itemId.
 */
package app.event.list;

import app.ui.compose.DoubleHashMixer;

import app.compat.CollectionToStringFormatter;
import checks.Intrinsics;

public final class ParticipantStatsItem {
    public final int itemId;
    /** The same as itemId; the stats list uses it as the row's stable id. */
    public final int id;
    public final String value;
    public final String description;

    public ParticipantStatsItem(int itemId, String value, String description) {
        // Only value is null-checked. description may be null.
        Intrinsics.checkParameterNotNull("value", value);
        this.itemId = itemId;
        // equals, hashCode and toString read only itemId; id adds nothing to them because it is
        // always assigned the same value.
        this.id = itemId;
        this.value = value;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParticipantStatsItem)) {
            return false;
        }
        if (this.itemId != ((ParticipantStatsItem) obj).itemId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((ParticipantStatsItem) obj).value)) {
            return false;
        }
        // Fields are compared in the order itemId, value, description, stopping at the first
        // difference.
        if (Intrinsics.areEqual(this.description, ((ParticipantStatsItem) obj).description)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from 31 times the itemId hash, mixes in value through DoubleHashMixer.mixString, then
     * adds the description hash.
     */
    @Override
    public final int hashCode() {
        // A null description hashes as 0.
        return (this.description == null ? 0 : this.description.hashCode()) + DoubleHashMixer.mixString(this.value, Integer.hashCode(this.itemId) * 31, 31);
    }

    @Override
    public final String toString() {
        // toString labels itemId as id and hands the builder, description and closing parenthesis
        // to finishToString.
        StringBuilder sb2 = new StringBuilder("ParticipantStatsItem(id=");
        sb2.append(this.itemId);
        sb2.append(", value=");
        sb2.append(this.value);
        sb2.append(", description=");
        return CollectionToStringFormatter.finishToString(sb2, this.description, ")");
    }
}
