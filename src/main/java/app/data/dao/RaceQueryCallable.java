/*
 * Reads races for RaceDaoImpl2 from a prepared Room query. call() picks, by mode, queryRace (a
 * Race from the first row, or null) or queryRaces (one Race per row). Both map a row the same way:
 * plain cursor getters, text columns decoded through the DAO's lazily built EventConverters, and
 * the DAO's static enum lookups. When a required decoded value is null the whole read throws
 * IllegalStateException. In modes 0 and 1 the query stays open after a read and is released only
 * in finalize, so call() can run again; other modes release it in the read's finally.
 */
package app.data.dao;

import android.database.Cursor;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converters.EventConverters;
import nu.veldezo.event_core.data.model.PassingTriggerType;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.RaceStats;
import nu.veldezo.event_core.data.model.Sport;
import geojson.FeatureCollection;

// Modes 0 and 3 load a single race, modes 1 and 2 load a list; modes 2 and 3 release the query right after use.
public final class RaceQueryCallable implements Callable {
    /**
     * Fixed at construction. call(), queryRaces, queryRace and finalize each test for 0, 1 or 2
     * only, so any other value, negative ones included, follows the same paths as 3.
     */
    public final int mode;
    public final RaceDaoImpl2 this$0;
    /**
     * Owned by this callable. It is released either at the end of a read (modes 2, 3 and above) or
     * in finalize (modes 0 and 1), and after release it must not be bound or run again.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public RaceQueryCallable(RaceDaoImpl2 raceDaoImpl, androidx.room.RoomSQLiteQuery queryHandle, int mode) {
        this.mode = mode;
        this.this$0 = raceDaoImpl;
        this.statement = queryHandle;
    }

    /**
     * Returns races in cursor row order; an empty result yields an empty list, never null. If any
     * row fails a required-column check, no list is returned at all.
     */
    public final ArrayList queryRaces() {
        int mode = this.mode;
        androidx.room.RoomSQLiteQuery statement = this.statement;
        RaceDaoImpl2 raceDao = this.this$0;
        switch (mode) {
            // Mode 1 keeps the query for later runs: the finally below closes only the cursor, and
            // finalize does the release.
            case 1:
                {
                    androidx.room.RoomDatabase db = raceDao.database;
                    kotlin.Lazy converters = raceDao.converters$delegate;
                    // The cursor is obtained before the try, so a failure here has nothing to
                    // close; once it exists the finally always closes it.
                    Cursor cursor = androidx.lifecycle.v1.W(db, statement, false);
                    ArrayList races;
                    try {
                        // Each of these fourteen ints comes from the helper given this cursor and
                        // a column name. They are computed once, before the row loop, and passed
                        // to the cursor getters for every row.
                        int idColumn = jm.e0_2.U(cursor, "id");
                        int nameColumn = jm.e0_2.U(cursor, "name");
                        int startColumn = jm.e0_2.U(cursor, "start");
                        int distanceColumn = jm.e0_2.U(cursor, "distance");
                        int stateColumn = jm.e0_2.U(cursor, "state");
                        int sportColumn = jm.e0_2.U(cursor, "sport");
                        int startTypeColumn = jm.e0_2.U(cursor, "start_type");
                        int statisticsColumn = jm.e0_2.U(cursor, "statistics");
                        int routeColumn = jm.e0_2.U(cursor, "route");
                        int hasGpsTimelinesColumn = jm.e0_2.U(cursor, "has_gps_timelines");
                        int timelinesColumn = jm.e0_2.U(cursor, "timelines");
                        int registerUrlColumn = jm.e0_2.U(cursor, "register_url");
                        int triggerTypeColumn = jm.e0_2.U(cursor, "trigger_type");
                        int averageSpeedColumn = jm.e0_2.U(cursor, "average_speed");
                        // getCount() presizes the list; moveToNext() advances one row per pass and
                        // returns false after the last, ending the loop.
                        races = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            // A NULL cell reaches the converter as null, and the converter's
                            // result then decides whether the row is accepted.
                            String startValue = cursor.isNull(startColumn) ? null : cursor.getString(startColumn);
                            // converters.getValue() builds EventConverters on the DAO's first use
                            // and returns the same instance afterwards. It is called again for
                            // each converted column, not held in a local.
                            ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
                            // start is required: a null from the converter aborts the whole read,
                            // the finally still closes the cursor, and no partial list is
                            // returned.
                            if (start == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."
                                        .toString());
                            }
                            double distance = cursor.getDouble(distanceColumn);
                            String stateValue = cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn);
                            // toRaceState is static on EventConverters, so this conversion does
                            // not touch the lazy instance.
                            RaceState state = EventConverters.toRaceState(stateValue);
                            if (state == null) {
                                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL."
                                        .toString());
                            }
                            // sport, start_type and trigger_type are read with no isNull check and
                            // passed, together with the DAO instance, to RaceDaoImpl2's static
                            // lookups.
                            String sportValue = cursor.getString(sportColumn);
                            je.d_2.p("getString(...)", sportValue);
                            Sport sport = RaceDaoImpl2.sportOf(raceDao, sportValue);
                            String startTypeValue = cursor.getString(startTypeColumn);
                            je.d_2.p("getString(...)", startTypeValue);
                            RaceStartType startType = RaceDaoImpl2.raceStartTypeOf(raceDao, startTypeValue);
                            String statisticsValue = cursor.isNull(statisticsColumn) ? null : cursor.getString(statisticsColumn);
                            // statistics is required like start; a null result throws and drops
                            // every race read so far.
                            RaceStats statistics = ((EventConverters) converters.getValue()).toRaceStats(statisticsValue);
                            if (statistics == null) {
                                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceStats', but it was NULL."
                                        .toString());
                            }
                            String routeValue = cursor.isNull(routeColumn) ? null : cursor.getString(routeColumn);
                            // route is the only converted column whose result is not checked, so a
                            // Race can carry a null route.
                            FeatureCollection route = ((EventConverters) converters.getValue()).toRoute(routeValue);
                            // Booleans are stored as integers: any nonzero value, e.g. 1 or -1,
                            // reads as true and only 0 as false.
                            boolean hasGpsTimelines = cursor.getInt(hasGpsTimelinesColumn) != 0;
                            String timelinesValue = cursor.isNull(timelinesColumn) ? null : cursor.getString(timelinesColumn);
                            // timelines is required; a null result from toTimingLoops ends the
                            // read with IllegalStateException.
                            List timelines = ((EventConverters) converters.getValue()).toTimingLoops(timelinesValue);
                            if (timelines == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL."
                                        .toString());
                            }
                            // register_url is copied as text without conversion and stays null
                            // when the cell is NULL.
                            String registerUrl = cursor.isNull(registerUrlColumn) ? null : cursor.getString(registerUrlColumn);
                            String triggerTypeValue = cursor.getString(triggerTypeColumn);
                            je.d_2.p("getString(...)", triggerTypeValue);
                            PassingTriggerType triggerType = RaceDaoImpl2.passingTriggerTypeOf(raceDao, triggerTypeValue);
                            double averageSpeed = cursor.getDouble(averageSpeedColumn);
                            // Constructor arguments follow the column order above; when a column
                            // is added, the index lookup, the read and this call must all change
                            // together.
                            races.add(new Race(id, name, start, distance, state, sport, startType, statistics, route,
                                    hasGpsTimelines, timelines, registerUrl, triggerType, averageSpeed));
                        }
                    } finally {
                        // The finally closes the cursor on both return and exception paths; the
                        // query itself stays open in this branch.
                        cursor.close();
                    }
                    return races;
                }
            // Every mode except 1 lands here; from call() that is mode 2. Besides closing the
            // cursor, this branch releases the query, so the query must not be used again
            // afterwards.
            default:
                {
                    androidx.room.RoomDatabase db = raceDao.database;
                    kotlin.Lazy converters = raceDao.converters$delegate;
                    Cursor cursor = androidx.lifecycle.v1.W(db, statement, false);
                    ArrayList races;
                    try {
                        int idColumn = jm.e0_2.U(cursor, "id");
                        int nameColumn = jm.e0_2.U(cursor, "name");
                        int startColumn = jm.e0_2.U(cursor, "start");
                        int distanceColumn = jm.e0_2.U(cursor, "distance");
                        int stateColumn = jm.e0_2.U(cursor, "state");
                        int sportColumn = jm.e0_2.U(cursor, "sport");
                        int startTypeColumn = jm.e0_2.U(cursor, "start_type");
                        int statisticsColumn = jm.e0_2.U(cursor, "statistics");
                        int routeColumn = jm.e0_2.U(cursor, "route");
                        int hasGpsTimelinesColumn = jm.e0_2.U(cursor, "has_gps_timelines");
                        int timelinesColumn = jm.e0_2.U(cursor, "timelines");
                        int registerUrlColumn = jm.e0_2.U(cursor, "register_url");
                        int triggerTypeColumn = jm.e0_2.U(cursor, "trigger_type");
                        int averageSpeedColumn = jm.e0_2.U(cursor, "average_speed");
                        // Same row mapping as the mode 1 branch; only the cleanup in finally
                        // differs.
                        races = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            String startValue = cursor.isNull(startColumn) ? null : cursor.getString(startColumn);
                            ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
                            if (start == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."
                                        .toString());
                            }
                            double distance = cursor.getDouble(distanceColumn);
                            String stateValue = cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn);
                            RaceState state = EventConverters.toRaceState(stateValue);
                            if (state == null) {
                                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL."
                                        .toString());
                            }
                            String sportValue = cursor.getString(sportColumn);
                            je.d_2.p("getString(...)", sportValue);
                            Sport sport = RaceDaoImpl2.sportOf(raceDao, sportValue);
                            String startTypeValue = cursor.getString(startTypeColumn);
                            je.d_2.p("getString(...)", startTypeValue);
                            RaceStartType startType = RaceDaoImpl2.raceStartTypeOf(raceDao, startTypeValue);
                            String statisticsValue = cursor.isNull(statisticsColumn) ? null : cursor.getString(statisticsColumn);
                            RaceStats statistics = ((EventConverters) converters.getValue()).toRaceStats(statisticsValue);
                            if (statistics == null) {
                                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceStats', but it was NULL."
                                        .toString());
                            }
                            String routeValue = cursor.isNull(routeColumn) ? null : cursor.getString(routeColumn);
                            FeatureCollection route = ((EventConverters) converters.getValue()).toRoute(routeValue);
                            boolean hasGpsTimelines = cursor.getInt(hasGpsTimelinesColumn) != 0;
                            String timelinesValue = cursor.isNull(timelinesColumn) ? null : cursor.getString(timelinesColumn);
                            List timelines = ((EventConverters) converters.getValue()).toTimingLoops(timelinesValue);
                            if (timelines == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL."
                                        .toString());
                            }
                            String registerUrl = cursor.isNull(registerUrlColumn) ? null : cursor.getString(registerUrlColumn);
                            String triggerTypeValue = cursor.getString(triggerTypeColumn);
                            je.d_2.p("getString(...)", triggerTypeValue);
                            PassingTriggerType triggerType = RaceDaoImpl2.passingTriggerTypeOf(raceDao, triggerTypeValue);
                            double averageSpeed = cursor.getDouble(averageSpeedColumn);
                            races.add(new Race(id, name, start, distance, state, sport, startType, statistics, route,
                                    hasGpsTimelines, timelines, registerUrl, triggerType, averageSpeed));
                        }
                    } finally {
                        // Closed first, so the cursor is finished before its query is handed back.
                        cursor.close();
                        // Runs on every exit, including when a row fails a required-column check,
                        // so the query is released even on error.
                        statement.release();
                    }
                    return races;
                }
        }
    }

    /**
     * Maps only the first row, so with several rows the rest are ignored. Returns null when the
     * cursor has no rows.
     */
    public final Race queryRace() {
        int mode = this.mode;
        // Starts null so that an empty result falls through to return null.
        Race race = null;
        androidx.room.RoomSQLiteQuery statement = this.statement;
        RaceDaoImpl2 raceDao = this.this$0;
        switch (mode) {
            // Mode 0 keeps the query open after reading; finalize releases it later.
            case 0:
                {
                    androidx.room.RoomDatabase db = raceDao.database;
                    kotlin.Lazy converters = raceDao.converters$delegate;
                    Cursor cursor = androidx.lifecycle.v1.W(db, statement, false);
                    try {
                        int idColumn = jm.e0_2.U(cursor, "id");
                        int nameColumn = jm.e0_2.U(cursor, "name");
                        int startColumn = jm.e0_2.U(cursor, "start");
                        int distanceColumn = jm.e0_2.U(cursor, "distance");
                        int stateColumn = jm.e0_2.U(cursor, "state");
                        int sportColumn = jm.e0_2.U(cursor, "sport");
                        int startTypeColumn = jm.e0_2.U(cursor, "start_type");
                        int statisticsColumn = jm.e0_2.U(cursor, "statistics");
                        int routeColumn = jm.e0_2.U(cursor, "route");
                        int hasGpsTimelinesColumn = jm.e0_2.U(cursor, "has_gps_timelines");
                        int timelinesColumn = jm.e0_2.U(cursor, "timelines");
                        int registerUrlColumn = jm.e0_2.U(cursor, "register_url");
                        int triggerTypeColumn = jm.e0_2.U(cursor, "trigger_type");
                        int averageSpeedColumn = jm.e0_2.U(cursor, "average_speed");
                        // moveToFirst() returns false on an empty result, skipping the mapping and
                        // leaving race null.
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            String startValue = cursor.isNull(startColumn) ? null : cursor.getString(startColumn);
                            ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
                            if (start == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."
                                        .toString());
                            }
                            double distance = cursor.getDouble(distanceColumn);
                            String stateValue = cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn);
                            RaceState state = EventConverters.toRaceState(stateValue);
                            if (state == null) {
                                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL."
                                        .toString());
                            }
                            String sportValue = cursor.getString(sportColumn);
                            je.d_2.p("getString(...)", sportValue);
                            Sport sport = RaceDaoImpl2.sportOf(raceDao, sportValue);
                            String startTypeValue = cursor.getString(startTypeColumn);
                            je.d_2.p("getString(...)", startTypeValue);
                            RaceStartType startType = RaceDaoImpl2.raceStartTypeOf(raceDao, startTypeValue);
                            String statisticsValue = cursor.isNull(statisticsColumn) ? null : cursor.getString(statisticsColumn);
                            RaceStats statistics = ((EventConverters) converters.getValue()).toRaceStats(statisticsValue);
                            if (statistics == null) {
                                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceStats', but it was NULL."
                                        .toString());
                            }
                            String routeValue = cursor.isNull(routeColumn) ? null : cursor.getString(routeColumn);
                            FeatureCollection route = ((EventConverters) converters.getValue()).toRoute(routeValue);
                            boolean hasGpsTimelines = cursor.getInt(hasGpsTimelinesColumn) != 0;
                            String timelinesValue = cursor.isNull(timelinesColumn) ? null : cursor.getString(timelinesColumn);
                            List timelines = ((EventConverters) converters.getValue()).toTimingLoops(timelinesValue);
                            if (timelines == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL."
                                        .toString());
                            }
                            // Same NULL handling as the list reads, with the isNull test written
                            // inverted.
                            String registerUrl = !cursor.isNull(registerUrlColumn) ? cursor.getString(registerUrlColumn) : null;
                            String triggerTypeValue = cursor.getString(triggerTypeColumn);
                            je.d_2.p("getString(...)", triggerTypeValue);
                            PassingTriggerType triggerType = RaceDaoImpl2.passingTriggerTypeOf(raceDao, triggerTypeValue);
                            double averageSpeed = cursor.getDouble(averageSpeedColumn);
                            // Exactly one Race is built, from the first row only.
                            race = new Race(id, name, start, distance, state, sport, startType, statistics, route,
                                    hasGpsTimelines, timelines, registerUrl, triggerType, averageSpeed);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Null here means the query matched no row. A matching row with a missing
                    // required value throws instead of returning null.
                    return race;
                }
            // Any mode other than 0 lands here; from call() that is 3 and above. The query is
            // released after this single read.
            default:
                {
                    androidx.room.RoomDatabase db = raceDao.database;
                    kotlin.Lazy converters = raceDao.converters$delegate;
                    Cursor cursor = androidx.lifecycle.v1.W(db, statement, false);
                    try {
                        int idColumn = jm.e0_2.U(cursor, "id");
                        int nameColumn = jm.e0_2.U(cursor, "name");
                        int startColumn = jm.e0_2.U(cursor, "start");
                        int distanceColumn = jm.e0_2.U(cursor, "distance");
                        int stateColumn = jm.e0_2.U(cursor, "state");
                        int sportColumn = jm.e0_2.U(cursor, "sport");
                        int startTypeColumn = jm.e0_2.U(cursor, "start_type");
                        int statisticsColumn = jm.e0_2.U(cursor, "statistics");
                        int routeColumn = jm.e0_2.U(cursor, "route");
                        int hasGpsTimelinesColumn = jm.e0_2.U(cursor, "has_gps_timelines");
                        int timelinesColumn = jm.e0_2.U(cursor, "timelines");
                        int registerUrlColumn = jm.e0_2.U(cursor, "register_url");
                        int triggerTypeColumn = jm.e0_2.U(cursor, "trigger_type");
                        int averageSpeedColumn = jm.e0_2.U(cursor, "average_speed");
                        // The mapping from here on matches the mode 0 branch; only the finally
                        // differs.
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            String startValue = cursor.isNull(startColumn) ? null : cursor.getString(startColumn);
                            ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
                            if (start == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."
                                        .toString());
                            }
                            double distance = cursor.getDouble(distanceColumn);
                            String stateValue = cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn);
                            RaceState state = EventConverters.toRaceState(stateValue);
                            if (state == null) {
                                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL."
                                        .toString());
                            }
                            String sportValue = cursor.getString(sportColumn);
                            je.d_2.p("getString(...)", sportValue);
                            Sport sport = RaceDaoImpl2.sportOf(raceDao, sportValue);
                            String startTypeValue = cursor.getString(startTypeColumn);
                            je.d_2.p("getString(...)", startTypeValue);
                            RaceStartType startType = RaceDaoImpl2.raceStartTypeOf(raceDao, startTypeValue);
                            String statisticsValue = cursor.isNull(statisticsColumn) ? null : cursor.getString(statisticsColumn);
                            RaceStats statistics = ((EventConverters) converters.getValue()).toRaceStats(statisticsValue);
                            if (statistics == null) {
                                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceStats', but it was NULL."
                                        .toString());
                            }
                            String routeValue = cursor.isNull(routeColumn) ? null : cursor.getString(routeColumn);
                            FeatureCollection route = ((EventConverters) converters.getValue()).toRoute(routeValue);
                            boolean hasGpsTimelines = cursor.getInt(hasGpsTimelinesColumn) != 0;
                            String timelinesValue = cursor.isNull(timelinesColumn) ? null : cursor.getString(timelinesColumn);
                            List timelines = ((EventConverters) converters.getValue()).toTimingLoops(timelinesValue);
                            if (timelines == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL."
                                        .toString());
                            }
                            String registerUrl = !cursor.isNull(registerUrlColumn) ? cursor.getString(registerUrlColumn) : null;
                            String triggerTypeValue = cursor.getString(triggerTypeColumn);
                            je.d_2.p("getString(...)", triggerTypeValue);
                            PassingTriggerType triggerType = RaceDaoImpl2.passingTriggerTypeOf(raceDao, triggerTypeValue);
                            double averageSpeed = cursor.getDouble(averageSpeedColumn);
                            race = new Race(id, name, start, distance, state, sport, startType, statistics, route,
                                    hasGpsTimelines, timelines, registerUrl, triggerType, averageSpeed);
                        }
                    } finally {
                        // Closed before the query is released, in the same order as the list read.
                        cursor.close();
                        // Releasing here means a later call() on this object would reuse a
                        // released query.
                        statement.release();
                    }
                    return race;
                }
        }
    }

    @Override
    public final Object call() {
        // Modes 1 and 2 return an ArrayList of Race, and every other mode a single Race or null,
        // so the caller must know which mode it built.
        switch (mode) {
            case 0:
                return queryRace();
            case 1:
                return queryRaces();
            case 2:
                return queryRaces();
            default:
                return queryRace();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        int mode = this.mode;
        androidx.room.RoomSQLiteQuery statement = this.statement;
        switch (mode) {
            case 0:
                statement.release();
                return;
            case 1:
                statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
