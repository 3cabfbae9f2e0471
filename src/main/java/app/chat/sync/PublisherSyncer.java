/*
 * Makes the stored publishers match a new list from the server. It reads every publisher row into
 * a map keyed by id, then walks the new list and saves unknown publishers or updates changed ones,
 * removing each match from the map. The publishers left in the map afterwards are stored but
 * absent from the new list. persist saves a single publisher through the same saveEntity call.
 */
package app.chat.sync;

import android.database.Cursor;

import app.chat.model.Publisher;
import app.persistence.TransactionalDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class PublisherSyncer {

    public final TransactionalDao publisherDao;

    public PublisherSyncer(TransactionalDao publisherDao) {
        super();
        je.d_2.q("publisherDao", publisherDao);
        this.publisherDao = publisherDao;
    }

    public final void syncPublishers(List<Publisher> newPublishers) {
        je.d_2.q("newPublishers", newPublishers);
        TransactionalDao dao = this.publisherDao;
        TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // The pooled query is released in the finally block, even when reading a row throws.
        androidx.room.RoomSQLiteQuery factory = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM publisher", 0);
        androidx.room.RoomDatabase roomDatabase_Impl = dao.database;
        roomDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = androidx.lifecycle.v1.W(roomDatabase_Impl, factory, false);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = jm.e0_2.U(query, "id");
            int columnIndexOrThrow2 = jm.e0_2.U(query, "uuid");
            int columnIndexOrThrow3 = jm.e0_2.U(query, "name");
            int columnIndexOrThrow4 = jm.e0_2.U(query, "privacyUrl");
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                // NULL uuid, name or privacyUrl columns come back as null fields.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                arrayList.add(new Publisher(j, string, string2, string3));
            }
        } finally {
            query.close();
            factory.release();
        }
        int i = je.d_2.V(ql.r_2.O(arrayList));
        // The map capacity never goes below 16, even when the table is empty.
        if (i < 16) {
            i = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(i);
        for (Object element : arrayList) {
            // Keyed by id. Two rows with the same id would leave only the later one.
            linkedHashMap.put(Long.valueOf(((Publisher) element).id), element);
        }
        Map localMap2 = com.google.android.gms.measurement.internal.p0_2.l(linkedHashMap);
        for (Publisher publisher : newPublishers) {
            Publisher publisher2 = (Publisher) localMap2.get(Long.valueOf(publisher.id));
            if (publisher2 != null) {
                // Removing the match keeps it out of the leftover pass below. A second entry with
                // the same id in newPublishers finds nothing and is saved again through
                // saveEntity.
                localMap2.remove(Long.valueOf(publisher2.id));
            }
            // Unknown ids go to saveEntity. Changed known ones go to updateEntity with the new
            // value, and identical ones cause no write.
            if (publisher2 == null) {
                dao.saveEntity(publisher);
            } else if (!je.d_2.h(publisher2, publisher)) {
                dao.updateEntity(publisher);
            }
        }
        // Each remaining local publisher is passed to deleteAdapter in a separate transaction.
        if (!localMap2.isEmpty()) {
            Iterator it = localMap2.values().iterator();
            while (it.hasNext()) {
                Publisher publisher3 = (Publisher) it.next();
                roomDatabase_Impl.assertNotSuspendingTransaction();
                roomDatabase_Impl.beginTransaction();
                try {
                    // Each leftover commits in its own transaction, so publishers handled before a
                    // failure stay handled.
                    dao.deleteAdapter.handle(publisher3);
                    roomDatabase_Impl.setTransactionSuccessful();
                } finally {
                    roomDatabase_Impl.endTransaction();
                }
            }
        }
    }

    /** Stores one publisher, replacing a stored one with the same id. */
    public final void persist(Publisher publisher) {
        // Goes straight to saveEntity, without reading the table or comparing with stored values.
        this.publisherDao.saveEntity(publisher);
    }
}
