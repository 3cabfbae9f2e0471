/*
 * Stores a timetable widget from a chat message and links it to that message, as a coroutine body
 * working through TimetableDao. invokeSuspend first reads the stored timetable with the model's
 * uuid and its time slots inside one transaction. It inserts the widget model if none is stored,
 * or upserts it if the stored copy differs. It then looks for a chat_message_x_timetable row
 * pairing the message UUID with that uuid and inserts one only when missing. Every query uses the
 * uuid from the incoming model.
 */
package app.chat.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.TreeMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chat.model.ChatMessageTimetable;
import app.chat.model.Timetable;
import app.persistence.TimetableDao;
import checks.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.ArityLambdaImpl;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import androidx.collection.ArrayMap;
import relation.TimetableInfo;
import androidx.room.RoomSQLiteQuery;

public final class TimetableWidgetLoader extends ArityLambdaImpl implements Function2 {
    public final String $chatMessageUuid;
    public final TimetableInfo $widgetModel;
    public final TimetableRepository this$0;

    public TimetableWidgetLoader(TimetableInfo timetableInfo, TimetableRepository timetableRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.$widgetModel = timetableInfo;
        this.this$0 = timetableRepository;
        this.$chatMessageUuid = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimetableWidgetLoader(this.$widgetModel, this.this$0, this.$chatMessageUuid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimetableWidgetLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        TimetableInfo timetableInfo2;
        ChatMessageTimetable chatMessageTimetable;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        Timetable timetable = this.$widgetModel.getTimetable();
        TimetableDao timetableDao = this.this$0.timetableDao;
        timetableDao.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // Queries come from RoomSQLiteQuery's shared pool; the finally blocks below release each
        // one after its cursor closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timetable WHERE uuid = ?", 1);
        String str2 = timetable.uuid;
        // A null uuid is bound as SQL NULL, and uuid = NULL matches no row in SQL. So a model
        // without a uuid always takes the insert path.
        if (str2 == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str2);
        }
        RoomDatabase roomDatabase4 = timetableDao.database;
        // The timetable row and its slots are read in one transaction so both come from the same
        // database state. setTransactionSuccessful is reached only if reading finishes without
        // throwing.
        roomDatabase4.assertNotSuspendingTransaction();
        // z and z2 start true and are cleared only when the stored integer column is 0, so any
        // non-zero value reads as true.
        boolean z = true;
        boolean z2 = true;
        roomDatabase4.beginTransaction();
        try {
            Cursor cursor = androidx.lifecycle.v1.W(roomDatabase4, query, true);
            try {
                int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                int beginTimeColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "beginTimeColor");
                int endTimeColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTimeColor");
                int nameColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nameColor");
                int backgroundColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                int separatorColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "separatorColor");
                int arrowColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "arrowColor");
                int countdownTimeColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countdownTimeColor");
                int countdownNameColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countdownNameColor");
                int displayEndTimesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayEndTimes");
                int displayDatesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayDates");
                int hideWidgetAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hideWidgetAt");
                // First pass: each distinct non-null uuid becomes a key with an empty list, which
                // loadTimeSlotsInto then fills with that timetable's slots.
                ArrayMap relationMap = new ArrayMap(0);
                while (cursor.moveToNext()) {
                    if (cursor.isNull(uuidColumn)) {
                        str = null;
                    } else {
                        str = cursor.getString(uuidColumn);
                    }
                    if (str != null && !relationMap.containsKey(str)) {
                        relationMap.put(str, new ArrayList());
                    }
                }
                // Rewinds after the key-collecting pass. Only the first row is mapped, so if
                // several rows shared the uuid the rest would be ignored.
                cursor.moveToPosition(-1);
                timetableDao.loadTimeSlotsInto(relationMap);
                if (cursor.moveToFirst()) {
                    String string = cursor.isNull(uuidColumn) ? null : cursor.getString(uuidColumn);
                    String string2 = cursor.isNull(beginTimeColorColumn) ? null : cursor.getString(beginTimeColorColumn);
                    String string3 = cursor.isNull(endTimeColorColumn) ? null : cursor.getString(endTimeColorColumn);
                    String string4 = cursor.isNull(nameColorColumn) ? null : cursor.getString(nameColorColumn);
                    String string5 = cursor.isNull(backgroundColorColumn) ? null : cursor.getString(backgroundColorColumn);
                    String string6 = cursor.isNull(separatorColorColumn) ? null : cursor.getString(separatorColorColumn);
                    String string7 = cursor.isNull(arrowColorColumn) ? null : cursor.getString(arrowColorColumn);
                    String string8 = cursor.isNull(countdownTimeColorColumn) ? null : cursor.getString(countdownTimeColorColumn);
                    String string9 = cursor.isNull(countdownNameColorColumn) ? null : cursor.getString(countdownNameColorColumn);
                    if (cursor.getInt(displayEndTimesColumn) == 0) {
                        z = false;
                    }
                    if (cursor.getInt(displayDatesColumn) == 0) {
                        z2 = false;
                    }
                    // hideWidgetAt is read as a nullable Long, and a NULL column stays null.
                    Long valueOf = cursor.isNull(hideWidgetAtColumn) ? null : Long.valueOf(cursor.getLong(hideWidgetAtColumn));
                    timetableDao.dateConverter.getClass();
                    Timetable timetable2 = new Timetable(string, string2, string3, string4, string5, string6, string7, string8, string9, z, z2, com.google.android.gms.measurement.internal.x_2.e(valueOf));
                    String key;
                    if (cursor.isNull(uuidColumn)) {
                        key = null;
                    } else {
                        key = cursor.getString(uuidColumn);
                    }
                    // A row with a null uuid gets a fresh empty slot list. Otherwise the list
                    // comes from relationMap, which the first pass filled for every non-null uuid,
                    // so get cannot return null here.
                    ArrayList arrayList = new ArrayList();
                    if (key != null) {
                        arrayList = (ArrayList) relationMap.get(key);
                    }
                    timetableInfo2 = new TimetableInfo();
                    timetableInfo2.timetable = timetable2;
                    Intrinsics.checkParameterNotNull("<set-?>", arrayList);
                    timetableInfo2.timeSlots = arrayList;
                } else {
                    // No matching row leaves timetableInfo2 null, which picks the insert path
                    // after the transaction.
                    timetableInfo2 = null;
                }
                roomDatabase4.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            roomDatabase4.endTransaction();
        }
        TimetableDao timetableDao2 = this.this$0.timetableDao;
        if (timetableInfo2 != null) {
            // Writes only when the stored timetable with slots is not equal to the incoming model,
            // so an identical repeated widget causes no write. upsertTimetableFull runs in its own
            // transaction.
            if (!Intrinsics.areEqual(timetableInfo2, this.$widgetModel)) {
                RoomDatabase roomDatabase5 = timetableDao2.database;
                roomDatabase5.beginTransaction();
                try {
                    timetableDao2.upsertTimetableFull(this.$widgetModel);
                    roomDatabase5.setTransactionSuccessful();
                } finally {
                    roomDatabase5.endTransaction();
                }
            }
        } else {
            RoomDatabase roomDatabase6 = timetableDao2.database;
            roomDatabase6.beginTransaction();
            try {
                // No stored timetable: the whole model, slots included, is inserted in its own
                // transaction.
                timetableDao2.insertTimetableFull(this.$widgetModel);
                roomDatabase6.setTransactionSuccessful();
            } finally {
                roomDatabase6.endTransaction();
            }
        }
        timetableDao2.getClass();
        TreeMap treeMap2 = RoomSQLiteQuery.queryPool;
        // Bind index 1 takes the message UUID and index 2 the timetable uuid, matching the order
        // of the placeholders in the SQL.
        RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("SELECT * FROM chat_message_x_timetable WHERE chatMessageUuid = ? AND timetableUuid = ?", 2);
        String str3 = this.$chatMessageUuid;
        if (str3 == null) {
            query2.bindNull(1);
        } else {
            query2.bindString(1, str3);
        }
        if (str2 == null) {
            query2.bindNull(2);
        } else {
            query2.bindString(2, str2);
        }
        RoomDatabase roomDatabase7 = timetableDao2.database;
        roomDatabase7.assertNotSuspendingTransaction();
        // Unlike the first read, this lookup is not wrapped in a transaction; the cursor and the
        // pooled query are still released in finally.
        Cursor cursor2 = androidx.lifecycle.v1.W(roomDatabase7, query2, false);
        try {
            int chatMessageUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "chatMessageUuid");
            int timetableUuidColumn = CursorUtil.getColumnIndexOrThrow(cursor2, "timetableUuid");
            if (cursor2.moveToFirst()) {
                String foundMessageUuid = cursor2.isNull(chatMessageUuidColumn) ? null : cursor2.getString(chatMessageUuidColumn);
                String foundTimetableUuid = cursor2.isNull(timetableUuidColumn) ? null : cursor2.getString(timetableUuidColumn);
                chatMessageTimetable = new ChatMessageTimetable(foundMessageUuid, foundTimetableUuid);
            } else {
                chatMessageTimetable = null;
            }
        } finally {
            cursor2.close();
            query2.release();
        }
        // Inserts the link only when absent, so running this loader twice for the same message and
        // timetable leaves one link row. The insert goes through the adapter field named
        // localChatStateAdapter.
        if (chatMessageTimetable == null) {
            ChatMessageTimetable chatMessageTimetable2 = new ChatMessageTimetable(str3, str2);
            RoomDatabase roomDatabase8 = timetableDao2.database;
            roomDatabase8.assertNotSuspendingTransaction();
            roomDatabase8.beginTransaction();
            try {
                timetableDao2.localChatStateAdapter.insert(chatMessageTimetable2);
                roomDatabase8.setTransactionSuccessful();
            } finally {
                roomDatabase8.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }
}
