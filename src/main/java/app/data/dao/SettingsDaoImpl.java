package app.data.dao;

import nu.veldezo.event_core.data.db.EventDatabase_Impl;

/**
 * Same layout as the event DAO: lazy converters plus insert and delete adapters, each selected by
 * its integer variant.
 */
public final class SettingsDaoImpl implements SettingsDao {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 LAZY_CONVERTERS_TYPE;
    public final roomdb.Database database;

    public final lazyinit.LazyValue converters$delegate;
    public final app.persistence.MultiEntityInserter eventInsertionAdapter;

    public final app.persistence.DeleteQuery eventDeleteAdapter;

    static {
        LAZY_CONVERTERS_TYPE = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(22, 0);
    }

    public SettingsDaoImpl(EventDatabase_Impl database) {
        this.converters$delegate = new lazyinit.LazyValue(new DaoProvider(database, 12));
        this.database = database;
        this.eventInsertionAdapter = new app.persistence.MultiEntityInserter(database, this, 21);
        this.eventDeleteAdapter = new app.persistence.DeleteQuery(database, 16);
    }
}
