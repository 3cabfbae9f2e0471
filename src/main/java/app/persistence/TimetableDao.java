/*
 * Loads and stores timetables together with their time slots in the timetable and
 * timetable_time_slot tables of the Room database. The two bulk loaders fill caller-supplied
 * ArrayMaps keyed by timetable uuid. loadTimetablesWithSlots first builds its own
 * uuid-to-empty-list map, has loadTimeSlots fill it, and then attaches each list to a
 * TimetableInfo. Maps with more than 999 keys are handed to v1.h0 together with a
 * DaoDelegateFunction instead of being queried here. Every write runs one entity per transaction,
 * and upsertTimetableFull reconciles the stored slots of a timetable with a given list.
 */
package app.persistence;

import androidx.lifecycle.v1;

import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;

import androidx.collection.ArrayMap;

import app.compat.CollectionToStringFormatter;
import app.chat.model.Timetable;
import app.chat.model.TimetableTimeSlot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import runtime.RuntimeUtils;

import relation.TimetableInfo;

import util.ColorParser;

import collections.CollectionUtils;
import collections.MapUtils;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

public final class TimetableDao
{
	public final x_2 dateConverter = new x_2(15);

	public final CloseDatabase database;

	/**
	 * Writes the timetable row for insertTimetableFull.
	 */
	public final TimetableWriter timetableInsertion;

	/**
	 * Writes one slot for insertTimeSlot, which both insertTimetableFull and upsertTimetableFull
	 * call for new slots.
	 */
	public final TimetableWriter timeSlotInsertion;

	public final MultiEntityInsertionAdapter localChatStateAdapter;

	public final EntityWriteAdapter timetableDeletion;

	/**
	 * Removes the stored slots that upsertTimetableFull finds missing from the given list.
	 */
	public final EntityWriteAdapter timeSlotDeletion;

	public final EntityWriteAdapter timeSlotDeletionUnused;

	/**
	 * Used by upsertTimetableFull for the timetable row.
	 */
	public final TimetableUpdateAdapter timetableUpdate;

	/**
	 * Used by upsertTimetableFull for slots whose uuid is already stored.
	 */
	public final TimetableUpdateAdapter timeSlotUpdate;

	public TimetableDao(CloseDatabase database) {
		super();
		this.database = database;
		this.timetableInsertion = new TimetableWriter(this, database, 0);
		this.timeSlotInsertion = new TimetableWriter(this, database, 1);
		this.localChatStateAdapter = new MultiEntityInsertionAdapter(database, 0);
		this.timetableDeletion = new EntityWriteAdapter(database, 6);
		this.timeSlotDeletion = new EntityWriteAdapter(database, 7);
		this.timeSlotDeletionUnused = new EntityWriteAdapter(database, 9);
		this.timetableUpdate = new TimetableUpdateAdapter(this, database, 0);
		this.timeSlotUpdate = new TimetableUpdateAdapter(this, database, 1);
	}

	/** Fills each timetable key of the relation map with its timetables, as loadTimetablesWithSlots does. */
	public final void populateTimetables(ArrayMap relationMap) {
		loadTimetablesWithSlots(relationMap);
	}

