/*
 * Reconciles the stored event-type translations with a new list, matching rows by the pair of
 * eventType and locale. Both lists are indexed into maps. A new entry with no stored match is
 * inserted, and one whose stored match differs is updated under the stored row's id. Stored rows
 * that no new entry matched are deleted. Each write runs in its own Room transaction, and the
 * method returns early when it wrote nothing.
 */
package app.chat.sync;

import com.garnoro.close.model.transfer.EventTypeTranslationKey;

import app.chat.model.EventTypeTranslation;

import app.persistence.EventTypeTranslationDao;

import androidx.room.RoomDatabase;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventTypeTranslationSync {
    public final EventTypeTranslationDao eventTypeDao;

    public EventTypeTranslationSync(EventTypeTranslationDao eventTypeTranslationDao) {
        checks.Intrinsics.checkNotNullParameter("eventTypeDao", eventTypeTranslationDao);
        this.eventTypeDao = eventTypeTranslationDao;
    }

    /** The translation table, for reading every stored translation. */
    public final EventTypeTranslationDao getTranslationDao() {
        return this.eventTypeDao;
    }

    public final void syncEventTypeTranslations(List<EventTypeTranslation> list) {
        checks.Intrinsics.checkNotNullParameter("newEventTypeTranslations", list);
        List<EventTypeTranslation> list2 = list;
        // Map capacity is derived from the list size and floored at 16, so a three-item list still
        // gets a 16-slot map.
        int iV = checks.Intrinsics.mapCapacity(collections.CollectionUtils.collectionSizeOrDefault(list));
        if (iV < 16) {
            iV = 16;
        }
        LinkedHashMap<EventTypeTranslationKey, EventTypeTranslation> linkedHashMap = new LinkedHashMap<>(iV);
        for (EventTypeTranslation eventTypeTranslation : list2) {
            // A later entry with the same eventType and locale replaces an earlier one, so
            // duplicates in the input collapse to the last value.
            linkedHashMap.put(new EventTypeTranslationKey(eventTypeTranslation.eventType, eventTypeTranslation.locale), eventTypeTranslation);
        }
        EventTypeTranslationDao eventTypeTranslationDao = this.eventTypeDao;
        List<EventTypeTranslation> eventTypeTranslations = eventTypeTranslationDao.getEventTypeTranslations();
        int iV2 = checks.Intrinsics.mapCapacity(collections.CollectionUtils.collectionSizeOrDefault(eventTypeTranslations));
        if (iV2 < 16) {
            iV2 = 16;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(iV2);
        for (EventTypeTranslation eventTypeTranslation2 : eventTypeTranslations) {
            linkedHashMap2.put(new EventTypeTranslationKey(eventTypeTranslation2.eventType, eventTypeTranslation2.locale), eventTypeTranslation2);
        }
        // Mutable working copy of the stored rows. Matched keys are removed as the loop goes, so
        // what remains afterwards are stored rows absent from the new list.
        Map mapL = com.google.android.gms.measurement.internal.StdlibHelpers.toMutableMap(linkedHashMap2);
        // Becomes true after any insert or update; together with the leftovers it decides whether
        // anything changed.
        boolean z = false;
        for (Map.Entry entry : linkedHashMap.entrySet()) {
            EventTypeTranslationKey eventTypeTranslationKey = (EventTypeTranslationKey) entry.getKey();
            EventTypeTranslation eventTypeTranslation3 = (EventTypeTranslation) entry.getValue();
            EventTypeTranslation eventTypeTranslation4 = (EventTypeTranslation) mapL.get(eventTypeTranslationKey);
            if (eventTypeTranslation4 != null) {
                mapL.remove(eventTypeTranslationKey);
                // An equal row costs no write; only rows whose content differs are rewritten.
                if (!checks.Intrinsics.areEqual(eventTypeTranslation4, eventTypeTranslation3)) {
                    // Gives the new object the stored row's id, so the update targets the existing
                    // row instead of missing it.
                    eventTypeTranslation3.id = eventTypeTranslation4.id;
                    RoomDatabase roomDatabase = eventTypeTranslationDao.database;
                    // Room's guard that this blocking write is not made while a suspending
                    // transaction is open on this thread.
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        eventTypeTranslationDao.updateAdapter.handle(eventTypeTranslation3);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        // endTransaction commits only if setTransactionSuccessful was reached, so
                        // a failing update rolls back just this one row.
                        roomDatabase.endTransaction();
                    }
                    z = true;
                }
            } else {
                // No stored row has this key, so the new translation is inserted as a fresh row.
                RoomDatabase roomDatabase2 = eventTypeTranslationDao.database;
                roomDatabase2.assertNotSuspendingTransaction();
                roomDatabase2.beginTransaction();
                try {
                    eventTypeTranslationDao.insertAdapter.insert(eventTypeTranslation3);
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
                z = true;
            }
        }
        RoomDatabase roomDatabase3 = eventTypeTranslationDao.database;
        // Example: stored (A,en),(B,en) and new (A,en) changed plus (C,de) gives an update of A,
        // an insert of C, and B left here to delete. An empty new list deletes every stored row.
        if (!mapL.isEmpty()) {
            for (EventTypeTranslation eventTypeTranslation5 : (Collection<EventTypeTranslation>) mapL.values()) {
                roomDatabase3.assertNotSuspendingTransaction();
                roomDatabase3.beginTransaction();
                try {
                    eventTypeTranslationDao.deleteAdapter.handle(eventTypeTranslation5);
                    roomDatabase3.setTransactionSuccessful();
                } finally {
                    roomDatabase3.endTransaction();
                }
            }
        } else if (!z) {
            return;
        }
        int iV3 = checks.Intrinsics.mapCapacity(collections.CollectionUtils.collectionSizeOrDefault(list));
        if (iV3 < 16) {
            iV3 = 16;
        }
        Map linkedHashMap3 = new LinkedHashMap(iV3);
        for (EventTypeTranslation eventTypeTranslation6 : list2) {
            linkedHashMap3.put(new EventTypeTranslationKey(eventTypeTranslation6.eventType, eventTypeTranslation6.locale), eventTypeTranslation6.translation);
        }
    }
}
