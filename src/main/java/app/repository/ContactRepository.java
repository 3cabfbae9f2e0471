/*
 * Exposes the stored contact info for the current event id as a Flow from Room. It casts its DAO
 * to EventDaoImpl2 to reach the database, binds the id from DrawableIcons into a one-argument
 * query on contact_info, and hands the DAO and query to createFlow. Room runs the query again
 * whenever the contact_info table changes.
 */
package app.repository;

import androidx.camera.core.impl.utils.executor.b_2;
import app.event.api.ContactInfoApi;
import checks.NullChecks;
import app.data.dao.EventDao2;
import app.data.dao.EventDaoImpl2;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import app.event.DrawableIcons;
import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

public final class ContactRepository {
    public final ContactInfoApi contactApi;
    public final EventDao2 contactInfoDao;

    public ContactRepository(ContactInfoApi contactApi, EventDao2 contactInfoDao) {
        NullChecks.checkParameter("contactApi", contactApi);
        NullChecks.checkParameter("contactInfoDao", contactInfoDao);
        this.contactApi = contactApi;
        this.contactInfoDao = contactInfoDao;
    }

    public final Flow observeContactInfo() {
        long id = DrawableIcons.getEventId();
        // The cast needs the injected DAO to be an EventDaoImpl2; any other implementation throws
        // ClassCastException here.
        EventDaoImpl2 eventdao = (EventDaoImpl2) contactInfoDao;
        eventdao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM contact_info WHERE id = ?", 1);
        acquire.bindLong(1, id);
        return androidx.room.CoroutinesRoom.createFlow(eventdao.database,
                false,
                new String[]{"contact_info"},
                new b_2(eventdao, acquire, 10));
    }
}
