/*
 * Makes the stored invitations match a new list from the server. It reads every invitation row and
 * keys them by invitation id. Each new invitation is then matched: a known one may go to
 * showSupportDao.handle, and an unknown one goes to timetableDao.insert. Stored ids that the new
 * list no longer mentions are passed to chatSupportDao.handle. Every write runs in its own
 * transaction on the DAO registry's database.
 */
package app.chat.sync;

import android.database.Cursor;

import app.chat.model.Invitation;
import app.persistence.DaoRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class InvitationSyncer {

    public final DaoRegistry invitationDao;

    public InvitationSyncer(DaoRegistry invitationDao, ChatRepository chatService) {
        super();
        je.d_2.q("invitationDao", invitationDao);
        je.d_2.q("chatService", chatService);
        this.invitationDao = invitationDao;
    }

    public final void syncInvitations(List<Invitation> list) {
        je.d_2.q("newInvitations", list);
        DaoRegistry dao = this.invitationDao;
        TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // The pooled query must be released once the cursor is done, which the finally block below
        // does even if reading throws.
        androidx.room.RoomSQLiteQuery factory = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM invitation", 0);
        androidx.room.RoomDatabase roomDatabase_Impl = dao.database;
        roomDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = androidx.lifecycle.v1.W(roomDatabase_Impl, factory, false);
        ArrayList arrayList;
        try {
            int columnIndexOrThrow = jm.e0_2.U(query, "id");
            int columnIndexOrThrow2 = jm.e0_2.U(query, "chatId");
            int columnIndexOrThrow3 = jm.e0_2.U(query, "showId");
            int columnIndexOrThrow4 = jm.e0_2.U(query, "invitedByUserId");
            int columnIndexOrThrow5 = jm.e0_2.U(query, "purchasedItemCollectionUuid");
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                long j2 = query.getLong(columnIndexOrThrow2);
                long j3 = query.getLong(columnIndexOrThrow3);
                long j4 = query.getLong(columnIndexOrThrow4);
                // A NULL purchasedItemCollectionUuid column becomes a null field, not an empty
                // string.
                String string = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                arrayList.add(new Invitation(j, j2, j3, j4, string));
            }
        } finally {
            query.close();
            factory.release();
        }
        int i = je.d_2.V(ql.r_2.O(arrayList));
        // The map capacity never goes below 16, even for an empty table.
        if (i < 16) {
            i = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(i);
        for (Object element : arrayList) {
            // Keyed by invitationId. If two rows shared an id, the later row would replace the
            // earlier one.
            linkedHashMap.put(Long.valueOf(((Invitation) element).invitationId), element);
        }
        Map localMap2 = com.google.android.gms.measurement.internal.p0_2.l(linkedHashMap);
        for (Invitation invitation : list) {
            Invitation invitation2 = (Invitation) localMap2.get(Long.valueOf(invitation.invitationId));
            if (invitation2 != null) {
                // Removing each match leaves in the map only the stored invitations that the new
                // list no longer contains. A duplicate id in the new list therefore finds no entry
                // the second time and takes the insert branch.
                localMap2.remove(Long.valueOf(invitation2.invitationId));
                // A matched invitation is written only when the h check on the stored and new
                // values is false.
                if (!je.d_2.h(invitation2, invitation)) {
                    roomDatabase_Impl.assertNotSuspendingTransaction();
                    roomDatabase_Impl.beginTransaction();
                    try {
                        dao.showSupportDao.handle(invitation);
                        roomDatabase_Impl.setTransactionSuccessful();
                    } finally {
                        roomDatabase_Impl.endTransaction();
                    }
                }
            } else {
                roomDatabase_Impl.assertNotSuspendingTransaction();
                roomDatabase_Impl.beginTransaction();
                try {
                    dao.timetableDao.insert(invitation);
                    roomDatabase_Impl.setTransactionSuccessful();
                } finally {
                    roomDatabase_Impl.endTransaction();
                }
            }
        }
        // Each leftover invitation commits in its own transaction, so a failure partway leaves the
        // earlier ones already committed.
        if (!localMap2.isEmpty()) {
            Iterator it = localMap2.values().iterator();
            while (it.hasNext()) {
                Invitation invitation3 = (Invitation) it.next();
                roomDatabase_Impl.assertNotSuspendingTransaction();
                roomDatabase_Impl.beginTransaction();
                try {
                    dao.chatSupportDao.handle(invitation3);
                    roomDatabase_Impl.setTransactionSuccessful();
                } finally {
                    roomDatabase_Impl.endTransaction();
                }
            }
        }
    }
}
