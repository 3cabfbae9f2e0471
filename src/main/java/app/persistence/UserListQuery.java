/*
 * Runs a prepared user query and maps every result row to a User2, returning an ArrayList in
 * cursor order. UserDao gives it to a Flow or LiveData, which calls call again after each change
 * to the user table. The same RoomSQLiteQuery is therefore reused across calls, and only the
 * cursor is closed each time. The query goes back to Room's pool in finalize, once the callable is
 * garbage collected.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import com.google.android.gms.measurement.internal.x_2;

import app.chat.model.User2;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserListQuery implements Callable {
    // Both kinds run the same user list query.
    public final int kind;
    public final UserDao dao;
    /**
     * Owned by this object from construction: the caller must not release or reuse it.
     */
    public final RoomSQLiteQuery statement;

    public UserListQuery(UserDao userDao, RoomSQLiteQuery queryHandle, int i) {
        this.kind = i;
        this.dao = userDao;
        this.statement = queryHandle;
    }

    @Override
    public final Object call() {
        RoomSQLiteQuery query = this.statement;
        UserDao userDao = this.dao;
        switch (this.kind) {
            case 0: {
                Cursor cursor = v1.W(userDao.database, query, false);
                try {
                    // Column indices are looked up by name once per call. Then, for each row, a
                    // NULL column becomes a null field and any other value is read as text or, for
                    // the timestamp, as a boxed long.
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int nicknameIndex = CursorUtil.getColumnIndex(cursor, "nickname");
                    int countryCodeIndex = CursorUtil.getColumnIndex(cursor, "phoneNumberCountryCode");
                    int phoneNumberIndex = CursorUtil.getColumnIndex(cursor, "phoneNumber");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "userProfileImageUpdatedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                        String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        userDao.lock.getClass();
                        arrayList.add(new User2(id, nickname, countryCode, phoneNumber, x_2.e(updatedAt)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here. The query must stay usable for the next call
                    // that follows a table change.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = v1.W(userDao.database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int nicknameIndex = CursorUtil.getColumnIndex(cursor, "nickname");
                    int countryCodeIndex = CursorUtil.getColumnIndex(cursor, "phoneNumberCountryCode");
                    int phoneNumberIndex = CursorUtil.getColumnIndex(cursor, "phoneNumber");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "userProfileImageUpdatedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                        String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                        Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        userDao.lock.getClass();
                        arrayList.add(new User2(id, nickname, countryCode, phoneNumber, x_2.e(updatedAt)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
