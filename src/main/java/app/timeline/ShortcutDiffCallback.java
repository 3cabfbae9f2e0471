/*
 * One DiffUtil item callback that serves several list kinds, picked by the type given to the
 * constructor. Each type decides when two entries are the same item and when they have the same
 * content. Types 1, 2 and 4 to 6 cast to one model class, as does any type outside 0 to 6, so such
 * a callback must only see items of that class or the casts throw.
 */
package app.timeline;

import checks.Intrinsics;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.event_core.data.model.TimetableItem;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import app.racelist.SelectableItem;

public final class ShortcutDiffCallback extends ItemCallback {
    public final int type;

    public ShortcutDiffCallback(int type) {
        this.type = type;
    }

    @Override // recycler.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Content equality always goes to Intrinsics.h; the casts in each branch only enforce the
        // item class.
        switch (this.type) {
            case 0:
                return Intrinsics.h(obj, obj2);
            case 1:
                return Intrinsics.h((ListShortcut) obj, (ListShortcut) obj2);
            case 2:
                return Intrinsics.h((Sponsor) obj, (Sponsor) obj2);
            case 3:
                return Intrinsics.h(obj, obj2);
            case 4:
                return Intrinsics.h((TimelineHeaderComponent) obj, (TimelineHeaderComponent) obj2);
            case 5:
                return Intrinsics.h((TimetableItem) obj, (TimetableItem) obj2);
            case 6:
                return Intrinsics.h((Participant) obj, (Participant) obj2);
            default:
                return Intrinsics.h((SelectableItem) obj, (SelectableItem) obj2);
        }
    }

    @Override // recycler.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        int type = this.type;
        boolean z = false;
        switch (type) {
            case 0:
                // Type 0 accepts mixed lists: profiles match by id, participants by participantId,
                // and any other pair by class alone. So two different strings count as the same
                // item.
                if ((obj instanceof Profile) && (obj2 instanceof Profile)) {
                    if (((Profile) obj).id != ((Profile) obj2).id) {
                        return z;
                    }
                } else if ((obj instanceof Participant) && (obj2 instanceof Participant)) {
                    if (((Participant) obj).participantId != ((Participant) obj2).participantId) {
                        return z;
                    }
                } else if (obj.getClass() != obj2.getClass()) {
                    return z;
                }
                return true;
            case 1:
                ListShortcut shortcut = (ListShortcut) obj;
                ListShortcut shortcut2 = (ListShortcut) obj2;
                return shortcut.id == shortcut2.id ? true : z;
            case 2:
                Sponsor sponsor = (Sponsor) obj;
                Sponsor sponsor2 = (Sponsor) obj2;
                return Intrinsics.h(sponsor.id, sponsor2.id);
            case 3:
                // Type 3 never treats two Strings as the same item; any other pair matches when
                // its classes are equal. For example, "a" and "a" give false, while two objects of
                // one non-String class give true.
                return (!(obj instanceof String) || !(obj2 instanceof String)) && obj.getClass() == obj2.getClass() ? true : z;
            case 4:
                TimelineHeaderComponent component = (TimelineHeaderComponent) obj;
                TimelineHeaderComponent component2 = (TimelineHeaderComponent) obj2;
                // Header components match by class alone, so two components of one class count as
                // the same item and are then compared by content.
                return component.getClass() == component2.getClass() ? true : z;
            case 5:
                // Timetable items use full equality for identity as well, so any content change
                // shows up to DiffUtil as a removal plus an insertion.
                return Intrinsics.h((TimetableItem) obj, (TimetableItem) obj2);
            case 6:
                Participant participant = (Participant) obj;
                Participant participant2 = (Participant) obj2;
                return participant.participantId == participant2.participantId ? true : z;
            default:
                SelectableItem selectableItem = (SelectableItem) obj;
                SelectableItem selectableItem2 = (SelectableItem) obj2;
                // Selectable items match by the class of their wrapped item, not by the wrapper.
                return selectableItem.item.getClass() == selectableItem2.item.getClass() ? true : z;
        }
    }
}
