/*
 * Writes timetables and their time slots through Room's insertion adapter. The kind chosen at
 * construction picks both the INSERT OR REPLACE text and how bind fills its placeholders. Kind 0
 * binds the twelve timetable columns. Any other kind binds the eight time-slot columns, including
 * the parent's timetableUuid. Both statements replace on conflict, so an insert that breaks a
 * uniqueness constraint overwrites the existing row instead of failing.
 */
package app.persistence;

import app.chat.model.Timetable;
import app.chat.model.TimetableTimeSlot;
import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class TimetableWriter extends EntityInsertionAdapter {
    /**
     * Chooses the table: 0 for timetable and any other value for timetable_time_slot. createQuery
     * and bind both switch on it, so they stay in step.
     */
    public final int kind;
    public final TimetableDao dao;

    public TimetableWriter(TimetableDao timetableDao, CloseDatabase closeDatabase, int kind) {
        super(closeDatabase);
        this.kind = kind;
        this.dao = timetableDao;
    }

    @Override // storage.InsertAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `timetable` (`uuid`,`beginTimeColor`,`endTimeColor`,`nameColor`,`backgroundColor`,`separatorColor`,`arrowColor`,`countdownTimeColor`,`countdownNameColor`,`displayEndTimes`,`displayDates`,`hideWidgetAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `timetable_time_slot` (`uuid`,`timetableUuid`,`beginTime`,`endTime`,`name`,`description`,`countdownTo`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override // storage.InsertAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                Timetable timetable = (Timetable) obj;
                String uuid = timetable.uuid;
                // Each nullable string is bound as SQL NULL when absent rather than as an empty
                // string.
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
                // Booleans are stored as 1 or 0. Example: displayEndTimes true and displayDates
                // false bind 1 and 0.
                sqlStatement.bindLong(10, timetable.displayEndTimes ? 1L : 0L);
                sqlStatement.bindLong(11, timetable.displayDates ? 1L : 0L);
                this.dao.dateConverter.getClass();
                // The converted hideWidgetAt is bound as a long, or a null result leaves the
                // column NULL.
                Long hideWidgetAt = x_2.d(timetable.hideWidgetAt);
                if (hideWidgetAt == null) {
                    sqlStatement.bindNull(12);
                    return;
                } else {
                    sqlStatement.bindLong(12, hideWidgetAt.longValue());
                    return;
                }
            default:
                // The slot's own uuid is bound first and the owning timetable's uuid second. The
                // slot refers to its timetable through that second value.
                TimetableTimeSlot timetableTimeSlot = (TimetableTimeSlot) obj;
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
                this.dao.dateConverter.getClass();
                // beginTime and endTime go through the same conversion as hideWidgetAt. Each is
                // bound as NULL when its result is null.
                Long beginTime = x_2.d(timetableTimeSlot.beginTime);
                if (beginTime == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, beginTime.longValue());
                }
                this.dao.dateConverter.getClass();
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
                // countdownTo is stored as 1 or 0, and sortOrder is bound as a long with no null
                // case.
                sqlStatement.bindLong(7, timetableTimeSlot.countdownTo ? 1L : 0L);
                sqlStatement.bindLong(8, timetableTimeSlot.sortOrder);
                return;
        }
    }
}
