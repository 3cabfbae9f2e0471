package app.data.dao;

import converters.EventConverters;
import database.SqlDatabase;
import lazyinit.LazyValue;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import proto.MergedCompanion;

public final class EventDaoImpl implements EventDao {
    /**
     * Built with the values 26 and 0.
     */
    public static final MergedCompanion companion = new MergedCompanion(26, 0);
    public final LazyValue converters;
    public final SqlDatabase database;
    public final EntityAdapter entityAdapter;
    public final SqlStatement sharedStatement;

    public EventDaoImpl(EventDatabase_Impl database) {
        // Converters are created lazily on first use through the provider, which is passed the
        // value 25.
        ProviderLambda provider = new ProviderLambda(database, 25);
        converters = new LazyValue(provider);
        this.database = database;
        // The entity adapter and the shared statement are tied to the same database as this DAO.
        entityAdapter = new EntityAdapter(database, this, 3);
        sharedStatement = new SqlStatement(database, 1);
    }

    public static final EventConverters getConverters(EventDaoImpl dao) {
        return (EventConverters) dao.converters.getValue();
    }
}
