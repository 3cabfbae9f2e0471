package app.data.dao;

import converters.EventConverters;
import androidx.room.RoomDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import proto.MergedCompanion;

public final class EventDaoImpl implements EventDao {
    /**
     * Built with the values 26 and 0.
     */
    public static final MergedCompanion companion = new MergedCompanion(26, 0);
    /** The same token (id 26) in the form DaoProvider reads. */
    public static final holders.InstanceHolder LAZY_CONVERTERS_TYPE = new holders.InstanceHolder(26, 0);
    public final Lazy converters;
    public final RoomDatabase database;
    public final MultiTableInsertAdapter entityAdapter;
    public final SqlDeleteStatement sharedStatement;
    /** The clear-all statement under the name BackgroundTask reads. */
    public final SqlDeleteStatement __updateAdapterOfEventEntity;

    public EventDaoImpl(EventDatabase_Impl database) {
        // Converters are created lazily on first use through the provider, which is passed the
        // value 25.
        DaoProvider provider = new DaoProvider(database, 25);
        converters = LazyKt.lazy(provider);
        this.database = database;
        // The entity adapter and the shared statement are tied to the same database as this DAO.
        entityAdapter = new MultiTableInsertAdapter(database, this, 3);
        sharedStatement = new SqlDeleteStatement(database, 1);
        __updateAdapterOfEventEntity = sharedStatement;
    }

    public static final EventConverters getConverters(EventDaoImpl dao) {
        return (EventConverters) dao.converters.getValue();
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
    }

    /**
     * Stores the timeline, replacing the row with the same id.
     */
    public final Object insert(final nu.veldezo.event_core.data.model.Timeline timeline, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 18, timeline), continuation);
    }
}
