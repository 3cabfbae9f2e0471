/*
 * Holds the event DAO's database handle, a lazily built EventConverters instance, and the insert
 * and delete statement objects built for it. The constructor creates the converter lazy first and
 * then the adapters. Each adapter is also exposed under a second field name that refers to the
 * same object. converterLazy and converters are further lazies that read through
 * converters$delegate, so every path ends at one converter instance.
 */
package app.data.dao;

import kotlin.LazyKt;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

public final class EventDaoImpl2 implements EventDao2 {
    public static final support.DaoCompanion LAZY_CONVERTERS_TYPE;
    public final androidx.room.RoomDatabase database;

    /**
     * Built by a DaoProvider over the database on the first getValue() call. convertersOf and both
     * secondary lazies read through it, so they never build a converter of their own.
     */
    public final kotlin.Lazy converters$delegate;

    /** The converters under the name the insert adapters use. */
    public final kotlin.Lazy converterLazy = kotlin.LazyKt.lazy(() -> EventDaoImpl2.this.converters$delegate.getValue());
    public final app.persistence.MultiEntityInserter eventInsertionAdapter;

    public final app.persistence.DeleteQuery eventDeleteAdapter;
    /** The clear-all statement under the name BackgroundTask reads. */
    public final app.persistence.DeleteQuery __updateAdapterOfEventEntity;

    static {
        LAZY_CONVERTERS_TYPE = new support.DaoCompanion(19, 0);
    }

    /** The insert adapter and converters under the names DaoTask reads. */
    public final app.persistence.MultiEntityInserter insertAdapter;
    public final kotlin.Lazy converters = kotlin.LazyKt.lazy(() -> EventDaoImpl2.this.converters$delegate.getValue());

    public EventDaoImpl2(EventDatabase_Impl database) {
        this.converters$delegate = LazyKt.lazy(new DaoProvider(database, 2));
        this.database = database;
        this.eventInsertionAdapter = new app.persistence.MultiEntityInserter(database, this, 15);
        // This is an alias, not a second adapter, so both names share one prepared insert.
        this.insertAdapter = this.eventInsertionAdapter;
        this.eventDeleteAdapter = new app.persistence.DeleteQuery(database, 6);
        // This is also an alias, so either name acquires and releases the same delete statement.
        this.__updateAdapterOfEventEntity = this.eventDeleteAdapter;
    }

    /**
     * The first call forces the lazy. Later calls return the same instance.
     */
    public static final converters.EventConverters convertersOf(EventDaoImpl2 eventDaoImpl2) {
        return (converters.EventConverters) eventDaoImpl2.converters$delegate.getValue();
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
    }
}
