package app.data.dao;

import com.google.android.gms.internal.measurement.u4_2;

import kotlin.NoWhenBranchMatchedException;

import checks.RuntimeChecks;
import common.LazyValue;
import converters.EventConverters;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import persistence.Database;
import app.persistence.DeleteQuery;

/**
 * Overlay DAO; the upsert adapter pairs an insert adapter and an update adapter for
 * EventInsertCallable.
 */
public final class DynamicOverlayDao implements DynamicOverlayQueries {
    public static final com.google.android.gms.measurement.internal.x_2 Companion = new com.google.android.gms.measurement.internal.x_2(19, 0);
    public final LazyValue gsonLazy;
    public final LazyValue listGsonLazy;
    public final Database database;
    public final EventInsertionAdapter insertAdapter;
    public final DeleteQuery deleteStatement;
    public final u4_2 upsertAdapter;

    public DynamicOverlayDao(final EventDatabase_Impl database) {
        DaoProvider daoProvider = new DaoProvider(database, 3);
        this.gsonLazy = new LazyValue(daoProvider);
        DaoProvider daoProvider2 = new DaoProvider(database, 4);
        this.listGsonLazy = new LazyValue(daoProvider2);
        this.database = database;
        this.insertAdapter = new EventInsertionAdapter(database, this, 0);
        // Only the update adapter inside the upsert pair is kept; this one is discarded.
        new EventUpdateAdapter(database, this, 0);
        int i = 7;
        this.deleteStatement = new DeleteQuery(database, i);
        // Discarded delete statement; only index 7 is stored.
        new DeleteQuery(database, 8);
        this.upsertAdapter = new u4_2(new EventInsertionAdapter(database, this, 1), new EventUpdateAdapter(database, this, 1));
    }

    /**
     * Stores the type by name; must match the strings accepted by stringToType.
     */
    public static final String typeToString(final DynamicOverlayDao dynamicOverlayDao, final DynamicOverlayType dynamicOverlayType) {
        dynamicOverlayDao.getClass();
        String str = null;
        switch (dynamicOverlayType) {
            case TRACX:
                str = "TRACX";
                break;
            case JUICHMOMENT:
                str = "JUICHMOMENT";
                break;
            default:
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static final DynamicOverlayType stringToType(final DynamicOverlayDao dynamicOverlayDao, final String str) {
        dynamicOverlayDao.getClass();
        DynamicOverlayType dynamicOverlayType;
        if (RuntimeChecks.areEqual(str, "TRACX")) {
            dynamicOverlayType = DynamicOverlayType.TRACX;
        } else {
            // Any value other than the two names throws, so rows written with a newer type cannot
            // be read here.
            if (!RuntimeChecks.areEqual(str, "JUICHMOMENT")) {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
            }
            dynamicOverlayType = DynamicOverlayType.JUICHMOMENT;
        }
        return dynamicOverlayType;
    }

    public static final EventConverters getGson(final DynamicOverlayDao dynamicOverlayDao) {
        return (EventConverters)dynamicOverlayDao.gsonLazy.getValue();
    }
}
