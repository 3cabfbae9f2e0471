/*
 * Queries the Room user table and maps each result row to a User2, reading id, nickname,
 * phoneNumberCountryCode, phoneNumber and userProfileImageUpdatedAt by column name. findById runs
 * once on the calling thread and returns the pooled query itself. findByIds, getUsers and
 * loadByIds instead hand their query to a UserListQuery, which reruns it whenever the user table
 * changes and releases it only when finalized. The timestamp passes through x_2.e before a User2
 * is built.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;

import app.chat.model.User2;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;

import app.compat.CollectionToStringFormatter;
import util.ColorParser;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class UserDao {
    public final x_2 lock = new x_2(15);
    public final CloseDatabase database;
    public final MultiEntityInserter userInsertAdapter;
    public final EntityUpdateAdapter userUpdateAdapter;

    /**
     * The kind 20 EntityWriteAdapter is the `DELETE FROM user WHERE id = ?` statement.
     */
    public UserDao(CloseDatabase closeDatabase) {
        this.database = closeDatabase;
        this.userInsertAdapter = new MultiEntityInserter(this, closeDatabase, 6);
        new EntityWriteAdapter(closeDatabase, 20);
        this.userUpdateAdapter = new EntityUpdateAdapter(this, closeDatabase, 5);
    }

    /**
     * Acquires a one-argument query from Room's pool and binds the id. Returns null when no row
     * has that id; otherwise it builds a User2 from the first row only. It must not be called on
     * the main thread.
     */
    public final User2 findById(long j) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user where id = ?", 1);
        query.bindLong(1, j);
        this.database.assertNotMainThread();
        Cursor cursor = v1.W(this.database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int nicknameIndex = CursorUtil.getColumnIndex(cursor, "nickname");
            int countryCodeIndex = CursorUtil.getColumnIndex(cursor, "phoneNumberCountryCode");
            int phoneNumberIndex = CursorUtil.getColumnIndex(cursor, "phoneNumber");
            int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "userProfileImageUpdatedAt");
            User2 user = null;
            // moveToFirst is false on an empty cursor, so user stays null and null is returned.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                this.lock.getClass();
                user = new User2(id, nickname, countryCode, phoneNumber, x_2.e(updatedAt));
            }
            return user;
        } finally {
            // The cursor is closed and the query released even if mapping throws. A released query
            // goes back to the pool and must not be used again.
            cursor.close();
            query.release();
        }
    }

    /**
     * The query is acquired for size arguments and binds indices 1 to size, so the builder must
     * hold exactly that many placeholders. Each element is cast to Long, and a null element binds
     * NULL, which an IN list never matches.
     */
    public final Flow findByIds(List list) {
        StringBuilder builder = CollectionToStringFormatter.start("SELECT * FROM user where id in (");
        int size = list.size();
        ColorParser.appendPlaceholders(size, builder);
        builder.append(")");
        String sql = builder.toString();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, size);
        Iterator it = list.iterator();
        int i = 1;
        while (it.hasNext()) {
            Long id = (Long) it.next();
            if (id == null) {
                query.bindNull(i);
            } else {
                query.bindLong(i, id.longValue());
            }
            i++;
        }
        // The Flow runs UserListQuery kind 0 again after each change Room reports on the user
        // table, outside a transaction. The query is not released here because those later runs
        // still need it.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"user"}, new UserListQuery(this, query, 0));
    }

    /** Every stored user; the LiveData reruns the query whenever the user table changes. */
    public final androidx.lifecycle.LiveData<List<app.chat.model.User2>> getUsers() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new UserListQuery(this, query, 0));
    }

    /** The stored users with these ids; the LiveData reruns the query whenever the user table changes. */
    public final androidx.lifecycle.LiveData<List<app.chat.model.User2>> loadByIds(List ids) {
        // For example, ids [3, 8] give `SELECT * FROM user where id in (?,?)`, with 3 bound at 1
        // and 8 at 2. Elements are read as Number, so both Integer and Long ids work.
        StringBuilder builder = new StringBuilder("SELECT * FROM user where id in (");
        int size = ids.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        int index = 1;
        for (Object id : ids) {
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, ((Number) id).longValue());
            }
            index++;
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new UserListQuery(this, query, 0));
    }
}
