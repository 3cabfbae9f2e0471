/*
 * DiffUtil callback shared by many list screens, with classId choosing the item types and the
 * rules for one list. areItemsTheSame decides whether an old and a new item are the same entry,
 * using an id, a key, a type field, a wrapped value or the runtime class. DiffUtil asks
 * areContentsTheSame only about such pairs, to decide whether the entry must be rebound, and
 * almost every case there answers through d_2.h. classId must match what the adapter holds,
 * because most cases cast both items without checking and a mismatch throws ClassCastException.
 */
package app.countrylist;

import app.racelist.SelectableItem;

import androidx.recyclerview.widget.DiffUtil;

import app.eventfilter.SelectableEventFilterPreset;

import app.eventfilter2.EventFilterItem;

import app.dispatch.FilterItemData;

import java.util.List;

import app.event.list.ListItem;
import app.event.list.ParticipantStatsItem;
import app.event.list.SelectableRace;
import app.event.list.SelectableRanking;

import nu.veldezo.event_core.data.model.CountryCount;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventCategoryCollection;
import nu.veldezo.event_core.data.model.ExploreHeaderComponent;
import nu.veldezo.event_core.data.model.Follower;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.Notification;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.data.model.SelfieOverlay;
import nu.veldezo.event_core.data.model.Split;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.data.model.SponsorCategory;
import nu.veldezo.event_core.data.model.SportCount;
import nu.veldezo.event_core.feature.selfie_action.SelfieAction;

import je.d_2;

public final class ItemComparator extends DiffUtil.ItemCallback {
    // Selects which list's item types this callback compares.
    public final int classId;

    /**
     * Fixed at construction. Values 0 to 28 have their own cases, and any other value takes the
     * SponsorCategory default in both methods.
     */
    public ItemComparator(int classId) {
        this.classId = classId;
    }

