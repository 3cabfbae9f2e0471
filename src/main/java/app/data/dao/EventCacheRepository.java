package app.data.dao;

import common.LazyValue;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import persistence.Database;
import app.persistence.DeleteQuery;

/**
 * Rankings cache DAO; its insert adapter uses table index 0, which relies on this class supplying
 * gsonLazy.
 */
public final class EventCacheRepository implements OverlayTypeMarker {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 VERSION_INFO = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(25, 0);
    public final LazyValue gsonLazy;
    public final Database database;
    public final MultiTableInsertAdapter insertAdapter;
    public final DeleteQuery deleteStatement;

    public EventCacheRepository(EventDatabase_Impl eventDatabase_Impl) {
        DaoProvider daoProvider = new DaoProvider(eventDatabase_Impl, 23);
        this.gsonLazy = new LazyValue(daoProvider);
        this.database = eventDatabase_Impl;
        this.insertAdapter = new MultiTableInsertAdapter(eventDatabase_Impl, this, 0);
        this.deleteStatement = new DeleteQuery(eventDatabase_Impl, 27);
    }
}
