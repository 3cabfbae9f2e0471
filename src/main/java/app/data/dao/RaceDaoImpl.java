package app.data.dao;

import converters.EventConverters;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import persistence.EntityInserter;
import persistence.SharedQuery;

public final class RaceDaoImpl implements RaceDao {
    public static final com.google.android.gms.measurement.internal.x_2 Companion = new com.google.android.gms.measurement.internal.x_2(21, 0);
    public final pl.m_2 __converters$delegate;
    public final e6.d0_2 __db;
    public final EntityInserter __insertionAdapterOfRace;
    public final SharedQuery __updateAdapterOfRace;
    public final SharedQuery __deleteAdapterOfRace;

    public RaceDaoImpl(EventDatabase_Impl database) {
        // The number passed to the provider and to each adapter chooses which query or converter
        // it builds. Changing it changes which SQL these fields run.
        ConvertersProvider provider = new ConvertersProvider(database, 11);
        __converters$delegate = new pl.m_2(provider);
        __db = database;
        __insertionAdapterOfRace = new EntityInserter(database, this, 20);
        // UpdateRaceCallable binds the name and id to this shared statement and returns it through
        // c() when done.
        __updateAdapterOfRace = new SharedQuery(database, 14);
        __deleteAdapterOfRace = new SharedQuery(database, 15);
    }

    public static final EventConverters get__converters(RaceDaoImpl raceDaoImpl) {
        return (EventConverters) raceDaoImpl.__converters$delegate.getValue();
    }
}
