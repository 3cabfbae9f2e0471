/*
 * Room update adapter for two tables: timetable when classId is 0, and timetable_time_slot
 * otherwise. Room takes the SQL from createQuery to compile a statement, then calls bind for each
 * entity before running it. Both methods must therefore take the same branch, and bind must fill
 * exactly the placeholders its SQL declares. Date fields are bound through x_2.d, and booleans are
 * stored as 1 or 0.
 */
package app.persistence;

import app.chat.model.Timetable;
import app.chat.model.TimetableTimeSlot;
import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimetableUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 updates a timetable, any other value a timetable time slot
    public final int classId;
    /**
     * Holds the TimetableDao passed in; bind only reads its dateConverter field.
     */
    public final TimetableDao database;

    public TimetableUpdateAdapter(TimetableDao timetableDao, CloseDatabase closeDatabase, int classId) {
        super(closeDatabase);
        this.classId = classId;
        this.database = timetableDao;
    }

    @Override
    public final String createQuery() {
        switch (this.classId) {
            case 0:
                // Thirteen placeholders: twelve SET columns, then the WHERE key at 13. Adding a
                // column shifts the key's index in bind as well.
                return "UPDATE OR ABORT `timetable` SET `uuid` = ?,`beginTimeColor` = ?,`endTimeColor` = ?,`nameColor` = ?,`backgroundColor` = ?,`separatorColor` = ?,`arrowColor` = ?,`countdownTimeColor` = ?,`countdownNameColor` = ?,`displayEndTimes` = ?,`displayDates` = ?,`hideWidgetAt` = ? WHERE `uuid` = ?";
            default:
                // Nine placeholders: eight SET columns, then the WHERE key at 9.
                return "UPDATE OR ABORT `timetable_time_slot` SET `uuid` = ?,`timetableUuid` = ?,`beginTime` = ?,`endTime` = ?,`name` = ?,`description` = ?,`countdownTo` = ?,`sortOrder` = ? WHERE `uuid` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        int classId = this.classId;
        TimetableDao timetableDao = this.database;
        switch (classId) {
            case 0:
                Timetable timetable = (Timetable) entity;
                String uuid = timetable.uuid;
                // Null strings are bound with bindNull, and every nullable field below follows
                // this pattern.
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                String beginTimeColor = timetable.beginTimeColor;
                if (beginTimeColor == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, beginTimeColor);
                }
                String endTimeColor = timetable.endTimeColor;
                if (endTimeColor == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, endTimeColor);
                }
                String nameColor = timetable.nameColor;
                if (nameColor == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, nameColor);
                }
                String backgroundColor = timetable.backgroundColor;
                if (backgroundColor == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, backgroundColor);
                }
                String separatorColor = timetable.separatorColor;
                if (separatorColor == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, separatorColor);
                }
                String arrowColor = timetable.arrowColor;
                if (arrowColor == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, arrowColor);
                }
                String countdownTimeColor = timetable.countdownTimeColor;
                if (countdownTimeColor == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, countdownTimeColor);
                }
                String countdownNameColor = timetable.countdownNameColor;
                if (countdownNameColor == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, countdownNameColor);
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                sqlStatement.bindLong(10, timetable.displayEndTimes ? 1L : 0L);
                sqlStatement.bindLong(11, timetable.displayDates ? 1L : 0L);
                timetableDao.dateConverter.getClass();
                // x_2.d yields a Long or null, and null becomes a NULL hideWidgetAt.
                Long hideWidgetAt = x_2.d(timetable.hideWidgetAt);
                if (hideWidgetAt == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindLong(12, hideWidgetAt.longValue());
                }
                String whereUuid = timetable.uuid;
                // A null uuid binds NULL into the WHERE. In SQL, uuid = NULL is never true, so the
                // update then matches no row.
                if (whereUuid == null) {
                    sqlStatement.bindNull(13);
                    return;
                } else {
                    sqlStatement.bindString(13, whereUuid);
                    return;
                }
            default:
                TimetableTimeSlot timetableTimeSlot = (TimetableTimeSlot) entity;
                String slotUuid = timetableTimeSlot.uuid;
                if (slotUuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, slotUuid);
                }
                String timetableUuid = timetableTimeSlot.timetableUuid;
                if (timetableUuid == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, timetableUuid);
                }
                timetableDao.dateConverter.getClass();
                // Both slot times go through x_2.d and are bound as NULL when it returns null.
                Long beginTime = x_2.d(timetableTimeSlot.beginTime);
                if (beginTime == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, beginTime.longValue());
                }
                timetableDao.dateConverter.getClass();
                Long endTime = x_2.d(timetableTimeSlot.endTime);
                if (endTime == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, endTime.longValue());
                }
                String name = timetableTimeSlot.name;
                if (name == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, name);
                }
                String description = timetableTimeSlot.description;
                if (description == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, description);
                }
                // countdownTo is stored as 1 for true and 0 for false.
                sqlStatement.bindLong(7, timetableTimeSlot.countdownTo ? 1L : 0L);
                // sortOrder is bound as a long and has no NULL case.
                sqlStatement.bindLong(8, timetableTimeSlot.sortOrder);
                String slotWhereUuid = timetableTimeSlot.uuid;
                // As with timetables, a null slot uuid leaves the WHERE matching no row, so
                // nothing is updated.
                if (slotWhereUuid == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindString(9, slotWhereUuid);
                    return;
                }
        }
    }
}
