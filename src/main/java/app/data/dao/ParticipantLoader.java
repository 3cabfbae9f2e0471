/*
 * Runs a Room query and maps its cursor rows into Participant objects, either as a full list or as
 * the first row only. call() picks the path from the mode field: mode 0 and any value outside 1 to
 * 3 read a single row through loadFirst, while modes 1 to 3 read all rows through loadList. Each
 * path looks up all 26 column indexes first and then reads rows. Stored strings are decoded
 * through the EventConverters held lazily by the ParticipantDao, the gender through
 * GenderJsonAdapter and the state through ParticipantDao.stringToState. The cursor is closed after
 * every read, while release of the query is split between the read paths and finalize according to
 * the mode.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.v1;

import converters.EventConverters;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.gender.GenderJsonAdapter;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import je.d_2;
import androidx.room.util.CursorUtil;

import nu.veldezo.event_core.data.model.LastPassing;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantEvent;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.shared.data.model.Gender;

import kotlin.Lazy;

public final class ParticipantLoader implements Callable {
  // Selects which query variant this loader runs and when its query is released.
  public final int mode;
  /**
   * The DAO whose database, lazy converter holders and static stringToState helper every read path
   * uses; all rows of all paths decode through whatever instance its Lazy holders supply.
   */
  public final ParticipantDao repository;
  /**
   * The query that every read path passes to v1.W; this class releases it itself, inside a read
   * path's finally block for some modes and in finalize for the others.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three values without checks; mode is not range-checked, so a value such as 5 or -1
   * is accepted and later routed by call() to loadFirst's default branch.
   */
  public ParticipantLoader(ParticipantDao repository, RoomSQLiteQuery query, int mode) {
    this.mode = mode;
    this.repository = repository;
    this.query = query;
  }

  /**
   * Reads every row of the query into a new list; only loadList's mode 1 case calls it. The query
   * is not released here, which leaves that to finalize for mode 1, and the cursor is closed on
   * every exit. An empty result gives an empty list, never null.
   */
  private ArrayList readList() {
    ParticipantDao dao = this.repository;
    // The database and converter holder are taken from the DAO on each call rather than cached in
    // the loader.
    RoomDatabase database = dao.database;
    // The Lazy is only dereferenced inside the row loop, so when the cursor has no rows this
    // method never asks it for the EventConverters.
    Lazy converters = dao.gsonLazy;
    // The cursor comes from v1.W with the DAO's database, this query and false; everything after
    // this line runs inside try so the cursor is closed even when a later step throws.
    Cursor cursor = v1.W(database, this.query, false);
    ArrayList list;
    try {
      // Column indexes are looked up by name once per cursor, before any row is read, so a result
      // missing one of these 26 columns fails here through CursorUtil rather than partway through
      // the rows; the indexes then stay fixed for the whole loop.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
      int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
      int chipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chip_code");
      int startNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_number");
      int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
      int rankingStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ranking_start");
      int finishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_time");
      int raceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_id");
      int raceDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_distance");
      int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_position");
      int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
      int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
      int positionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
      int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
      int isFollowingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_following");
      int isLinkedParticipantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_linked_participant");
      int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
      int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
      int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
      int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_passing");
      int pausedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paused_at");
      // "order" is only a column name passed to the lookup; its value is read further down as a
      // nullable Integer.
      int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
      int gpsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gps_enabled");
      int canBeFollowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_be_followed");
      int tracxPlusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracx_plus");
      // The list is sized from the cursor's row count, so adding rows never grows it; with zero
      // rows the capacity is 0 and the loop below is skipped.
      list = new ArrayList<>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once in the query's
      // order and returns false after the last one, ending the loop.
      while (cursor.moveToNext()) {
        // id is read with getLong and no isNull check, so this mapping treats the column as always
        // present; raceId and the non-null flags below follow the same rule.
        long id = cursor.getLong(idIndex);
        // first_name and last_name are read with getString without a null check and passed to
        // Participant as returned.
        String firstName = cursor.getString(firstNameIndex);
        String lastName = cursor.getString(lastNameIndex);
        // Nullable text columns check isNull first and pass a plain null on for a SQL NULL.
        String chipCode = cursor.isNull(chipCodeIndex) ? null : cursor.getString(chipCodeIndex);
        String startNumber = cursor.isNull(startNumberIndex) ? null : cursor.getString(startNumberIndex);
        // start is read as nullable text and handed to the converter even when NULL; the null
        // check happens on the converted value, not on the column.
        String startValue = cursor.isNull(startIndex) ? null : cursor.getString(startIndex);
        ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
        // A row whose start converts to null aborts the whole read with IllegalStateException; no
        // partial list is returned and the finally block still closes the cursor. Example: if the
        // fourth of ten rows fails here, the caller gets the exception instead of three
        // Participants.
        if (start == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.".toString());
        }
        String rankingStartValue = cursor.isNull(rankingStartIndex) ? null : cursor.getString(rankingStartIndex);
        // rankingStart and finishTime go through the same converter as start but are passed on
        // even when null, so among the date values only start and positions below are enforced as
        // non-null.
        ZonedDateTime rankingStart = ((EventConverters) converters.getValue()).toZonedDateTime(rankingStartValue);
        String finishTimeValue = cursor.isNull(finishTimeIndex) ? null : cursor.getString(finishTimeIndex);
        ZonedDateTime finishTime = ((EventConverters) converters.getValue()).toZonedDateTime(finishTimeValue);
        // raceId and raceDistance are read as primitives without isNull checks.
        long raceId = cursor.getLong(raceIdIndex);
        double raceDistance = cursor.getDouble(raceDistanceIndex);
        // current_position stays boxed so a NULL column gives a null Integer rather than 0; a
        // stored 3 gives Integer 3.
        Integer currentPosition = cursor.isNull(currentPositionIndex) ? null : Integer.valueOf(cursor.getInt(currentPositionIndex));
        String genderValue = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
        ((GenderJsonAdapter) dao.genderAdapterLazy.getValue()).getClass();
        // fromKey is called on the class, not on the adapter instance fetched from
        // genderAdapterLazy just above, whose value is only used for getClass; genderValue may be
        // null here when the gender column is NULL.
        Gender gender = GenderJsonAdapter.fromKey(genderValue);
        // state is read without an isNull check, then passed with the label "getString(...)" to
        // d_2.p before the DAO's static stringToState, which takes the DAO itself as its first
        // argument, turns it into a ParticipantState.
        String stateValue = cursor.getString(stateIndex);
        d_2.p("getString(...)", stateValue);
        ParticipantState state = ParticipantDao.stringToState(dao, stateValue);
        String positionsValue = cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex);
        // positions follows the same rule as start: the converted value must be non-null,
        // otherwise the read stops with IllegalStateException and no list is returned.
        Positions positions = ((EventConverters) converters.getValue()).toPositions(positionsValue);
        if (positions == null) {
          throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Positions', but it was NULL.".toString());
        }
        double speed = cursor.getDouble(speedIndex);
        // Flags stored as integers become booleans by comparing with zero, so 0 gives false and
        // any other value, for example 1 or 2, gives true.
        boolean isFollowing = cursor.getInt(isFollowingIndex) != 0;
        boolean isLinkedParticipant = cursor.getInt(isLinkedParticipantIndex) != 0;
        String profileValue = cursor.isNull(profileIndex) ? null : cursor.getString(profileIndex);
        // profile, event, race and last_passing are each decoded by their own EventConverters
        // method from nullable text and passed on even when the result is null.
        ParticipantProfile profile = ((EventConverters) converters.getValue()).toParticipantProfile(profileValue);
        String eventValue = cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex);
        ParticipantEvent event = ((EventConverters) converters.getValue()).toParticipantEvent(eventValue);
        String raceValue = cursor.isNull(raceIndex) ? null : cursor.getString(raceIndex);
        Race race = ((EventConverters) converters.getValue()).toRace(raceValue);
        String lastPassingValue = cursor.isNull(lastPassingIndex) ? null : cursor.getString(lastPassingIndex);
        LastPassing lastPassing = ((EventConverters) converters.getValue()).toLastPassing(lastPassingValue);
        String pausedAtValue = cursor.isNull(pausedAtIndex) ? null : cursor.getString(pausedAtIndex);
        // paused_at uses the same date converter as start but has no non-null check.
        ZonedDateTime pausedAt = ((EventConverters) converters.getValue()).toZonedDateTime(pausedAtValue);
        // order is a boxed Integer, keeping NULL distinct from 0.
        Integer order = cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex));
        Integer gpsEnabledValue = cursor.isNull(gpsEnabledIndex) ? null : Integer.valueOf(cursor.getInt(gpsEnabledIndex));
        // Nullable flags keep three states: NULL gives null, 0 gives Boolean.FALSE and any
        // non-zero value such as 1 gives Boolean.TRUE; can_be_followed and tracx_plus below follow
        // the same pattern.
        Boolean gpsEnabled = gpsEnabledValue != null ? Boolean.valueOf(gpsEnabledValue.intValue() != 0) : null;
        Integer canBeFollowedValue = cursor.isNull(canBeFollowedIndex) ? null : Integer.valueOf(cursor.getInt(canBeFollowedIndex));
        Boolean canBeFollowed = canBeFollowedValue != null ? Boolean.valueOf(canBeFollowedValue.intValue() != 0) : null;
        Integer tracxPlusValue = cursor.isNull(tracxPlusIndex) ? null : Integer.valueOf(cursor.getInt(tracxPlusIndex));
        Boolean tracxPlus = tracxPlusValue != null ? Boolean.valueOf(tracxPlusValue.intValue() != 0) : null;
        // The 26 arguments follow the column order resolved above and must match Participant's
        // constructor order; several neighbours share a type, for example the three nullable
        // Booleans at the end, so a swap among them would still compile.
        list.add(new Participant(id, firstName, lastName, chipCode, startNumber, start, rankingStart, finishTime, raceId, raceDistance, currentPosition, gender, state, positions, speed, isFollowing, isLinkedParticipant, profile, event, race, lastPassing, pausedAt, order, gpsEnabled, canBeFollowed, tracxPlus));
      }
    } finally {
      // Closing happens in finally whether the loop finished or threw; the query is not released
      // in this method.
      cursor.close();
    }
    // list is assigned before the loop, so it is set whenever the try block completes normally.
    return list;
  }

  /**
   * Returns every row of the query as a list: mode 1 goes through readList, mode 2 runs the same
   * mapping inline, and any other mode takes the default branch, the only one here that also
   * releases the query. Through call() that default branch is reached by mode 3.
   */
  public final ArrayList loadList() {
    int mode = this.mode;
    RoomSQLiteQuery query = this.query;
    ParticipantDao dao = this.repository;
    // The switch reads the local copy of mode; each branch opens its own cursor on the same query.
    switch (mode) {
      case 1:
        return readList();
      case 2:
        {
          // The mode 2 branch repeats readList's column list and row mapping line for line, so a
          // change to the Participant columns has to be made here, in readList and in the other
          // three copies in this class.
          RoomDatabase database = dao.database;
          Lazy converters = dao.gsonLazy;
          // Same v1.W call as readList, with the query taken from the local copied above.
          Cursor cursor = v1.W(database, query, false);
          ArrayList list;
          try {
            // Index lookup precedes any row reading, as in readList, so a missing column fails
            // before anything is added to the list.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int chipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chip_code");
            int startNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_number");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
            int rankingStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ranking_start");
            int finishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_time");
            int raceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_id");
            int raceDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_distance");
            int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_position");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int positionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            int isFollowingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_following");
            int isLinkedParticipantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_linked_participant");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
            int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_passing");
            int pausedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paused_at");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int gpsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gps_enabled");
            int canBeFollowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_be_followed");
            int tracxPlusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracx_plus");
            // For a result of 40 rows the list is created with capacity 40 and ends with 40
            // entries unless a row throws.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              long id = cursor.getLong(idIndex);
              String firstName = cursor.getString(firstNameIndex);
              String lastName = cursor.getString(lastNameIndex);
              String chipCode = cursor.isNull(chipCodeIndex) ? null : cursor.getString(chipCodeIndex);
              String startNumber = cursor.isNull(startNumberIndex) ? null : cursor.getString(startNumberIndex);
              String startValue = cursor.isNull(startIndex) ? null : cursor.getString(startIndex);
              ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
              // Same non-null rule for start as in readList: the whole mode 2 read fails on the
              // first row whose start converts to null.
              if (start == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.".toString());
              }
              String rankingStartValue = cursor.isNull(rankingStartIndex) ? null : cursor.getString(rankingStartIndex);
              ZonedDateTime rankingStart = ((EventConverters) converters.getValue()).toZonedDateTime(rankingStartValue);
              String finishTimeValue = cursor.isNull(finishTimeIndex) ? null : cursor.getString(finishTimeIndex);
              ZonedDateTime finishTime = ((EventConverters) converters.getValue()).toZonedDateTime(finishTimeValue);
              long raceId = cursor.getLong(raceIdIndex);
              double raceDistance = cursor.getDouble(raceDistanceIndex);
              Integer currentPosition = cursor.isNull(currentPositionIndex) ? null : Integer.valueOf(cursor.getInt(currentPositionIndex));
              String genderValue = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
              ((GenderJsonAdapter) dao.genderAdapterLazy.getValue()).getClass();
              // As in readList, fromKey is called statically and may receive a null key when the
              // gender column is NULL.
              Gender gender = GenderJsonAdapter.fromKey(genderValue);
              String stateValue = cursor.getString(stateIndex);
              d_2.p("getString(...)", stateValue);
              // stringToState receives the DAO explicitly because it is a static method on
              // ParticipantDao.
              ParticipantState state = ParticipantDao.stringToState(dao, stateValue);
              String positionsValue = cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex);
              Positions positions = ((EventConverters) converters.getValue()).toPositions(positionsValue);
              // positions must convert to a non-null value here too, or the read stops with
              // IllegalStateException.
              if (positions == null) {
                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Positions', but it was NULL.".toString());
              }
              double speed = cursor.getDouble(speedIndex);
              boolean isFollowing = cursor.getInt(isFollowingIndex) != 0;
              boolean isLinkedParticipant = cursor.getInt(isLinkedParticipantIndex) != 0;
              // The nested objects below are decoded per row, so each Participant gets its own
              // converted profile, event, race and last passing.
              String profileValue = cursor.isNull(profileIndex) ? null : cursor.getString(profileIndex);
              ParticipantProfile profile = ((EventConverters) converters.getValue()).toParticipantProfile(profileValue);
              String eventValue = cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex);
              ParticipantEvent event = ((EventConverters) converters.getValue()).toParticipantEvent(eventValue);
              String raceValue = cursor.isNull(raceIndex) ? null : cursor.getString(raceIndex);
              Race race = ((EventConverters) converters.getValue()).toRace(raceValue);
              String lastPassingValue = cursor.isNull(lastPassingIndex) ? null : cursor.getString(lastPassingIndex);
              LastPassing lastPassing = ((EventConverters) converters.getValue()).toLastPassing(lastPassingValue);
              String pausedAtValue = cursor.isNull(pausedAtIndex) ? null : cursor.getString(pausedAtIndex);
              ZonedDateTime pausedAt = ((EventConverters) converters.getValue()).toZonedDateTime(pausedAtValue);
              Integer order = cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex));
              Integer gpsEnabledValue = cursor.isNull(gpsEnabledIndex) ? null : Integer.valueOf(cursor.getInt(gpsEnabledIndex));
              // Three-state flag: NULL gives null, 0 gives FALSE and non-zero gives TRUE.
              Boolean gpsEnabled = gpsEnabledValue != null ? Boolean.valueOf(gpsEnabledValue.intValue() != 0) : null;
              Integer canBeFollowedValue = cursor.isNull(canBeFollowedIndex) ? null : Integer.valueOf(cursor.getInt(canBeFollowedIndex));
              Boolean canBeFollowed = canBeFollowedValue != null ? Boolean.valueOf(canBeFollowedValue.intValue() != 0) : null;
              Integer tracxPlusValue = cursor.isNull(tracxPlusIndex) ? null : Integer.valueOf(cursor.getInt(tracxPlusIndex));
              Boolean tracxPlus = tracxPlusValue != null ? Boolean.valueOf(tracxPlusValue.intValue() != 0) : null;
              // Constructor order must stay identical to readList's call, since both build the
              // same Participant from the same columns.
              list.add(new Participant(id, firstName, lastName, chipCode, startNumber, start, rankingStart, finishTime, raceId, raceDistance, currentPosition, gender, state, positions, speed, isFollowing, isLinkedParticipant, profile, event, race, lastPassing, pausedAt, order, gpsEnabled, canBeFollowed, tracxPlus));
            }
          } finally {
            // Mode 2 only closes the cursor; its query stays unreleased until finalize.
            cursor.close();
          }
          return list;
        }
      // Reached by mode 3 through call(), and by any mode other than 1 and 2 only when loadList is
      // invoked directly rather than through call().
      default:
        {
          RoomDatabase database = dao.database;
          Lazy converters = dao.gsonLazy;
          // Opens a fresh cursor on the query; this branch is the only one in loadList that
          // releases it afterwards.
          Cursor cursor = v1.W(database, query, false);
          ArrayList list;
          try {
            // The same 26 column names as the other copies; keeping them identical keeps every
            // path producing the same Participant fields.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int chipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chip_code");
            int startNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_number");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
            int rankingStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ranking_start");
            int finishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_time");
            int raceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_id");
            int raceDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_distance");
            int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_position");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int positionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            int isFollowingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_following");
            int isLinkedParticipantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_linked_participant");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
            int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_passing");
            int pausedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paused_at");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int gpsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gps_enabled");
            int canBeFollowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_be_followed");
            int tracxPlusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracx_plus");
            // With zero rows this branch still returns an empty list and still releases the query
            // in finally.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              long id = cursor.getLong(idIndex);
              String firstName = cursor.getString(firstNameIndex);
              String lastName = cursor.getString(lastNameIndex);
              String chipCode = cursor.isNull(chipCodeIndex) ? null : cursor.getString(chipCodeIndex);
              String startNumber = cursor.isNull(startNumberIndex) ? null : cursor.getString(startNumberIndex);
              String startValue = cursor.isNull(startIndex) ? null : cursor.getString(startIndex);
              ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
              // A null start here ends the read with IllegalStateException, and the finally block
              // below still closes the cursor and releases the query.
              if (start == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.".toString());
              }
              String rankingStartValue = cursor.isNull(rankingStartIndex) ? null : cursor.getString(rankingStartIndex);
              ZonedDateTime rankingStart = ((EventConverters) converters.getValue()).toZonedDateTime(rankingStartValue);
              String finishTimeValue = cursor.isNull(finishTimeIndex) ? null : cursor.getString(finishTimeIndex);
              ZonedDateTime finishTime = ((EventConverters) converters.getValue()).toZonedDateTime(finishTimeValue);
              long raceId = cursor.getLong(raceIdIndex);
              double raceDistance = cursor.getDouble(raceDistanceIndex);
              Integer currentPosition = cursor.isNull(currentPositionIndex) ? null : Integer.valueOf(cursor.getInt(currentPositionIndex));
              String genderValue = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
              ((GenderJsonAdapter) dao.genderAdapterLazy.getValue()).getClass();
              // Gender decoding matches the other copies: a static fromKey call on the possibly
              // null key.
              Gender gender = GenderJsonAdapter.fromKey(genderValue);
              String stateValue = cursor.getString(stateIndex);
              d_2.p("getString(...)", stateValue);
              // The state column is read without an isNull check, as in every other copy.
              ParticipantState state = ParticipantDao.stringToState(dao, stateValue);
              String positionsValue = cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex);
              Positions positions = ((EventConverters) converters.getValue()).toPositions(positionsValue);
              // positions must be non-null, as in the other copies.
              if (positions == null) {
                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Positions', but it was NULL.".toString());
              }
              double speed = cursor.getDouble(speedIndex);
              // Non-null flags: 0 is false, any other integer is true.
              boolean isFollowing = cursor.getInt(isFollowingIndex) != 0;
              boolean isLinkedParticipant = cursor.getInt(isLinkedParticipantIndex) != 0;
              String profileValue = cursor.isNull(profileIndex) ? null : cursor.getString(profileIndex);
              ParticipantProfile profile = ((EventConverters) converters.getValue()).toParticipantProfile(profileValue);
              String eventValue = cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex);
              ParticipantEvent event = ((EventConverters) converters.getValue()).toParticipantEvent(eventValue);
              String raceValue = cursor.isNull(raceIndex) ? null : cursor.getString(raceIndex);
              Race race = ((EventConverters) converters.getValue()).toRace(raceValue);
              String lastPassingValue = cursor.isNull(lastPassingIndex) ? null : cursor.getString(lastPassingIndex);
              LastPassing lastPassing = ((EventConverters) converters.getValue()).toLastPassing(lastPassingValue);
              String pausedAtValue = cursor.isNull(pausedAtIndex) ? null : cursor.getString(pausedAtIndex);
              ZonedDateTime pausedAt = ((EventConverters) converters.getValue()).toZonedDateTime(pausedAtValue);
              Integer order = cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex));
              Integer gpsEnabledValue = cursor.isNull(gpsEnabledIndex) ? null : Integer.valueOf(cursor.getInt(gpsEnabledIndex));
              // Three-state flag handling, identical to the other copies.
              Boolean gpsEnabled = gpsEnabledValue != null ? Boolean.valueOf(gpsEnabledValue.intValue() != 0) : null;
              Integer canBeFollowedValue = cursor.isNull(canBeFollowedIndex) ? null : Integer.valueOf(cursor.getInt(canBeFollowedIndex));
              Boolean canBeFollowed = canBeFollowedValue != null ? Boolean.valueOf(canBeFollowedValue.intValue() != 0) : null;
              Integer tracxPlusValue = cursor.isNull(tracxPlusIndex) ? null : Integer.valueOf(cursor.getInt(tracxPlusIndex));
              Boolean tracxPlus = tracxPlusValue != null ? Boolean.valueOf(tracxPlusValue.intValue() != 0) : null;
              // Same 26-argument order as readList.
              list.add(new Participant(id, firstName, lastName, chipCode, startNumber, start, rankingStart, finishTime, raceId, raceDistance, currentPosition, gender, state, positions, speed, isFollowing, isLinkedParticipant, profile, event, race, lastPassing, pausedAt, order, gpsEnabled, canBeFollowed, tracxPlus));
            }
          } finally {
            // The cursor is closed first and the query released after it, both in finally, so the
            // release also happens when a row throws during mapping.
            cursor.close();
            // finalize leaves the query alone for mode 3, because its switch sends every mode
            // outside 0 to 2 to super.finalize.
            query.release();
          }
          // The list is returned only after both the close and the release have run.
          return list;
        }
    }
  }

  /**
   * Returns the first row of the query as a Participant, or null when the query has no rows; rows
   * after the first are never read. Mode 0 keeps the query for finalize, while any other mode
   * takes the default branch and releases it after the read.
   */
  public final Participant loadFirst() {
    int mode = this.mode;
    // participant starts as null and is only assigned when moveToFirst succeeds, which is how an
    // empty result turns into a null return.
    Participant participant = null;
    RoomSQLiteQuery query = this.query;
    ParticipantDao dao = this.repository;
    switch (mode) {
      // Through call(), only mode 0 lands in this branch.
      case 0:
        {
          RoomDatabase database = dao.database;
          Lazy converters = dao.gsonLazy;
          // The cursor is opened on the same query and database as in the list paths.
          Cursor cursor = v1.W(database, query, false);
          try {
            // The full set of 26 indexes is resolved even though at most one row is read, so a
            // missing column fails even when the result is empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int chipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chip_code");
            int startNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_number");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
            int rankingStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ranking_start");
            int finishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_time");
            int raceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_id");
            int raceDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_distance");
            int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_position");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int positionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            int isFollowingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_following");
            int isLinkedParticipantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_linked_participant");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
            int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_passing");
            int pausedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paused_at");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int gpsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gps_enabled");
            int canBeFollowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_be_followed");
            int tracxPlusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracx_plus");
            // moveToFirst returns false for an empty cursor, skipping the mapping; a result of 5
            // rows still yields only the first Participant, in the order the query returns them.
            if (cursor.moveToFirst()) {
              long id = cursor.getLong(idIndex);
              String firstName = cursor.getString(firstNameIndex);
              String lastName = cursor.getString(lastNameIndex);
              String chipCode = cursor.isNull(chipCodeIndex) ? null : cursor.getString(chipCodeIndex);
              String startNumber = cursor.isNull(startNumberIndex) ? null : cursor.getString(startNumberIndex);
              String startValue = cursor.isNull(startIndex) ? null : cursor.getString(startIndex);
              ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
              // A first row whose start converts to null makes the call throw instead of returning
              // null, so a null result means only that there were no rows.
              if (start == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.".toString());
              }
              String rankingStartValue = cursor.isNull(rankingStartIndex) ? null : cursor.getString(rankingStartIndex);
              ZonedDateTime rankingStart = ((EventConverters) converters.getValue()).toZonedDateTime(rankingStartValue);
              String finishTimeValue = cursor.isNull(finishTimeIndex) ? null : cursor.getString(finishTimeIndex);
              ZonedDateTime finishTime = ((EventConverters) converters.getValue()).toZonedDateTime(finishTimeValue);
              long raceId = cursor.getLong(raceIdIndex);
              double raceDistance = cursor.getDouble(raceDistanceIndex);
              Integer currentPosition = cursor.isNull(currentPositionIndex) ? null : Integer.valueOf(cursor.getInt(currentPositionIndex));
              String genderValue = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
              ((GenderJsonAdapter) dao.genderAdapterLazy.getValue()).getClass();
              // Static fromKey call on the possibly null gender key, as in the list paths.
              Gender gender = GenderJsonAdapter.fromKey(genderValue);
              String stateValue = cursor.getString(stateIndex);
              d_2.p("getString(...)", stateValue);
              // stringToState turns the state text into a ParticipantState through the DAO.
              ParticipantState state = ParticipantDao.stringToState(dao, stateValue);
              String positionsValue = cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex);
              Positions positions = ((EventConverters) converters.getValue()).toPositions(positionsValue);
              // positions must be non-null here as well.
              if (positions == null) {
                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Positions', but it was NULL.".toString());
              }
              double speed = cursor.getDouble(speedIndex);
              boolean isFollowing = cursor.getInt(isFollowingIndex) != 0;
              boolean isLinkedParticipant = cursor.getInt(isLinkedParticipantIndex) != 0;
              String profileValue = cursor.isNull(profileIndex) ? null : cursor.getString(profileIndex);
              ParticipantProfile profile = ((EventConverters) converters.getValue()).toParticipantProfile(profileValue);
              String eventValue = cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex);
              ParticipantEvent event = ((EventConverters) converters.getValue()).toParticipantEvent(eventValue);
              String raceValue = cursor.isNull(raceIndex) ? null : cursor.getString(raceIndex);
              Race race = ((EventConverters) converters.getValue()).toRace(raceValue);
              String lastPassingValue = cursor.isNull(lastPassingIndex) ? null : cursor.getString(lastPassingIndex);
              LastPassing lastPassing = ((EventConverters) converters.getValue()).toLastPassing(lastPassingValue);
              String pausedAtValue = cursor.isNull(pausedAtIndex) ? null : cursor.getString(pausedAtIndex);
              ZonedDateTime pausedAt = ((EventConverters) converters.getValue()).toZonedDateTime(pausedAtValue);
              Integer order = cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex));
              Integer gpsEnabledValue = cursor.isNull(gpsEnabledIndex) ? null : Integer.valueOf(cursor.getInt(gpsEnabledIndex));
              // Three-state flag: NULL gives null, 0 gives FALSE, non-zero gives TRUE.
              Boolean gpsEnabled = gpsEnabledValue != null ? Boolean.valueOf(gpsEnabledValue.intValue() != 0) : null;
              Integer canBeFollowedValue = cursor.isNull(canBeFollowedIndex) ? null : Integer.valueOf(cursor.getInt(canBeFollowedIndex));
              Boolean canBeFollowed = canBeFollowedValue != null ? Boolean.valueOf(canBeFollowedValue.intValue() != 0) : null;
              Integer tracxPlusValue = cursor.isNull(tracxPlusIndex) ? null : Integer.valueOf(cursor.getInt(tracxPlusIndex));
              Boolean tracxPlus = tracxPlusValue != null ? Boolean.valueOf(tracxPlusValue.intValue() != 0) : null;
              // Assigning instead of returning keeps the return after the finally block, so the
              // cursor is closed before the Participant leaves the method.
              participant = new Participant(id, firstName, lastName, chipCode, startNumber, start, rankingStart, finishTime, raceId, raceDistance, currentPosition, gender, state, positions, speed, isFollowing, isLinkedParticipant, profile, event, race, lastPassing, pausedAt, order, gpsEnabled, canBeFollowed, tracxPlus);
            }
          } finally {
            // Mode 0 only closes the cursor; its query is released in finalize.
            cursor.close();
          }
          // null here means the query produced no rows.
          return participant;
        }
      // Through call(), every mode outside 0 to 3, such as 4 or -2, reaches this branch; modes 1
      // to 3 reach it only if loadFirst is called directly.
      default:
        {
          RoomDatabase database = dao.database;
          Lazy converters = dao.gsonLazy;
          // Opens the cursor for the single-row read that releases its query afterwards.
          Cursor cursor = v1.W(database, query, false);
          try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int chipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chip_code");
            int startNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_number");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
            int rankingStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ranking_start");
            int finishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finish_time");
            int raceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_id");
            int raceDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race_distance");
            int currentPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_position");
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int positionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            int isFollowingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_following");
            int isLinkedParticipantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_linked_participant");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
            int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
            int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_passing");
            int pausedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paused_at");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int gpsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gps_enabled");
            int canBeFollowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_be_followed");
            int tracxPlusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracx_plus");
            // Only the first row is mapped; an empty cursor leaves participant null.
            if (cursor.moveToFirst()) {
              long id = cursor.getLong(idIndex);
              String firstName = cursor.getString(firstNameIndex);
              String lastName = cursor.getString(lastNameIndex);
              String chipCode = cursor.isNull(chipCodeIndex) ? null : cursor.getString(chipCodeIndex);
              String startNumber = cursor.isNull(startNumberIndex) ? null : cursor.getString(startNumberIndex);
              String startValue = cursor.isNull(startIndex) ? null : cursor.getString(startIndex);
              ZonedDateTime start = ((EventConverters) converters.getValue()).toZonedDateTime(startValue);
              if (start == null) {
                // Same non-null rule for start; the finally block still releases the query when
                // this throws.
                throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.".toString());
              }
              String rankingStartValue = cursor.isNull(rankingStartIndex) ? null : cursor.getString(rankingStartIndex);
              ZonedDateTime rankingStart = ((EventConverters) converters.getValue()).toZonedDateTime(rankingStartValue);
              String finishTimeValue = cursor.isNull(finishTimeIndex) ? null : cursor.getString(finishTimeIndex);
              ZonedDateTime finishTime = ((EventConverters) converters.getValue()).toZonedDateTime(finishTimeValue);
              long raceId = cursor.getLong(raceIdIndex);
              double raceDistance = cursor.getDouble(raceDistanceIndex);
              Integer currentPosition = cursor.isNull(currentPositionIndex) ? null : Integer.valueOf(cursor.getInt(currentPositionIndex));
              String genderValue = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
              ((GenderJsonAdapter) dao.genderAdapterLazy.getValue()).getClass();
              Gender gender = GenderJsonAdapter.fromKey(genderValue);
              String stateValue = cursor.getString(stateIndex);
              d_2.p("getString(...)", stateValue);
              ParticipantState state = ParticipantDao.stringToState(dao, stateValue);
              String positionsValue = cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex);
              Positions positions = ((EventConverters) converters.getValue()).toPositions(positionsValue);
              if (positions == null) {
                throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Positions', but it was NULL.".toString());
              }
              double speed = cursor.getDouble(speedIndex);
              boolean isFollowing = cursor.getInt(isFollowingIndex) != 0;
              boolean isLinkedParticipant = cursor.getInt(isLinkedParticipantIndex) != 0;
              String profileValue = cursor.isNull(profileIndex) ? null : cursor.getString(profileIndex);
              ParticipantProfile profile = ((EventConverters) converters.getValue()).toParticipantProfile(profileValue);
              String eventValue = cursor.isNull(eventIndex) ? null : cursor.getString(eventIndex);
              ParticipantEvent event = ((EventConverters) converters.getValue()).toParticipantEvent(eventValue);
              String raceValue = cursor.isNull(raceIndex) ? null : cursor.getString(raceIndex);
              Race race = ((EventConverters) converters.getValue()).toRace(raceValue);
              String lastPassingValue = cursor.isNull(lastPassingIndex) ? null : cursor.getString(lastPassingIndex);
              LastPassing lastPassing = ((EventConverters) converters.getValue()).toLastPassing(lastPassingValue);
              String pausedAtValue = cursor.isNull(pausedAtIndex) ? null : cursor.getString(pausedAtIndex);
              ZonedDateTime pausedAt = ((EventConverters) converters.getValue()).toZonedDateTime(pausedAtValue);
              Integer order = cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex));
              Integer gpsEnabledValue = cursor.isNull(gpsEnabledIndex) ? null : Integer.valueOf(cursor.getInt(gpsEnabledIndex));
              // Three-state flag handling, identical to the other copies.
              Boolean gpsEnabled = gpsEnabledValue != null ? Boolean.valueOf(gpsEnabledValue.intValue() != 0) : null;
              Integer canBeFollowedValue = cursor.isNull(canBeFollowedIndex) ? null : Integer.valueOf(cursor.getInt(canBeFollowedIndex));
              Boolean canBeFollowed = canBeFollowedValue != null ? Boolean.valueOf(canBeFollowedValue.intValue() != 0) : null;
              Integer tracxPlusValue = cursor.isNull(tracxPlusIndex) ? null : Integer.valueOf(cursor.getInt(tracxPlusIndex));
              Boolean tracxPlus = tracxPlusValue != null ? Boolean.valueOf(tracxPlusValue.intValue() != 0) : null;
              // Same 26-argument order as every other copy.
              participant = new Participant(id, firstName, lastName, chipCode, startNumber, start, rankingStart, finishTime, raceId, raceDistance, currentPosition, gender, state, positions, speed, isFollowing, isLinkedParticipant, profile, event, race, lastPassing, pausedAt, order, gpsEnabled, canBeFollowed, tracxPlus);
            }
          } finally {
            // Closing the cursor comes before releasing the query, as in loadList's default
            // branch.
            cursor.close();
            // Released in finally, so it happens on the empty, found and failing cases alike.
            query.release();
          }
          // Either the mapped first row or null for an empty result.
          return participant;
        }
    }
  }

  /**
   * Entry point for running the loader as a Callable; it dispatches purely on mode, so mode 0
   * returns a Participant or null, modes 1, 2 and 3 return an ArrayList, and every other value
   * returns a Participant or null from loadFirst's default branch. The declared return type is
   * Object, so the result has to be cast according to the mode.
   */
  @Override // java.util.concurrent.Callable
  public final Object call() {
    // Example: a loader with mode 3 goes to loadList, which takes its default branch and releases
    // the query after reading; one with mode 2 goes to loadList's inline branch and leaves the
    // release to finalize.
    switch (this.mode) {
      case 0:
        return loadFirst();
      case 1:
        // Mode 1 reaches readList through loadList's first case.
        return loadList();
      case 2:
        return loadList();
      case 3:
        return loadList();
      default:
        // The default case also covers negative values, since the switch matches only 0 to 3.
        return loadFirst();
    }
  }

  // Modes 0 to 2 keep their query after reading and release it here; the others release it right after the read.
  @Override
  public final void finalize() throws Throwable {
    // finalize runs when the garbage collector reclaims the loader, so for modes 0 to 2 the query
    // stays unreleased for as long as the loader is reachable.
    int mode = this.mode;
    RoomSQLiteQuery query = this.query;
    switch (mode) {
      case 0:
        // Mode 0 pairs with loadFirst's case 0, which only closes its cursor.
        query.release();
        return;
      case 1:
        // Mode 1 pairs with readList, which only closes its cursor.
        query.release();
        return;
      case 2:
        // Mode 2 pairs with loadList's case 2 branch, which only closes its cursor.
        query.release();
        return;
      default:
        // Every other mode uses a read path whose finally block already calls query.release(), so
        // this branch leaves the query alone and only runs the superclass finalize.
        super.finalize();
        return;
    }
  }
}
