/*
 * Maps chat_message rows to ChatMessage objects for statements that ChatMessageDao has already
 * bound, as the Callable behind its LiveData results. The DAO supplies the database and the caller
 * supplies the statement. call reruns that same statement every time it is invoked, so the
 * statement is released only when this object is finalized. The two list branches each open a
 * transaction, read every row into an ArrayList in cursor order, and commit before returning. The
 * single-row branch reads without a transaction. All three branches decode each column exactly as
 * ChatMessageDao.getByUuid does.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;

import enums.MessageOrigin;

import app.chat.model.ChatMessage;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs one of the chat message queries of {@link ChatMessageDao}: indices 0 and 1 read a list of
 * messages inside a transaction, any other index reads the first matching message or null.
 */
public final class ChatMessageQuery implements Callable {
    /**
     * Set once at construction; ChatMessageDao passes 0 for both of its LiveData queries. It picks
     * the branch of call, and finalize switches on it too.
     */
    public final int queryIndex;
    /**
     * Only its database field is read, giving the database the cursor is opened against.
     */
    public final ChatMessageDao dao;
    /**
     * The caller binds this statement before construction. From then on this object owns it and
     * reuses it on every call.
     */
    public final RoomSQLiteQuery statement;

    public ChatMessageQuery(ChatMessageDao dao, RoomSQLiteQuery statement, int queryIndex) {
        this.queryIndex = queryIndex;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Releases the statement back to the RoomSQLiteQuery pool when the garbage collector reclaims
     * this object. Every index takes the same release path. Until then the statement stays out of
     * the pool, so repeated calls can keep rerunning it with its original bindings.
     */
    @Override
    public final void finalize() {
        switch (this.queryIndex) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    /**
     * Returns an ArrayList of ChatMessage for indices 0 and 1, and a single ChatMessage or null
     * for any other index. Callers must cast the Object according to the index they chose. An
     * exception from column lookup or MessageOrigin.valueOf propagates after the cursor is closed.
     * In the list branches, it also propagates after the transaction ends without a commit.
     */
    @Override
    public final Object call() {
        int queryIndex = this.queryIndex;
        RoomSQLiteQuery queryHandle = this.statement;
        ChatMessageDao chatMessageDao = this.dao;
        switch (queryIndex) {
            case 0: {
                // The whole read happens inside one transaction, so every mapped row comes from a
                // single read of the table.
                RoomDatabase roomDatabase = chatMessageDao.database;
                roomDatabase.beginTransaction();
                try {
                    Cursor cursor = v1.W(roomDatabase, queryHandle, false);
                    try {
                        // Column positions are resolved once per call, before the loop, not once
                        // per row. A missing column throws before any row is mapped, so nothing
                        // partial is returned.
                        int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                        int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                        int stickyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sticky");
                        int fromUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromUserId");
                        int toUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toUserId");
                        int messageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageTime");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int buttonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonText");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int openUrlInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openUrlInApp");
                        int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                        int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
                        int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                        int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
                        int carouselIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carousel");
                        int carouselSortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carouselSortOrder");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        int localStateFlagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localStateFlags");
                        // getCount sizes the list up front. An empty result gives an empty list,
                        // never null.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        // A fresh cursor starts before the first row. moveToNext therefore visits
                        // every row once, the first included, in the ORDER BY order of the bound
                        // statement.
                        while (cursor.moveToNext()) {
                            String uuid;
                            if (cursor.isNull(uuidIndex)) {
                                uuid = null;
                            } else {
                                uuid = cursor.getString(uuidIndex);
                            }
                            long chatId = cursor.getLong(chatIdIndex);
                            // Nonzero means true: a stored 1 gives true and 0 gives false.
                            boolean sticky = cursor.getInt(stickyIndex) != 0;
                            long fromUserId = cursor.getLong(fromUserIdIndex);
                            long toUserId = cursor.getLong(toUserIdIndex);
                            // Boxed so that a NULL column stays null instead of becoming 0 before
                            // x_2.e receives it.
                            Long messageTimeValue;
                            if (cursor.isNull(messageTimeIndex)) {
                                messageTimeValue = null;
                            } else {
                                messageTimeValue = Long.valueOf(cursor.getLong(messageTimeIndex));
                            }
                            Date messageTime = x_2.e(messageTimeValue);
                            String type;
                            if (cursor.isNull(typeIndex)) {
                                type = null;
                            } else {
                                type = cursor.getString(typeIndex);
                            }
                            String body;
                            if (cursor.isNull(bodyIndex)) {
                                body = null;
                            } else {
                                body = cursor.getString(bodyIndex);
                            }
                            String buttonText;
                            if (cursor.isNull(buttonTextIndex)) {
                                buttonText = null;
                            } else {
                                buttonText = cursor.getString(buttonTextIndex);
                            }
                            String url;
                            if (cursor.isNull(urlIndex)) {
                                url = null;
                            } else {
                                url = cursor.getString(urlIndex);
                            }
                            boolean openUrlInApp = cursor.getInt(openUrlInAppIndex) != 0;
                            int width = cursor.getInt(widthIndex);
                            int height = cursor.getInt(heightIndex);
                            String originName;
                            if (cursor.isNull(originIndex)) {
                                originName = null;
                            } else {
                                originName = cursor.getString(originIndex);
                            }
                            MessageOrigin messageOrigin;
                            // Only a non-null name goes to valueOf, so a NULL origin column yields
                            // a null MessageOrigin. A name that matches no constant throws and
                            // aborts the whole list.
                            if (originName != null) {
                                messageOrigin = MessageOrigin.valueOf(originName);
                            } else {
                                messageOrigin = null;
                            }
                            String backgroundColor;
                            if (cursor.isNull(backgroundColorIndex)) {
                                backgroundColor = null;
                            } else {
                                backgroundColor = cursor.getString(backgroundColorIndex);
                            }
                            String textColor;
                            if (cursor.isNull(textColorIndex)) {
                                textColor = null;
                            } else {
                                textColor = cursor.getString(textColorIndex);
                            }
                            String carousel;
                            if (cursor.isNull(carouselIndex)) {
                                carousel = null;
                            } else {
                                carousel = cursor.getString(carouselIndex);
                            }
                            Long carouselSortOrder;
                            if (cursor.isNull(carouselSortOrderIndex)) {
                                carouselSortOrder = null;
                            } else {
                                carouselSortOrder = Long.valueOf(cursor.getLong(carouselSortOrderIndex));
                            }
                            String title;
                            if (cursor.isNull(titleIndex)) {
                                title = null;
                            } else {
                                title = cursor.getString(titleIndex);
                            }
                            String description;
                            if (cursor.isNull(descriptionIndex)) {
                                description = null;
                            } else {
                                description = cursor.getString(descriptionIndex);
                            }
                            // These twenty arguments follow the ChatMessage constructor order.
                            // Several neighbouring ones are Strings, such as body, buttonText and
                            // url, or backgroundColor and textColor, so swapping two of them still
                            // compiles but stores values in the wrong fields.
                            ChatMessage m = new ChatMessage(uuid, chatId, sticky, fromUserId, toUserId, messageTime, type, body, buttonText, url, openUrlInApp, width, height, messageOrigin, backgroundColor, textColor, carousel, carouselSortOrder, title, description);
                            // sortOrder, updatedAt and localStateFlags are set as fields after
                            // construction, because the constructor does not take them.
                            m.sortOrder = cursor.getLong(sortOrderIndex);
                            Long updatedAtValue;
                            // The null test is written the other way round from the other columns,
                            // but the result is the same: NULL gives a null Long, and anything
                            // else gives its boxed value.
                            if (!cursor.isNull(updatedAtIndex)) {
                                updatedAtValue = Long.valueOf(cursor.getLong(updatedAtIndex));
                            } else {
                                updatedAtValue = null;
                            }
                            Date updatedAt = x_2.e(updatedAtValue);
                            m.updatedAt = updatedAt;
                            m.localStateFlags = cursor.getInt(localStateFlagsIndex);
                            // Rows are appended in cursor order, so the list index matches the
                            // row's position in the ORDER BY result.
                            arrayList.add(m);
                        }
                        // Reached only after every row has mapped. An exception on any row skips
                        // this line, and the transaction then ends without a commit.
                        roomDatabase.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // This inner finally closes the cursor before the outer finally ends the
                        // transaction, so the transaction never ends with the cursor still open.
                        cursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // Maps rows exactly like index 0, with its own transaction and its own list. The two
            // branches differ only in the index a caller passes, so a change to the mapping must
            // be made in both.
            case 1: {
                RoomDatabase roomDatabase = chatMessageDao.database;
                roomDatabase.beginTransaction();
                try {
                    // The statement is run again with the bindings the caller set, so each call
                    // sees the table's current contents for the same parameters.
                    Cursor cursor = v1.W(roomDatabase, queryHandle, false);
                    try {
                        int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                        int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                        int stickyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sticky");
                        int fromUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromUserId");
                        int toUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toUserId");
                        int messageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageTime");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int buttonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonText");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int openUrlInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openUrlInApp");
                        int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                        int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
                        int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                        int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
                        int carouselIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carousel");
                        int carouselSortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carouselSortOrder");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        int localStateFlagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localStateFlags");
                        // An empty result gives an empty list here as well, never null.
                        ArrayList arrayList2 = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String uuid;
                            if (cursor.isNull(uuidIndex)) {
                                uuid = null;
                            } else {
                                uuid = cursor.getString(uuidIndex);
                            }
                            long chatId = cursor.getLong(chatIdIndex);
                            boolean sticky = cursor.getInt(stickyIndex) != 0;
                            long fromUserId = cursor.getLong(fromUserIdIndex);
                            long toUserId = cursor.getLong(toUserIdIndex);
                            Long messageTimeValue;
                            if (cursor.isNull(messageTimeIndex)) {
                                messageTimeValue = null;
                            } else {
                                messageTimeValue = Long.valueOf(cursor.getLong(messageTimeIndex));
                            }
                            Date messageTime = x_2.e(messageTimeValue);
                            String type;
                            if (cursor.isNull(typeIndex)) {
                                type = null;
                            } else {
                                type = cursor.getString(typeIndex);
                            }
                            String body;
                            if (cursor.isNull(bodyIndex)) {
                                body = null;
                            } else {
                                body = cursor.getString(bodyIndex);
                            }
                            String buttonText;
                            if (cursor.isNull(buttonTextIndex)) {
                                buttonText = null;
                            } else {
                                buttonText = cursor.getString(buttonTextIndex);
                            }
                            String url;
                            if (cursor.isNull(urlIndex)) {
                                url = null;
                            } else {
                                url = cursor.getString(urlIndex);
                            }
                            boolean openUrlInApp = cursor.getInt(openUrlInAppIndex) != 0;
                            int width = cursor.getInt(widthIndex);
                            int height = cursor.getInt(heightIndex);
                            String originName;
                            if (cursor.isNull(originIndex)) {
                                originName = null;
                            } else {
                                originName = cursor.getString(originIndex);
                            }
                            // Same rule as index 0, written as a conditional expression: null
                            // stays null, and any other text must name a MessageOrigin constant.
                            MessageOrigin messageOrigin2 = originName != null ? MessageOrigin.valueOf(originName) : null;
                            String backgroundColor;
                            if (cursor.isNull(backgroundColorIndex)) {
                                backgroundColor = null;
                            } else {
                                backgroundColor = cursor.getString(backgroundColorIndex);
                            }
                            String textColor;
                            if (cursor.isNull(textColorIndex)) {
                                textColor = null;
                            } else {
                                textColor = cursor.getString(textColorIndex);
                            }
                            String carousel;
                            if (cursor.isNull(carouselIndex)) {
                                carousel = null;
                            } else {
                                carousel = cursor.getString(carouselIndex);
                            }
                            Long carouselSortOrder;
                            if (cursor.isNull(carouselSortOrderIndex)) {
                                carouselSortOrder = null;
                            } else {
                                carouselSortOrder = Long.valueOf(cursor.getLong(carouselSortOrderIndex));
                            }
                            String title;
                            if (cursor.isNull(titleIndex)) {
                                title = null;
                            } else {
                                title = cursor.getString(titleIndex);
                            }
                            String description;
                            if (cursor.isNull(descriptionIndex)) {
                                description = null;
                            } else {
                                description = cursor.getString(descriptionIndex);
                            }
                            // Same argument order as index 0; keep the two calls identical if a
                            // column is added.
                            ChatMessage m2 = new ChatMessage(uuid, chatId, sticky, fromUserId, toUserId, messageTime, type, body, buttonText, url, openUrlInApp, width, height, messageOrigin2, backgroundColor, textColor, carousel, carouselSortOrder, title, description);
                            m2.sortOrder = cursor.getLong(sortOrderIndex);
                            Long updatedAtValue;
                            // As in index 0, an inverted null test that still maps NULL to a null
                            // Long.
                            if (!cursor.isNull(updatedAtIndex)) {
                                updatedAtValue = Long.valueOf(cursor.getLong(updatedAtIndex));
                            } else {
                                updatedAtValue = null;
                            }
                            Date updatedAt = x_2.e(updatedAtValue);
                            m2.updatedAt = updatedAt;
                            m2.localStateFlags = cursor.getInt(localStateFlagsIndex);
                            arrayList2.add(m2);
                        }
                        // Commits only once all rows have mapped, matching index 0.
                        roomDatabase.setTransactionSuccessful();
                        return arrayList2;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // Runs after the cursor has been closed and whether or not the commit line was
                    // reached. An early exception therefore ends the transaction uncommitted.
                    roomDatabase.endTransaction();
                }
            }
            // No transaction and no list: at most one row is mapped. A statement that matches
            // several rows returns only the first one in the statement's order.
            default: {
                CloseDatabase closeDatabase = chatMessageDao.database;
                // Stays null when the cursor has no row, and that null is the return value for no
                // match.
                Object obj = null;
                Cursor cursor = v1.W(closeDatabase, queryHandle, false);
                try {
                    int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int stickyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sticky");
                    int fromUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromUserId");
                    int toUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toUserId");
                    int messageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageTime");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int buttonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonText");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int openUrlInAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openUrlInApp");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
                    int carouselIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carousel");
                    int carouselSortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "carouselSortOrder");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int localStateFlagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localStateFlags");
                    // moveToFirst returns false for an empty result, which skips the mapping and
                    // leaves obj null.
                    if (cursor.moveToFirst()) {
                        String uuid;
                        if (cursor.isNull(uuidIndex)) {
                            uuid = null;
                        } else {
                            uuid = cursor.getString(uuidIndex);
                        }
                        long chatId = cursor.getLong(chatIdIndex);
                        boolean sticky = cursor.getInt(stickyIndex) != 0;
                        long fromUserId = cursor.getLong(fromUserIdIndex);
                        long toUserId = cursor.getLong(toUserIdIndex);
                        Long messageTimeValue;
                        if (cursor.isNull(messageTimeIndex)) {
                            messageTimeValue = null;
                        } else {
                            messageTimeValue = Long.valueOf(cursor.getLong(messageTimeIndex));
                        }
                        Date messageTime = x_2.e(messageTimeValue);
                        String type;
                        if (cursor.isNull(typeIndex)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeIndex);
                        }
                        String body;
                        if (cursor.isNull(bodyIndex)) {
                            body = null;
                        } else {
                            body = cursor.getString(bodyIndex);
                        }
                        String buttonText;
                        if (cursor.isNull(buttonTextIndex)) {
                            buttonText = null;
                        } else {
                            buttonText = cursor.getString(buttonTextIndex);
                        }
                        String url;
                        if (cursor.isNull(urlIndex)) {
                            url = null;
                        } else {
                            url = cursor.getString(urlIndex);
                        }
                        boolean openUrlInApp = cursor.getInt(openUrlInAppIndex) != 0;
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        String originName;
                        if (cursor.isNull(originIndex)) {
                            originName = null;
                        } else {
                            originName = cursor.getString(originIndex);
                        }
                        // A NULL origin gives null. Unknown text makes valueOf throw before obj is
                        // assigned, so the caller gets the exception instead of a partial message.
                        MessageOrigin messageOrigin3 = originName != null ? MessageOrigin.valueOf(originName) : null;
                        String backgroundColor;
                        if (cursor.isNull(backgroundColorIndex)) {
                            backgroundColor = null;
                        } else {
                            backgroundColor = cursor.getString(backgroundColorIndex);
                        }
                        String textColor;
                        if (cursor.isNull(textColorIndex)) {
                            textColor = null;
                        } else {
                            textColor = cursor.getString(textColorIndex);
                        }
                        String carousel;
                        if (cursor.isNull(carouselIndex)) {
                            carousel = null;
                        } else {
                            carousel = cursor.getString(carouselIndex);
                        }
                        Long carouselSortOrder;
                        if (cursor.isNull(carouselSortOrderIndex)) {
                            carouselSortOrder = null;
                        } else {
                            carouselSortOrder = Long.valueOf(cursor.getLong(carouselSortOrderIndex));
                        }
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        String description;
                        if (cursor.isNull(descriptionIndex)) {
                            description = null;
                        } else {
                            description = cursor.getString(descriptionIndex);
                        }
                        ChatMessage m3 = new ChatMessage(uuid, chatId, sticky, fromUserId, toUserId, messageTime, type, body, buttonText, url, openUrlInApp, width, height, messageOrigin3, backgroundColor, textColor, carousel, carouselSortOrder, title, description);
                        m3.sortOrder = cursor.getLong(sortOrderIndex);
                        // Starts as null and is replaced only for a non-NULL column, giving the
                        // same result as the if/else in the list branches.
                        Long updatedAtValue = null;
                        if (!cursor.isNull(updatedAtIndex)) {
                            updatedAtValue = Long.valueOf(cursor.getLong(updatedAtIndex));
                        }
                        Date updatedAt = x_2.e(updatedAtValue);
                        m3.updatedAt = updatedAt;
                        m3.localStateFlags = cursor.getInt(localStateFlagsIndex);
                        // Assigned only after every field, the three post-construction fields
                        // included, has been set.
                        obj = m3;
                    }
                } finally {
                    // Only the cursor is closed here. The statement is kept for finalize, because
                    // call may run again with it.
                    cursor.close();
                }
                // Either the single mapped ChatMessage or null, returned after the cursor is
                // closed.
                return obj;
            }
        }
    }
}