	/**
	 * Keys of aMap are timetable uuids, and each value must be an ArrayList of TimetableInfo that
	 * matching rows are appended to. A key with no matching row keeps its list unchanged.
	 */
	public final void loadTimetablesWithSlots(ArrayMap aMap) {
		final var collection = aMap.keySet();
		// An empty map returns before any query is built or bound.
		if (collection.isEmpty()) return;

		// 999 keeps the number of bound parameters within SQLite's long-standing default limit of
		// 999 host parameters per statement.
		if (aMap.size() > 999) {
			v1.h0(aMap, new DaoDelegateFunction(this, 0));
			return;
		}

		final var sql = "SELECT `uuid`,`beginTimeColor`,`endTimeColor`,`nameColor`," +
				"`backgroundColor`,`separatorColor`,`arrowColor`,`countdownTimeColor`," +
				"`countdownNameColor`,`displayEndTimes`,`displayDates`,`hideWidgetAt` " +
				"FROM `timetable` WHERE `uuid` IN (";

		final var sqlQuery =  CollectionToStringFormatter.newBuilder(sql);
		// The number of placeholders must equal the argument count passed to acquire below, which
		// is also collection.size().
		ColorParser.appendPlaceholders(collection.size(), sqlQuery);
		sqlQuery.append(")");
		final var queryString = sqlQuery.toString();

		final var statement = RoomSQLiteQuery.acquire(queryString, collection.size());
		var index = 1;
		// Binding starts at index 1 and follows the key set's iteration order. A null key is bound
		// as NULL, which never matches in an SQL IN list.
		for (final var key : collection){
			if (key == null) {
				statement.bindNull(index);
			} else {
				statement.bindString(index, (String) key);
			}
			index++;
		}

		final var cursor = v1.W(database, statement, true);
		try {
			// Without a uuid column the method returns at once and leaves every list untouched;
			// the finally block still closes the cursor.
			final int stringIndex = CursorUtil.getColumnIndex(cursor, "uuid");
			if ( stringIndex == -1){
				return;
			}
			// The first pass collects each distinct non-null uuid into aMapT with an empty list,
			// so loadTimeSlots can fill the slots of all these timetables in one call.
			final var aMapT = new ArrayMap(0);
			while (cursor.moveToNext()) {
				String key;
				if (cursor.isNull(0)) {
					key = null;
				} else {
					key = cursor.getString(0);
				}
				if (key != null) {
					if (!aMapT.containsKey(key)) {
						aMapT.put(key, new ArrayList());
					}
				}
			}
			// This rewinds to before the first row so the second pass sees every row again;
			// without it the second loop would find the cursor exhausted.
			cursor.moveToPosition(-1);
			loadTimeSlots(aMapT);
			while (cursor.moveToNext()) {
				final String parentKey;
				if (cursor.isNull(stringIndex)) {
					parentKey = null;
				} else {
					parentKey = cursor.getString(stringIndex);
				}
				if (parentKey != null) {
					// A row whose uuid is not a key of aMap is skipped.
					final var list = (ArrayList<TimetableInfo>) aMap.get(parentKey);
					if (list != null) {
						String uuid;
						if (cursor.isNull(0)) {
							uuid = null;
						} else {
							uuid = cursor.getString(0);
						}
						String beginTimeColor;
						if (cursor.isNull(1)) {
							beginTimeColor = null;
						} else {
							beginTimeColor = cursor.getString(1);
						}
						String endTimeColor;
						if (cursor.isNull(2)) {
							endTimeColor = null;
						} else {
							endTimeColor = cursor.getString(2);
						}
						String nameColor;
						if (cursor.isNull(3)) {
							nameColor = null;
						} else {
							nameColor = cursor.getString(3);
						}
						String backgroundColor;
						if (cursor.isNull(4)) {
							backgroundColor = null;
						} else {
							backgroundColor = cursor.getString(4);
						}
						String separatorColor;
						if (cursor.isNull(5)) {
							separatorColor = null;
						} else {
							separatorColor = cursor.getString(5);
						}
						String arrowColor;
						if (cursor.isNull(6)) {
							arrowColor = null;
						} else {
							arrowColor = cursor.getString(6);
						}
						String countdownTimeColor;
						if (cursor.isNull(7)) {
							countdownTimeColor = null;
						} else {
							countdownTimeColor = cursor.getString(7);
						}
						String countdownNameColor;
						if (cursor.isNull(8)) {
							countdownNameColor = null;
						} else {
							countdownNameColor = cursor.getString(8);
						}
						// Boolean columns are stored as integers, and any non-zero value reads as
						// true.
						final var displayEndTimes = cursor.getInt(9) != 0;
						final var displayDates = cursor.getInt(10) != 0;
						final Long hideWidgetAt;
						if (cursor.isNull(11)) {
							hideWidgetAt = null;
						} else {
							hideWidgetAt = cursor.getLong(11);
						}
						dateConverter.getClass();
						final var date = x_2.e(hideWidgetAt);
						final var timetable =
								new Timetable(uuid, beginTimeColor, endTimeColor, nameColor,
										backgroundColor, separatorColor, arrowColor,
										countdownTimeColor, countdownNameColor, displayEndTimes, displayDates, date);
						// The slot list comes from aMapT, which loadTimeSlots has filled, and is
						// keyed by the same uuid column as the timetable.
						String relationKey;
						if (cursor.isNull(0)) {
							relationKey = null;
						} else {
							relationKey = cursor.getString(0);
						}
						ArrayList timeSlots;
						if (relationKey != null) {
							timeSlots = (ArrayList) aMapT.get(relationKey);
						} else {
							timeSlots = new ArrayList();
						}
						final var info = new TimetableInfo();
						info.timetable = timetable;
						// This throws if the looked-up slot list is null, before it is stored in
						// info.
						RuntimeUtils.checkNotNull("<set-?>", timeSlots);
						info.timeSlots = timeSlots;
						list.add(info);
					}
				}
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * The timetable row and each slot are committed in separate transactions. If one slot insert
	 * throws, the timetable and the slots before it stay written.
	 */
	public final void insertTimetableFull(TimetableInfo timetableFull) {
		RuntimeUtils.checkNotNull("timetableFull", timetableFull);
		final var timetable = timetableFull.getTimetable();
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			timetableInsertion.insert(timetable);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}

		final var timeSlots = timetableFull.timeSlots;
		final int size = timeSlots.size();
		int i = 0;
		// Slots are inserted in list order, and insertTimeSlot opens a transaction for each one.
		while (i < size) {
			final var slot = timeSlots.get(i);
			i++;
			insertTimeSlot((TimetableTimeSlot) slot);
		}
	}

	public final void insertTimeSlot(TimetableTimeSlot timeSlot) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			timeSlotInsertion.insert(timeSlot);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/** Fills each timetable uuid's list in the map with its time slots; the same as loadTimeSlots. */
	public final void loadTimeSlotsInto(ArrayMap timeSlotMap) {
		loadTimeSlots(timeSlotMap);
	}

	/**
	 * Keys of timeSlotMap are timetable uuids, and each value must be an ArrayList of
	 * TimetableTimeSlot. Matching slots are appended in the order the rows come back, and a key
	 * with no slot keeps its list as it was.
	 */
	public final void loadTimeSlots(ArrayMap timeSlotMap) {
		final var dateConverter2 = dateConverter;
		final var aSet = timeSlotMap.keySet();
		if (aSet.isEmpty()) return;
		// The same 999-key split as in loadTimetablesWithSlots applies here, through a
		// DaoDelegateFunction built with 1.
		if (timeSlotMap.size() > 999) {
			v1.h0(timeSlotMap, new DaoDelegateFunction(this, 1));
			return;
		}
		final var sb =  CollectionToStringFormatter.newBuilder("SELECT `uuid`,`timetableUuid`,`beginTime`,`endTime`,`name`,`description`,`countdownTo`,`sortOrder` FROM `timetable_time_slot` WHERE `timetableUuid` IN (");
		final int count = aSet.size();
		ColorParser.appendPlaceholders(count, sb);
		sb.append(")");
		final var sql = sb.toString();
		final var statement = RoomSQLiteQuery.acquire(sql, count);
		int index = 1;
		for (final var key : aSet) {
			String keyString;
			if (key == null) {
				statement.bindNull(index);
			} else {
				keyString = (String) key;
				statement.bindString(index, keyString);
			}
			++index;
		}
		final var cursor = v1.W(database, statement, false);
		try {
			final int parentIndex = CursorUtil.getColumnIndex(cursor, "timetableUuid");
			// Without a timetableUuid column no list is filled.
			if (parentIndex == -1) return;
			while (cursor.moveToNext()) {
				String parentUuid;
				if (cursor.isNull(parentIndex)) {
					parentUuid = null;
				} else {
					parentUuid = cursor.getString(parentIndex);
				}
				if (parentUuid != null) {
					// Rows whose timetableUuid is not a key of the map are skipped.
					final var list = (ArrayList<TimetableTimeSlot>) timeSlotMap.get(parentUuid);
					if (list != null) {
						String uuid;
						if (cursor.isNull(0)) {
							uuid = null;
						} else {
							uuid = cursor.getString(0);
						}
						String timetableUuid;
						if (cursor.isNull(1)) {
							timetableUuid = null;
						} else {
							timetableUuid = cursor.getString(1);
						}
						Long beginTimeMillis;
						if (cursor.isNull(2)) {
							beginTimeMillis = null;
						} else {
							beginTimeMillis = cursor.getLong(2);
						}
						dateConverter2.getClass();
						final var beginTime = x_2.e(beginTimeMillis);
						Long endTimeMillis;
						if (cursor.isNull(3)) {
							endTimeMillis = null;
						} else {
							endTimeMillis = cursor.getLong(3);
						}
						final var endTime = x_2.e(endTimeMillis);
						String name;
						if (cursor.isNull(4)) {
							name = null;
						} else {
							name = cursor.getString(4);
						}
						String description;
						if (cursor.isNull(5)) {
							description = null;
						} else {
							description = cursor.getString(5);
						}
						// Any non-zero stored value, for example 1 or 2, gives true; 0 gives
						// false.
						final int countdownValue = cursor.getInt(6);
						boolean countdownTo = false;
						if (countdownValue != 0) {
							countdownTo = true;
						}
						// The query has no ORDER BY, so sortOrder is only stored in each slot and
						// does not order the list.
						final int sortOrder = cursor.getInt(7);
						list.add(new TimetableTimeSlot(uuid, timetableUuid, beginTime, endTime, name, description, countdownTo, sortOrder));
					}
				}
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * Updates the timetable row, then reads the slots stored under its uuid and matches them by
	 * slot uuid against timetableFull.timeSlots. The update, the read and each slot write are
	 * separate transactions, so a failure part way leaves the earlier steps committed.
	 */
	public final void upsertTimetableFull(TimetableInfo timetableFull) {
		RuntimeUtils.checkNotNull("timetableFull", timetableFull);
		final var timetableUpdate = this.timetableUpdate;
		final var timetable = timetableFull.getTimetable();
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			timetableUpdate.handle(timetable);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		final var timetableFull2 = timetableFull.getTimetable();
		final var dao = this;
		final var dateConverter = dao.dateConverter;

		// A null timetable uuid is bound as NULL. Then `timetableUuid = ?` matches no row, the
		// stored list is empty, and every given slot is inserted.
		final var query = RoomSQLiteQuery.acquire("SELECT * FROM timetable_time_slot WHERE timetableUuid = ?", 1);
		if (timetableFull2.uuid == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, timetableFull2.uuid);
		}
		final var db = dao.database;
		db.assertNotSuspendingTransaction();
		// The read runs in a transaction that is marked successful only after every row has been
		// mapped.
		db.beginTransaction();
		ArrayList<TimetableTimeSlot> destination;
		try {
			final var slotCursor = v1.W(db, query, false);
			try {
				final var uuidIndex = CursorUtil.getColumnIndexOrThrow(slotCursor, "uuid");
				final var timetableUuidIndex = CursorUtil.getColumnIndexOrThrow(slotCursor, "timetableUuid");
				final var beginTimeIndex = CursorUtil.getColumnIndexOrThrow(slotCursor, "beginTime");
				final var endTimeIndex = CursorUtil.getColumnIndexOrThrow(slotCursor, "endTime");
				final var nameIndex = CursorUtil.getColumnIndexOrThrow(slotCursor, "name");
				final var descriptionIndex = CursorUtil.getColumnIndexOrThrow(slotCursor, "description");
				final var countdownToIndex = CursorUtil.getColumnIndexOrThrow(slotCursor, "countdownTo");
				final var sortOrderIndex = CursorUtil.getColumnIndexOrThrow(slotCursor, "sortOrder");
				final var arrayList = new ArrayList<TimetableTimeSlot>(slotCursor.getCount());
				while (slotCursor.moveToNext()) {
					String uuid;
					if (slotCursor.isNull(uuidIndex)) {
						uuid = null;
					} else {
						uuid = slotCursor.getString(uuidIndex);
					}
					final String timetableUuid;
					if (slotCursor.isNull(timetableUuidIndex)) {
						timetableUuid = null;
					} else {
						timetableUuid = slotCursor.getString(timetableUuidIndex);
					}
					Long beginTimeMillis;
					if (slotCursor.isNull(beginTimeIndex)) {
						beginTimeMillis = null;
					} else {
						beginTimeMillis = slotCursor.getLong(beginTimeIndex);
					}
					dateConverter.getClass();
					final var date = x_2.e(beginTimeMillis);
					final Long endTimeMillis;
					if (slotCursor.isNull(endTimeIndex)) {
						endTimeMillis = null;
					} else {
						endTimeMillis = slotCursor.getLong(endTimeIndex);
					}
					final var date2 = x_2.e(endTimeMillis);
					final String name;
					if (slotCursor.isNull(nameIndex)) {
						name = null;
					} else {
						name = slotCursor.getString(nameIndex);
					}
					final String description;
					if (slotCursor.isNull(descriptionIndex)) {
						description = null;
					} else {
						description = slotCursor.getString(descriptionIndex);
					}
					arrayList.add(new TimetableTimeSlot(uuid, timetableUuid, date, date2, name, description, slotCursor.getInt(countdownToIndex) != 0, slotCursor.getInt(sortOrderIndex)));
				}
				destination = arrayList;
				db.setTransactionSuccessful();
				slotCursor.close();
				query.release();
			} catch (final Throwable t) {
				slotCursor.close();
				query.release();
				throw t;
			}
		} finally {
			db.endTransaction();
		}
		final var entries = (List<TimetableTimeSlot>) timetableFull.timeSlots;
		// The capacity comes from RuntimeUtils.mapCapacity applied to the stored slot count and is
		// raised to at least 16.
		final int mapCapacity = RuntimeUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(destination));
		final var linkedHashMap = new LinkedHashMap((int) ((mapCapacity < 16) ? 16 : mapCapacity));
		// Keyed by slot uuid. If two stored slots share a uuid, the later one replaces the
		// earlier, so only that one can be deleted below.
		for (final var element : destination) {
			final var key = ((TimetableTimeSlot) element).uuid;
			final var value = element;
			linkedHashMap.put(key, value);
		}
		final var toMutableMap = MapUtils.toMutableMap(linkedHashMap);
		// Stored slots that are still present get updated, new ones inserted, the remaining ones deleted.
		for (TimetableTimeSlot timeSlot : entries) {
			// Removing a matched uuid leaves in the map only the stored slots that are absent from
			// the given list. If the given list holds the same uuid twice, the first copy is
			// updated and the second, its key now gone, is inserted.
			if (toMutableMap.containsKey((timeSlot).uuid)) {
				database.assertNotSuspendingTransaction();
				database.beginTransaction();
				try {
					timeSlotUpdate.handle(timeSlot);
					database.setTransactionSuccessful();
				}
				finally {
					database.endTransaction();
				}
				toMutableMap.remove((timeSlot).uuid);
			}
			else {
				insertTimeSlot(timeSlot);
			}
		}
		// Each leftover stored slot is deleted in a transaction of its own.
		if (!toMutableMap.isEmpty()) {
			final var values = (Collection<TimetableTimeSlot>) toMutableMap.values();
			for (TimetableTimeSlot value : values) {
				database.assertNotSuspendingTransaction();
				database.beginTransaction();
				try {
					timeSlotDeletion.handle(value);
					database.setTransactionSuccessful();
				}
				finally {
					database.endTransaction();
				}
			}
		}
	}

}