    // Full equality of two items.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Each case here goes with the identity rule of the same number in areItemsTheSame. Cases
        // 0, 4 to 6, 10 to 13, 16, 17 and 22 pass the items uncast, because their identity rules
        // accept more than one item type.
        switch (this.classId) {
            case 0:
                return d_2.h(oldItem, newItem);
            case 1:
                return d_2.h((Race) oldItem, (Race) newItem);
            case 2:
                return d_2.h((SelectableEventFilterPreset) oldItem, (SelectableEventFilterPreset) newItem);
            case 3:
                return d_2.h((EventFilterItem) oldItem, (EventFilterItem) newItem);
            case 4:
                return d_2.h(oldItem, newItem);
            case 5:
                return d_2.h(oldItem, newItem);
            case 6:
                return d_2.h(oldItem, newItem);
            case 7:
                return d_2.h((SportCount) oldItem, (SportCount) newItem);
            case 8:
                return d_2.h((SportCount) oldItem, (SportCount) newItem);
            case 9:
                return d_2.h((ExploreHeaderComponent) oldItem, (ExploreHeaderComponent) newItem);
            case 10:
                return d_2.h(oldItem, newItem);
            case 11:
                return d_2.h(oldItem, newItem);
            case 12:
                return d_2.h(oldItem, newItem);
            case 13:
                return d_2.h(oldItem, newItem);
            case 14:
                return d_2.h((ParticipantStatsItem) oldItem, (ParticipantStatsItem) newItem);
            case 15:
                return d_2.h((SelectableRace) oldItem, (SelectableRace) newItem);
            case 16:
                return d_2.h(oldItem, newItem);
            case 17:
                return d_2.h(oldItem, newItem);
            case 18:
                return d_2.h((ReplayPassing) oldItem, (ReplayPassing) newItem);
            case 19:
                return d_2.h((Race) oldItem, (Race) newItem);
            case 20:
                return d_2.h((SelectableItem) oldItem, (SelectableItem) newItem);
            case 21:
                return d_2.h((SelectableRanking) oldItem, (SelectableRanking) newItem);
            case 22:
                return d_2.h(oldItem, newItem);
            case 23:
                return d_2.h((FilterItemData) oldItem, (FilterItemData) newItem);
            case 24:
                return d_2.h((SelfieOverlay) oldItem, (SelfieOverlay) newItem);
            case 25:
                // Compared by reference, the same test as case 25 of areItemsTheSame, so any pair
                // judged the same item also counts as unchanged.
                return ((SelfieAction) oldItem) == ((SelfieAction) newItem);
            case 26:
                return d_2.h((ListItem) oldItem, (ListItem) newItem);
            case 27:
                return d_2.h((ListShortcut) oldItem, (ListShortcut) newItem);
            case 28:
                return d_2.h((Sponsor) oldItem, (Sponsor) newItem);
            default:
                // Any classId outside 0 to 28 ends here and casts both items to SponsorCategory.
                return d_2.h((SponsorCategory) oldItem, (SponsorCategory) newItem);
        }
    }

    // Identity of two items, mostly by id or by class.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean areEqual = false;
        switch (this.classId) {
            case 0:
                // Group rows match by continent alone. So when old and new groups share a
                // continent and differ only in expanded or countries, this returns true and
                // areContentsTheSame then sees the change, giving a rebind rather than a remove
                // and insert. A group paired with a country row fails the class check.
                if ((oldItem instanceof ContinentGroup) && (newItem instanceof ContinentGroup)) {
                    if (((ContinentGroup) oldItem).continent != ((ContinentGroup) newItem).continent) {
                        return false;
                    }
                } else {
                    if ((oldItem instanceof CountryCount) && (newItem instanceof CountryCount)) {
                        // Country rows match on their country field through d_2.h. Any other pair
                        // of items counts as the same only when both have the same runtime class.
                        return d_2.h(((CountryCount) oldItem).country, ((CountryCount) newItem).country);
                    }
                    if (oldItem.getClass() != newItem.getClass()) {
                        return false;
                    }
                }
                return true;
            case 1:
                // classId 1 and 19 share one identity rule through areRaceIdsEqual.
                return areRaceIdsEqual((Race) oldItem, (Race) newItem);
            case 2:
                // Only the runtime class of each wrapped preset is compared, so two presets of the
                // same class are one entry whatever their values.
                if (((SelectableEventFilterPreset) oldItem).preset.getClass() == ((SelectableEventFilterPreset) newItem).preset.getClass()) {
                    return true;
                }
                return false;
            case 3:
                // key is compared with ==.
                if (((EventFilterItem) oldItem).key == ((EventFilterItem) newItem).key) {
                    return true;
                }
                return false;
            case 4:
                // Two Strings are never the same item, because areEqual keeps its initial false,
                // so DiffUtil removes and reinserts such rows. Events match by getId, and other
                // pairs need the same class.
                if (!(oldItem instanceof String) || !(newItem instanceof String)) {
                    if ((oldItem instanceof Event) && (newItem instanceof Event)) {
                        if (((Event) oldItem).getId() != ((Event) newItem).getId()) {
                            return false;
                        }
                    } else if (oldItem.getClass() != newItem.getClass()) {
                        return false;
                    }
                    areEqual = true;
                }
                return areEqual;
            case 5:
                // Lists match by size alone: two 3-element lists count as one entry even with
                // different elements, and areContentsTheSame then decides whether to rebind.
                // Category collections match when getCategory is identical.
                if ((oldItem instanceof List) && (newItem instanceof List)) {
                    if (((List) oldItem).size() != ((List) newItem).size()) {
                        return false;
                    }
                } else if ((oldItem instanceof EventCategoryCollection) && (newItem instanceof EventCategoryCollection)) {
                    if (((EventCategoryCollection) oldItem).getCategory() != ((EventCategoryCollection) newItem).getCategory()) {
                        return false;
                    }
                } else if (oldItem.getClass() != newItem.getClass()) {
                    return false;
                }
                return true;
            case 6:
                // Unlike case 4, two Strings reach the class check here and so count as the same
                // item.
                if ((oldItem instanceof Event) && (newItem instanceof Event)) {
                    if (((Event) oldItem).getId() != ((Event) newItem).getId()) {
                        return false;
                    }
                } else if (oldItem.getClass() != newItem.getClass()) {
                    return false;
                }
                return true;
            case 7:
                // classId 7 and 8 both match on sport through areSportsEqual.
                return areSportsEqual((SportCount) oldItem, (SportCount) newItem);
            case 8:
                return areSportsEqual((SportCount) oldItem, (SportCount) newItem);
            case 9:
                // Any two headers of the same runtime class count as one entry.
                if (((ExploreHeaderComponent) oldItem).getClass() == ((ExploreHeaderComponent) newItem).getClass()) {
                    return true;
                }
                return false;
            case 10:
                // Same shape as case 4: Strings never match, Followers match by id, and other
                // pairs by class.
                if (!(oldItem instanceof String) || !(newItem instanceof String)) {
                    if ((oldItem instanceof Follower) && (newItem instanceof Follower)) {
                        if (((Follower) oldItem).id != ((Follower) newItem).id) {
                            return false;
                        }
                    } else if (oldItem.getClass() != newItem.getClass()) {
                        return false;
                    }
                    areEqual = true;
                }
                return areEqual;
            case 11:
                // Strings never match. Two Notifications match when their getType values are
                // identical, so notifications of one type are one entry, and other pairs match by
                // class.
                return (!(oldItem instanceof String) || !(newItem instanceof String))
                        && ((oldItem instanceof Notification) && (newItem instanceof Notification)
                                ? ((Notification) oldItem).getType() == ((Notification) newItem).getType()
                                : oldItem.getClass() == newItem.getClass());
            case 12:
                // Only the runtime class is compared, so any two items of one class are treated as
                // the same entry.
                if (oldItem.getClass() == newItem.getClass()) {
                    return true;
                }
                return false;
            case 13:
                // Split pairs compare id through d_2.h. Any other pair is the same only with equal
                // classes, otherwise areEqual stays false.
                if ((oldItem instanceof Split) && (newItem instanceof Split)) {
                    areEqual = d_2.h(((Split) oldItem).id, ((Split) newItem).id);
                } else if (oldItem.getClass() == newItem.getClass()) {
                    areEqual = true;
                }
                return areEqual;
            case 14:
                // itemId is compared with ==.
                if (((ParticipantStatsItem) oldItem).itemId == ((ParticipantStatsItem) newItem).itemId) {
                    return true;
                }
                return false;
            case 15:
                // Identity is the id of the wrapped race.
                if (((SelectableRace) oldItem).race.id == ((SelectableRace) newItem).race.id) {
                    return true;
                }
                return false;
            case 16:
                // Same rule as case 22: Strings never match, Participants match by participantId,
                // and other pairs by class.
                if (!(oldItem instanceof String) || !(newItem instanceof String)) {
                    if ((oldItem instanceof Participant) && (newItem instanceof Participant)) {
                        if (((Participant) oldItem).participantId != ((Participant) newItem).participantId) {
                            return false;
                        }
                    } else if (oldItem.getClass() != newItem.getClass()) {
                        return false;
                    }
                    areEqual = true;
                }
                return areEqual;
            case 17: {
                // If both items are SelectableItem wrapping a Participant, participantId decides.
                // Otherwise two SelectableItems compare the classes of what they wrap, and other
                // pairs compare their own classes. For example, a wrapped Participant against a
                // wrapped String skips the first test, the wrapped classes differ, and the result
                // is false.
                boolean oldIsSelectable = oldItem instanceof SelectableItem;
                if (oldIsSelectable) {
                    Object oldEntry = ((SelectableItem) oldItem).item;
                    if ((oldEntry instanceof Participant) && (newItem instanceof SelectableItem)) {
                        Object newEntry = ((SelectableItem) newItem).item;
                        if (newEntry instanceof Participant) {
                            if (((Participant) oldEntry).participantId == ((Participant) newEntry).participantId) {
                                return true;
                            }
                            return false;
                        }
                    }
                }
                if (oldIsSelectable && (newItem instanceof SelectableItem)
                        ? ((SelectableItem) oldItem).item.getClass() != ((SelectableItem) newItem).item.getClass()
                        : oldItem.getClass() != newItem.getClass()) {
                    return false;
                }
                return true;
            }
            case 18:
                // id is compared with ==.
                if (((ReplayPassing) oldItem).id == ((ReplayPassing) newItem).id) {
                    return true;
                }
                return false;
            case 19:
                return areRaceIdsEqual((Race) oldItem, (Race) newItem);
            case 20:
                // Only the class of each wrapped item is compared.
                if (((SelectableItem) oldItem).item.getClass() == ((SelectableItem) newItem).item.getClass()) {
                    return true;
                }
                return false;
            case 21:
                // Identity is the id of the wrapped ranking.
                if (((SelectableRanking) oldItem).ranking.id == ((SelectableRanking) newItem).ranking.id) {
                    return true;
                }
                return false;
            case 22:
                if (!(oldItem instanceof String) || !(newItem instanceof String)) {
                    if ((oldItem instanceof Participant) && (newItem instanceof Participant)) {
                        if (((Participant) oldItem).participantId != ((Participant) newItem).participantId) {
                            return false;
                        }
                    } else if (oldItem.getClass() != newItem.getClass()) {
                        return false;
                    }
                    areEqual = true;
                }
                return areEqual;
            case 23:
                // Identity is the id of the filter option, through d_2.h.
                return d_2.h(((FilterItemData) oldItem).filterOption.id, ((FilterItemData) newItem).filterOption.id);
            case 24:
                // Overlays match when their type fields are identical.
                if (((SelfieOverlay) oldItem).type == ((SelfieOverlay) newItem).type) {
                    return true;
                }
                return false;
            case 25:
                if (((SelfieAction) oldItem) == ((SelfieAction) newItem)) {
                    return true;
                }
                return false;
            case 26:
                // Any two list items of the same runtime class count as one entry.
                if (((ListItem) oldItem).getClass() == ((ListItem) newItem).getClass()) {
                    return true;
                }
                return false;
            case 27:
                if (((ListShortcut) oldItem).id == ((ListShortcut) newItem).id) {
                    return true;
                }
                return false;
            case 28:
                // Sponsors match by name, so a renamed sponsor is handled as a removal plus an
                // insertion.
                return d_2.h(((Sponsor) oldItem).name, ((Sponsor) newItem).name);
            default:
                if (((SponsorCategory) oldItem).id == ((SponsorCategory) newItem).id) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Both branches compare race.id with ==, so classId 1 and 19 get the same identity rule.
     */
    public final boolean areRaceIdsEqual(Race race, Race race2) {
        switch (this.classId) {
            case 1:
                return race.id == race2.id;
            default:
                return race.id == race2.id;
        }
    }

    /**
     * Both branches compare sport with ==, so classId 7 and 8 get the same identity rule.
     */
    public final boolean areSportsEqual(SportCount sportCount, SportCount sportCount2) {
        switch (this.classId) {
            case 7:
                return sportCount.sport == sportCount2.sport;
            default:
                return sportCount.sport == sportCount2.sport;
        }
    }
}
