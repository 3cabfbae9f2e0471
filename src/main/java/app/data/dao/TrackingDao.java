/*
 * Wires a Room database to an upsert adapter and to two lazy converter objects from separate
 * providers. getConverters returns the object from converterLazy. countryAdapter is the same Lazy
 * as gsonLazy, so reading either field builds that object once. getRequiredConverters lists both
 * converter classes for registration with the database.
 */
package app.data.dao;

import converters.EventConverters;
import app.persistence.DeleteQuery;
import app.persistence.MultiEntityInserter;
import androidx.room.RoomDatabase;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

public final class TrackingDao implements TrackingDaoApi {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 CONVERTER_SPEC = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(20,
            0);
    public final kotlin.Lazy converterLazy;
    public final kotlin.Lazy gsonLazy;
    public final RoomDatabase database;
    public final MultiEntityInserter upsertAdapter;

    /** The insert adapter and the country (gender JSON) adapter under the names DaoTask reads. */
    public final MultiEntityInserter insertAdapter;
    public final kotlin.Lazy countryAdapter;

    public TrackingDao(EventDatabase_Impl database) {
        DaoProvider converterProvider = new DaoProvider(database, 5);
        converterLazy = kotlin.LazyKt.lazy(converterProvider);
        DaoProvider gsonProvider = new DaoProvider(database, 6);
        gsonLazy = kotlin.LazyKt.lazy(gsonProvider);
        this.database = database;
        upsertAdapter = new MultiEntityInserter(database, this, 16);
        insertAdapter = upsertAdapter;
        // countryAdapter and gsonLazy share one Lazy, so the object from the kind 6 provider is
        // created only once.
        countryAdapter = gsonLazy;
        new DeleteQuery(database, 9);
    }

    public static final EventConverters getConverters(TrackingDao dao) {
        // The first call builds the converterLazy object, and later calls return the same
        // instance.
        return (EventConverters) dao.converterLazy.getValue();
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Arrays.<Class<?>>asList(converters.EventConverters.class, app.gender.GenderJsonAdapter.class);
    }
}
