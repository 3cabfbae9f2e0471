/*
 * Saves an incoming purchased item collection and links it to a chat message, as the body of a
 * two-argument coroutine lambda. invokeSuspend first reconciles the stored collection with the
 * incoming one. It touches the database and item images only when the collection is new or has
 * changed. It then looks up the link row for the chat message uuid and collection uuid and inserts
 * a link only if none exists. The captured values are set once in the constructor and copied by
 * create.
 */
package app.chat.sync;

import android.database.Cursor;

import app.chat.model.ChatMessagePurchasedItemCollection;
import app.chat.model.PurchasedItemCollection;
import app.persistence.PurchasedItemCollectionDao;
import kotlin.coroutines.Continuation;
import coroutines.ArityLambdaImpl;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import shop.ItemHolder;
import relations.PurchasedItemCollectionWithItems;
import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

public final class ChatMessageItemsSync extends ArityLambdaImpl implements Function2 {
    public final PurchasedItemCollectionWithItems $collection;
    public final String $chatMessageUuid;
    public final PurchasedItemImageManager $this_run;

    public ChatMessageItemsSync(PurchasedItemImageManager purchasedItemImageManager, PurchasedItemCollectionWithItems purchasedItemCollection, String str, Continuation continuation) {
        super(2, continuation);
        this.$this_run = purchasedItemImageManager;
        this.$collection = purchasedItemCollection;
        this.$chatMessageUuid = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores obj and copies the three captured values, so each run gets a fresh instance
        // bound to the given continuation.
        return new ChatMessageItemsSync(this.$this_run, this.$collection, this.$chatMessageUuid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ChatMessageItemsSync) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is discarded and callers always get Unit, since the body
        // returns Unit on every path.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        PurchasedItemImageManager purchasedItemImageManager = this.$this_run;
        purchasedItemImageManager.getClass();
        PurchasedItemCollectionWithItems purchasedItemCollection = this.$collection;
        PurchasedItemCollection collectionEntity = purchasedItemCollection.getPurchasedItemCollection();
        PurchasedItemCollectionDao purchasedItemCollectionDao = purchasedItemImageManager.purchasedItemCollectionDao;
        String collectionUuid = collectionEntity.uuid;
        // Looked up by the incoming collection's uuid. Null means nothing is stored yet, which
        // takes the insert branch below.
        PurchasedItemCollectionWithItems collection = purchasedItemCollectionDao.getCollection(collectionUuid);
        ChatMessagePurchasedItemCollection chatMessagePurchasedItemCollection;
        if (collection != null) {
            // Null-safe equals: an equal stored copy skips every write and image step and goes
            // straight to the link check.
            if (!Intrinsics.areEqual(collection, purchasedItemCollection)) {
                for (ItemHolder itemHolder : purchasedItemCollection.items) {
                    purchasedItemImageManager.imageService.clearCachedImages(itemHolder.getItem().collectionItems);
                }
                RoomDatabase database = purchasedItemCollectionDao.database;
                // The replace runs in its own transaction. endTransaction in the finally commits
                // only if setTransactionSuccessful was reached, and otherwise rolls back.
                database.beginTransaction();
                try {
                    purchasedItemCollectionDao.replaceCollection(purchasedItemCollection);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Image deletion uses the stored snapshot read before the replace and runs only
                // after the new rows have committed. Preparing the incoming collection's images
                // follows it.
                purchasedItemImageManager.deleteItemImages(collection);
                purchasedItemImageManager.prepareItemImages(purchasedItemCollection);
            }
        } else {
            for (ItemHolder itemHolder : purchasedItemCollection.items) {
                purchasedItemImageManager.imageService.clearCachedImages(itemHolder.getItem().collectionItems);
            }
            RoomDatabase database = purchasedItemCollectionDao.database;
            database.beginTransaction();
            try {
                // The new collection and its items are inserted in one transaction. There are no
                // old images to delete here, so only prepare runs afterwards.
                purchasedItemCollectionDao.insertCollectionWithItems(purchasedItemCollection);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            purchasedItemImageManager.prepareItemImages(purchasedItemCollection);
        }
        purchasedItemCollectionDao.getClass();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // Pooled query with two placeholders: position 1 takes the chat message uuid and position
        // 2 takes the collection uuid. A null value is bound as SQL NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid = ? AND purchasedItemCollectionUuid = ?", 2);
        String chatMessageUuid = this.$chatMessageUuid;
        if (chatMessageUuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatMessageUuid);
        }
        if (collectionUuid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, collectionUuid);
        }
        RoomDatabase queryDatabase = purchasedItemCollectionDao.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            Cursor cursor = androidx.lifecycle.v1.W(queryDatabase, query, false);
            try {
                // The column lookup throws if the result lacks the column, rather than returning
                // -1.
                int chatMessageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageUuid");
                int collectionUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchasedItemCollectionUuid");
                // Only the first matching row is read. An empty result leaves the link null, which
                // triggers the insert below.
                if (cursor.moveToFirst()) {
                    chatMessagePurchasedItemCollection = new ChatMessagePurchasedItemCollection(cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex), cursor.isNull(collectionUuidIndex) ? null : cursor.getString(collectionUuidIndex));
                } else {
                    chatMessagePurchasedItemCollection = null;
                }
                queryDatabase.setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query is returned to the pool even when mapping
                // throws. The outer finally still ends the transaction.
                cursor.close();
                query.release();
            }
        } finally {
            queryDatabase.endTransaction();
        }
        // Inserts only when no link row was found, so repeated runs for the same pair write a
        // single link. The insert has its own transaction.
        if (chatMessagePurchasedItemCollection == null) {
            ChatMessagePurchasedItemCollection chatMessagePurchasedItemCollection2 = new ChatMessagePurchasedItemCollection(this.$chatMessageUuid, collectionUuid);
            RoomDatabase insertDatabase = purchasedItemCollectionDao.database;
            insertDatabase.assertNotSuspendingTransaction();
            insertDatabase.beginTransaction();
            try {
                purchasedItemCollectionDao.chatLinkInsertAdapter.insert(chatMessagePurchasedItemCollection2);
                insertDatabase.setTransactionSuccessful();
            } finally {
                insertDatabase.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }
}
