package app.repository;

import androidx.camera.core.impl.utils.executor.b_2;
import app.event.api.ContactInfoApi;
import checks.NullChecks;
import app.data.dao.EventDao2;
import app.data.dao.EventDaoImpl2;
import query.QueryFlow;
import query.QueryHandle;
import app.event.DrawableIcons;
import storage.RoomSqlQueryFactory;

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

    /**
     * Emits contact info for the current event id and re-queries whenever contact_info changes.
     */
    public final QueryFlow observeContactInfo() {
        long id = DrawableIcons.getEventId();
        EventDaoImpl2 eventdao = (EventDaoImpl2) contactInfoDao;
        eventdao.getClass();
        TreeMap queryPool = QueryHandle.CACHE;
        // One bind argument, filled by bindLong below; index 1 is the first placeholder, not zero.
        QueryHandle acquire = RoomSqlQueryFactory.acquire(1, "SELECT * FROM contact_info WHERE id = ?");
        acquire.bindLong(1, id);
        return eventdao.database.invalidationTracker.createFlow(
                new String[]{"contact_info"},
                false,
                new b_2(eventdao, acquire, 10));
    }
}
