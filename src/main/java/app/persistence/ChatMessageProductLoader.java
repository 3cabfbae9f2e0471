/*
 * Reads rows that link chat messages to purchased item collections and pairs each row with its
 * list of collections, all inside one database transaction. The distinct collection uuids from the
 * rows go into a map that the dao's fillCollections is given to fill. The cursor is then rewound
 * and each row becomes a PurchasedItemCollectionWrapper holding its link and that uuid's list.
 * Variant 0 returns a wrapper for the first row or null, and any other variant returns a list of
 * wrappers for all rows. finalize releases the statement.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.ChatMessagePurchasedItemCollection;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;
import app.chat.relation.PurchasedItemCollectionWrapper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChatMessageProductLoader implements Callable {
    public final int variant;
    public final PurchasedItemCollectionDao dao;
    public final RoomSQLiteQuery statement;

    public ChatMessageProductLoader(PurchasedItemCollectionDao pic, RoomSQLiteQuery statement, int i) {
        this.variant = i;
        this.dao = pic;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.variant;
        RoomSQLiteQuery statement = this.statement;
        PurchasedItemCollectionDao purchasedItemCollectionDao = this.dao;
        // The variant set at construction picks the result shape: a single wrapper or null for 0,
        // and an ArrayList of wrappers for any other value.
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = purchasedItemCollectionDao.database;
                // Reading rows, filling the collections and mapping all run in one transaction. If
                // anything throws, setTransactionSuccessful is skipped, so endTransaction does not
                // commit.
                roomDatabase.beginTransaction();
                PurchasedItemCollectionWrapper result = null;
                try {
                    Cursor Query = v1.W(roomDatabase, statement, true);
                    try {
                        // getColumnIndexOrThrow throws if the result has no column of that name,
                        // which aborts the transaction before any row is read.
                        int cursorIndexOfChatMessageUuid = CursorUtil.getColumnIndexOrThrow(Query, "chatMessageUuid");
                        int cursorIndexOfPurchasedItemCollectionUuid = CursorUtil.getColumnIndexOrThrow(Query, "purchasedItemCollectionUuid");
                        ArrayMap relationMap = new ArrayMap(0);
                        // The first pass makes one empty list per distinct non-null collection
                        // uuid. For example, rows (m1,c1), (m2,c1) and (m3,null) give the map {c1:
                        // []}.
                        while (Query.moveToNext()) {
                            String string = Query.isNull(cursorIndexOfPurchasedItemCollectionUuid) ? null : Query.getString(cursorIndexOfPurchasedItemCollectionUuid);
                            if (string != null && !relationMap.containsKey(string)) {
                                relationMap.put(string, new ArrayList());
                            }
                        }
                        // Rewinding to -1 lets the mapping pass below start again at the first row
                        // after the key-collecting pass reached the end.
                        Query.moveToPosition(-1);
                        purchasedItemCollectionDao.fillCollections(relationMap);
                        // Only the first row is mapped. With no rows, result stays null, yet the
                        // transaction is still marked successful.
                        if (Query.moveToFirst()) {
                            ChatMessagePurchasedItemCollection link = new ChatMessagePurchasedItemCollection(Query.isNull(cursorIndexOfChatMessageUuid) ? null : Query.getString(cursorIndexOfChatMessageUuid), Query.isNull(cursorIndexOfPurchasedItemCollectionUuid) ? null : Query.getString(cursorIndexOfPurchasedItemCollectionUuid));
                            // A non-null uuid was put in the map by the first pass, so rows that
                            // share a collection uuid get the same list object. A null uuid gets a
                            // fresh empty list.
                            ArrayList collections = (ArrayList) (!Query.isNull(cursorIndexOfPurchasedItemCollectionUuid) ? relationMap.get(Query.getString(cursorIndexOfPurchasedItemCollectionUuid)) : new ArrayList());
                            result = new PurchasedItemCollectionWrapper();
                            result.chatMessageLink = link;
                            result.collections = collections;
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed in the inner finally, before endTransaction runs in
                        // the outer one.
                        Query.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return result;
            default:
                RoomDatabase roomDatabase2 = purchasedItemCollectionDao.database;
                roomDatabase2.beginTransaction();
                try {
                    Cursor Query2 = v1.W(roomDatabase2, statement, true);
                    try {
                        int cursorIndexOfChatMessageUuid2 = CursorUtil.getColumnIndexOrThrow(Query2, "chatMessageUuid");
                        int cursorIndexOfPurchasedItemCollectionUuid2 = CursorUtil.getColumnIndexOrThrow(Query2, "purchasedItemCollectionUuid");
                        ArrayMap relationMap2 = new ArrayMap(0);
                        while (Query2.moveToNext()) {
                            String string2 = Query2.isNull(cursorIndexOfPurchasedItemCollectionUuid2) ? null : Query2.getString(cursorIndexOfPurchasedItemCollectionUuid2);
                            if (string2 != null && !relationMap2.containsKey(string2)) {
                                relationMap2.put(string2, new ArrayList());
                            }
                        }
                        Query2.moveToPosition(-1);
                        purchasedItemCollectionDao.fillCollections(relationMap2);
                        // Each row gives one wrapper, added in cursor order. An empty result gives
                        // an empty list.
                        ArrayList arrayList = new ArrayList(Query2.getCount());
                        while (Query2.moveToNext()) {
                            ChatMessagePurchasedItemCollection link2 = new ChatMessagePurchasedItemCollection(Query2.isNull(cursorIndexOfChatMessageUuid2) ? null : Query2.getString(cursorIndexOfChatMessageUuid2), Query2.isNull(cursorIndexOfPurchasedItemCollectionUuid2) ? null : Query2.getString(cursorIndexOfPurchasedItemCollectionUuid2));
                            ArrayList collections2 = (ArrayList) (!Query2.isNull(cursorIndexOfPurchasedItemCollectionUuid2) ? relationMap2.get(Query2.getString(cursorIndexOfPurchasedItemCollectionUuid2)) : new ArrayList());
                            PurchasedItemCollectionWrapper wrapper = new PurchasedItemCollectionWrapper();
                            wrapper.chatMessageLink = link2;
                            wrapper.collections = collections2;
                            arrayList.add(wrapper);
                        }
                        roomDatabase2.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        Query2.close();
                    }
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }

    /**
     * Both branches release the same statement, so each variant frees its query when the object is
     * finalized.
     */
    @Override
    public final void finalize() {
        int i = this.variant;
        RoomSQLiteQuery statement = this.statement;
        switch (i) {
            case 0:
                statement.release();
                return;
            default:
                statement.release();
                return;
        }
    }
}
