/*
 * Reads and writes purchased-item collections, their items, the properties of each item, and the
 * rows that link chat messages to collections, all through Room queries and adapters on one
 * CloseDatabase. Reading builds a three-level tree. getCollection loads the collection rows,
 * fillItems loads the items for those collection uuids, and fillProperties loads the properties
 * for those item uuids. Each level collects its keys into an ArrayMap of empty lists and lets the
 * level below fill those lists in place before it wraps its own rows. Every single-row insert,
 * update and delete commits in its own transaction. replaceCollection compares a new tree with the
 * stored one and updates the rows that match by uuid, inserts the new ones and deletes the stored
 * ones that are missing.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import java.util.Set;
import androidx.collection.ArrayMap;

import collections.CollectionUtils;
import collections.MapUtils;

import com.garnoro.close.persistence.CloseDatabase;

import app.chat.model.ChatMessagePurchasedItemCollection;
import app.chat.model.PurchasedItem;
import app.chat.model.PurchasedItemCollection;
import app.chat.model.PurchasedItemProperty;

import shop.ItemHolder;
import relations.PurchasedItemCollectionWithItems;

import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomSQLiteQuery;

import java.lang.StringBuilder;


import util.ColorParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one adapter per table and operation. Every method, read or write, opens its transactions
 * on the shared database field.
 */
public final class PurchasedItemCollectionDao {

    /**
     * Every transaction and query goes through this instance. The fill methods open no transaction
     * of their own, so when getCollection or replaceCollection calls them, their queries run
     * inside the caller's open transaction.
     */
    public final CloseDatabase database;

    /**
     * Within this class, only deleteChatMessageLink uses this adapter.
     */
    public final EntityWriteAdapter chatLinkDeleteAdapter;

    /**
     * Within this class, only deleteCollection uses this adapter. It receives the collection row
     * alone.
     */
    public final EntityWriteAdapter collectionDeleteAdapter;

    /**
     * Within this class, only deleteItem uses this adapter. replaceCollection reaches it for
     * stored items that are missing from the new tree.
     */
    public final EntityWriteAdapter itemDeleteAdapter;

    /**
     * Within this class, only the first step of replaceCollection uses this adapter, to write the
     * new collection row.
     */
    public final EntityWriteAdapter collectionUpdateAdapter;

    /**
     * replaceCollection uses this adapter for items whose uuid is already stored under the
     * collection.
     */
    public final EntityWriteAdapter itemUpdateAdapter;

    /**
     * replaceCollection uses this adapter for stored properties of an updated item that the new
     * item no longer lists.
     */
    public final EntityWriteAdapter propertyDeleteAdapter;

    /**
     * replaceCollection uses this adapter for properties whose uuid is already stored for an
     * updated item.
     */
    public final EntityWriteAdapter propertyUpdateAdapter;

    public final MultiEntityInsertionAdapter chatLinkInsertAdapter;

    /**
     * Within this class, only insertCollectionWithItems uses this adapter, and only for the
     * collection row. Items and properties go through insertItem and insertProperty.
     */
    public final MultiEntityInsertionAdapter collectionInsertAdapter;

    /**
     * insertItem is the one method that calls this adapter. insertCollectionWithItems and
     * replaceCollection route item inserts through insertItem.
     */
    public final MultiEntityInsertionAdapter itemInsertAdapter;

    /**
     * insertProperty is the one method that calls this adapter. Both insert paths and the property
     * diff in replaceCollection route through it.
     */
    public final MultiEntityInsertionAdapter propertyInsertAdapter;

    /**
     * Builds all eleven adapters up front against the same database, so every field is set before
     * any method can run. Adapters of the same class differ here only by the integer passed beside
     * the database.
     */
    public PurchasedItemCollectionDao(CloseDatabase database) {
        this.database = database;
        this.collectionInsertAdapter = new MultiEntityInsertionAdapter(database, 2);
        this.itemInsertAdapter = new MultiEntityInsertionAdapter(database, 3);
        this.propertyInsertAdapter = new MultiEntityInsertionAdapter(database, 4);
        this.chatLinkInsertAdapter = new MultiEntityInsertionAdapter(database, 5);
        this.collectionDeleteAdapter = new EntityWriteAdapter(database, 13);
        this.itemDeleteAdapter = new EntityWriteAdapter(database, 14);
        this.propertyDeleteAdapter = new EntityWriteAdapter(database, 16);
        this.chatLinkDeleteAdapter = new EntityWriteAdapter(database, 18);
        this.collectionUpdateAdapter = new EntityWriteAdapter(database, 22);
        this.itemUpdateAdapter = new EntityWriteAdapter(database, 2);
        this.propertyUpdateAdapter = new EntityWriteAdapter(database, 4);
    }

    /**
     * Removes one link row in its own transaction. setTransactionSuccessful sits inside try and
     * endTransaction sits in finally. If the adapter throws, the transaction ends without the
     * success mark and nothing is committed. The other writes in this class use the same pattern.
     */
    public final void deleteChatMessageLink(ChatMessagePurchasedItemCollection link) {
        CloseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.chatLinkDeleteAdapter.handle(link);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Passes only the collection row to its adapter in its own transaction. This method itself
     * issues no delete for the collection's items or properties.
     */
    public final void deleteCollection(PurchasedItemCollection collection) {
        CloseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.collectionDeleteAdapter.handle(collection);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes one item row in its own transaction. replaceCollection calls it for each stored item
     * that the new tree drops. The method passes no property rows to any adapter.
     */
    public final void deleteItem(PurchasedItem item) {
        CloseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.itemDeleteAdapter.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Fills the caller's lists in place. Keys are collection uuids, and each value list receives
     * one PurchasedItemCollectionWithItems for every stored collection row with that uuid, each
     * carrying its items and their properties. For example, with keys "a" and "b" and only "a"
     * stored, the list under "a" gains one wrapper and the list under "b" stays as it was.
     */
    public final void fillCollections(ArrayMap map) {
        Set keys = map.keySet();
        Set keyArray = keys;
        // An empty key set returns at once. No query is built, so no SQL with an empty IN list is
        // ever run.
        if (keyArray.isEmpty()) {
            return;
        }
        // Up to 999 keys, the method builds one query with one bound argument per key. 999 is also
        // SQLite's long-standing default cap on bound parameters. Larger maps skip all of this and
        // go to the v1.h0 call at the end.
        if (map.size() <= 999) {
            StringBuilder sb = new StringBuilder("SELECT `uuid` FROM `purchased_item_collection` WHERE `uuid` IN (");
            int count = keyArray.size();
            ColorParser.appendPlaceholders(count, sb);
            sb.append(")");
            String sql = sb.toString();
            // The statement is acquired with room for count arguments, and the loop below binds
            // positions 1 through count in key-iteration order. The text appended above must
            // therefore hold exactly that many argument slots.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, count);
            Iterator iter = keys.iterator();
            int index = 1;
            while (true) {
                Iterator iterator = iter;
                if (!iterator.hasNext()) {
                    break;
                }
                String key = (String) iterator.next();
                // A null key is bound as SQL NULL. IN never matches NULL, so the list for a null
                // key gets no rows.
                if (key == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindString(index, key);
                }
                index++;
            }
            Cursor _cursor = v1.W(this.database, statement, true);
            try {
                // If the index lookup for "uuid" gives -1, the method returns with every caller
                // list untouched. The finally block still closes the cursor.
                int itemIndex = jm.e0_2.T(_cursor, "uuid");
                if (itemIndex == -1) {
                    return;
                }
                // First pass: it gathers each distinct non-null uuid from column 0 into a map of
                // empty lists. The items for all matched collections can then load in one batch
                // before any wrapper is built.
                ArrayMap itemCollectionMap = new ArrayMap(0);
                while (_cursor.moveToNext()) {
                    String temp;
                    if (_cursor.isNull(0)) {
                        temp = null;
                    } else {
                        temp = _cursor.getString(0);
                    }
                    if (temp != null && !itemCollectionMap.containsKey(temp)) {
                        itemCollectionMap.put(temp, new ArrayList());
                    }
                }
                // Rewinds to before the first row, so the second loop's moveToNext starts again at
                // row 0 instead of finding the cursor exhausted.
                _cursor.moveToPosition(-1);
                // fillItems must run before the second pass. Each wrapper takes its list straight
                // from itemCollectionMap, and those lists are only complete once this call
                // returns.
                this.fillItems(itemCollectionMap);
                while (_cursor.moveToNext()) {
                    String temp2;
                    if (_cursor.isNull(itemIndex)) {
                        temp2 = null;
                    } else {
                        temp2 = _cursor.getString(itemIndex);
                    }
                    // The second pass skips rows whose key is null or is not a key of the caller's
                    // map, so the only lists written are ones the caller supplied.
                    if (temp2 == null) {
                        continue;
                    }
                    ArrayList relation = (ArrayList) map.get(temp2);
                    if (relation == null) {
                        continue;
                    }
                    String string;
                    if (_cursor.isNull(0)) {
                        string = null;
                    } else {
                        string = _cursor.getString(0);
                    }
                    // The collection is rebuilt from its uuid alone, since uuid is the only column
                    // this query selects.
                    PurchasedItemCollection item = new PurchasedItemCollection(string);
                    String mapKey;
                    if (_cursor.isNull(0)) {
                        mapKey = null;
                    } else {
                        mapKey = _cursor.getString(0);
                    }
                    ArrayList relationValue;
                    // Every non-null uuid was put into itemCollectionMap in the first pass, so
                    // this lookup finds a list, which is possibly empty. A null uuid gets a fresh
                    // empty list instead.
                    if (mapKey != null) {
                        relationValue = (ArrayList) itemCollectionMap.get(mapKey);
                    } else {
                        relationValue = new ArrayList();
                    }
                    PurchasedItemCollectionWithItems collection = new PurchasedItemCollectionWithItems();
                    collection.collection = item;
                    je.d_2.q("<set-?>", relationValue);
                    collection.items = relationValue;
                    // The wrapper is appended to the caller's list for this key rather than
                    // replacing that list.
                    relation.add(collection);
                }
                return;
            } finally {
                _cursor.close();
            }
        }
        // Maps with more than 999 keys are passed to v1.h0 with an ActionInvoker tagged 1.
        // fillItems passes tag 2 and fillProperties passes tag 0.
        v1.h0(map, new ActionInvoker(this, 1));
    }

    /**
     * Keys are collection uuids. Each value list receives one ItemHolder per purchased_item row
     * whose purchasedItemCollectionUuid equals the key. For example, with key "c1" and stored
     * items i1 and i2 in c1, itemMap becomes i1 and i2 with empty lists, fillProperties fills
     * those lists, and the list under "c1" gains two holders.
     */
    public final void fillItems(ArrayMap map) {
        Set set = map.keySet();
        Set keyArray = set;
        // An empty key set returns before any query is built.
        if (keyArray.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            // The column order of this SELECT is what the reads below rely on, because they use
            // fixed positions 0 through 20. Any change to this list must be mirrored in every getX
            // call further down.
            StringBuilder _sb = new StringBuilder("SELECT `uuid`,`purchasedItemCollectionUuid`,`typeCode`,`templateCode`,`sortOrder`,`scanCode`,`humanReadableCode`,`numberOfImages`,`numberOfTicketImages`,`name`,`description`,`currency`,`price`,`tax`,`priceInclTax`,`infoUrl`,`infoButtonText`,`buyMoreUrl`,`buyMoreButtonText`,`receiver`,`receiverState` FROM `purchased_item` WHERE `purchasedItemCollectionUuid` IN (");
            int itemCount = keyArray.size();
            ColorParser.appendPlaceholders(itemCount, _sb);
            _sb.append(")");
            String _sql = _sb.toString();
            // One argument slot per key, bound from position 1 in iteration order. A null key is
            // bound as NULL and matches no row.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, itemCount);
            Iterator _iterator = set.iterator();
            int _argIndex = 1;
            while (true) {
                Iterator iterator = _iterator;
                if (!iterator.hasNext()) {
                    break;
                }
                String key = (String) iterator.next();
                if (key == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, key);
                }
                _argIndex++;
            }
            Cursor _cursor = v1.W(this.database, _statement, true);
            try {
                // Rows are grouped by the collection column. A -1 result returns with the caller's
                // lists untouched, and the cursor still closes in finally.
                int keyIndex = jm.e0_2.T(_cursor, "purchasedItemCollectionUuid");
                if (keyIndex == -1) {
                    return;
                }
                // First pass: it keys a map of empty lists by item uuid (column 0), so the
                // properties for every item can be fetched in a single fillProperties call.
                ArrayMap itemMap = new ArrayMap(0);
                while (_cursor.moveToNext()) {
                    String temp;
                    if (_cursor.isNull(0)) {
                        temp = null;
                    } else {
                        temp = _cursor.getString(0);
                    }
                    if (temp != null && !itemMap.containsKey(temp)) {
                        itemMap.put(temp, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second pass revisits every item row after
                // the properties have been loaded.
                _cursor.moveToPosition(-1);
                // The properties must be loaded before the holders are built, because each holder
                // takes its list straight from itemMap.
                this.fillProperties(itemMap);
                while (_cursor.moveToNext()) {
                    String temp;
                    if (_cursor.isNull(keyIndex)) {
                        temp = null;
                    } else {
                        temp = _cursor.getString(keyIndex);
                    }
                    // Items with no collection key, or whose key the caller did not ask for, are
                    // skipped.
                    if (temp == null) {
                        continue;
                    }
                    ArrayList relation = (ArrayList) map.get(temp);
                    if (relation == null) {
                        continue;
                    }
                    String uuid;
                    if (_cursor.isNull(0)) {
                        uuid = null;
                    } else {
                        uuid = _cursor.getString(0);
                    }
                    String collectionUuid;
                    if (_cursor.isNull(1)) {
                        collectionUuid = null;
                    } else {
                        collectionUuid = _cursor.getString(1);
                    }
                    // The code, order and image-count columns are read as primitives. Only the
                    // text columns and the three money columns below are checked for NULL.
                    long typeCode = _cursor.getLong(2);
                    long templateCode = _cursor.getLong(3);
                    long sortOrder = _cursor.getLong(4);
                    String scanCode;
                    if (_cursor.isNull(5)) {
                        scanCode = null;
                    } else {
                        scanCode = _cursor.getString(5);
                    }
                    String humanReadableCode;
                    if (_cursor.isNull(6)) {
                        humanReadableCode = null;
                    } else {
                        humanReadableCode = _cursor.getString(6);
                    }
                    int numberOfImages = _cursor.getInt(7);
                    int numberOfTicketImages = _cursor.getInt(8);
                    String name;
                    if (_cursor.isNull(9)) {
                        name = null;
                    } else {
                        name = _cursor.getString(9);
                    }
                    String description;
                    if (_cursor.isNull(10)) {
                        description = null;
                    } else {
                        description = _cursor.getString(10);
                    }
                    String currency;
                    if (_cursor.isNull(11)) {
                        currency = null;
                    } else {
                        currency = _cursor.getString(11);
                    }
                    // price, tax and priceInclTax are kept as nullable Integer, so a NULL column
                    // stays null instead of turning into 0.
                    Integer price;
                    if (_cursor.isNull(12)) {
                        price = null;
                    } else {
                        price = _cursor.getInt(12);
                    }
                    Integer tax;
                    if (_cursor.isNull(13)) {
                        tax = null;
                    } else {
                        tax = _cursor.getInt(13);
                    }
                    Integer priceInclTax;
                    if (_cursor.isNull(14)) {
                        priceInclTax = null;
                    } else {
                        priceInclTax = _cursor.getInt(14);
                    }
                    String infoUrl;
                    if (_cursor.isNull(15)) {
                        infoUrl = null;
                    } else {
                        infoUrl = _cursor.getString(15);
                    }
                    String infoButtonText;
                    if (_cursor.isNull(16)) {
                        infoButtonText = null;
                    } else {
                        infoButtonText = _cursor.getString(16);
                    }
                    String buyMoreUrl;
                    if (_cursor.isNull(17)) {
                        buyMoreUrl = null;
                    } else {
                        buyMoreUrl = _cursor.getString(17);
                    }
                    String buyMoreButtonText;
                    if (_cursor.isNull(18)) {
                        buyMoreButtonText = null;
                    } else {
                        buyMoreButtonText = _cursor.getString(18);
                    }
                    String receiver;
                    if (_cursor.isNull(19)) {
                        receiver = null;
                    } else {
                        receiver = _cursor.getString(19);
                    }
                    String receiverState;
                    if (_cursor.isNull(20)) {
                        receiverState = null;
                    } else {
                        receiverState = _cursor.getString(20);
                    }
                    // The arguments follow the SELECT order: item uuid, collection uuid, then the
                    // 19 remaining columns in the same order.
                    PurchasedItem item = new PurchasedItem(
                            uuid,
                            collectionUuid,
                            typeCode,
                            templateCode,
                            sortOrder,
                            scanCode,
                            humanReadableCode,
                            numberOfImages,
                            numberOfTicketImages,
                            name,
                            description,
                            currency,
                            price,
                            tax,
                            priceInclTax,
                            infoUrl,
                            infoButtonText,
                            buyMoreUrl,
                            buyMoreButtonText,
                            receiver,
                            receiverState
                    );
                    String mapKey;
                    if (_cursor.isNull(0)) {
                        mapKey = null;
                    } else {
                        mapKey = _cursor.getString(0);
                    }
                    ArrayList mapValue;
                    // Every non-null item uuid was added to itemMap in the first pass, so the
                    // lookup finds that item's property list. A null uuid gets a fresh empty list.
                    if (mapKey != null) {
                        mapValue = (ArrayList) itemMap.get(mapKey);
                    } else {
                        mapValue = new ArrayList();
                    }
                    ItemHolder holder = new ItemHolder();
                    holder.item = item;
                    je.d_2.q("<set-?>", mapValue);
                    holder.properties = mapValue;
                    // The holder is appended to the caller's list for the item's collection.
                    relation.add(holder);
                }
                return;
            } finally {
                _cursor.close();
            }
        }
        // More than 999 keys are handed to v1.h0 with an ActionInvoker tagged 2.
        v1.h0(map, new ActionInvoker(this, 2));
    }

    /**
     * This is the leaf level. Keys are item uuids, and each list receives one
     * PurchasedItemProperty per stored property row of that item. With no level below, one pass
     * over the cursor is enough and there is no rewind.
     */
    public final void fillProperties(ArrayMap map) {
        Set keySet = map.keySet();
        Set keys = keySet;
        // An empty key set returns at once, without a query.
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() <= 999) {
            // The positional reads below depend on this column order, 0 through 8, running from
            // uuid to value.
            StringBuilder _sb = new StringBuilder("SELECT `uuid`,`purchasedItemUuid`,`groupCode`,`groupSortOrder`,`groupName`,`keyCode`,`keySortOrder`,`keyName`,`value` FROM `purchased_item_property` WHERE `purchasedItemUuid` IN (");
            int _inputSize = keys.size();
            ColorParser.appendPlaceholders(_inputSize, _sb);
            _sb.append(")");
            String _sql = _sb.toString();
            // Binds one slot per key from position 1. A null key is bound as NULL and matches
            // nothing.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
            Iterator _iterator = keySet.iterator();
            int _argIndex = 1;
            while (true) {
                Iterator iterator = _iterator;
                if (!iterator.hasNext()) {
                    break;
                }
                String key = (String) iterator.next();
                if (key == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindString(_argIndex, key);
                }
                _argIndex++;
            }
            Cursor _cursor = v1.W(this.database, _statement, false);
            try {
                // If the "purchasedItemUuid" lookup gives -1, the method returns and leaves every
                // list untouched. The cursor is closed in finally.
                int keyIndex = jm.e0_2.T(_cursor, "purchasedItemUuid");
                if (keyIndex == -1) {
                    return;
                }
                while (true) {
                    String mapValue;
                    if (!_cursor.moveToNext()) {
                        break;
                    }
                    if (_cursor.isNull(keyIndex)) {
                        mapValue = null;
                    } else {
                        mapValue = _cursor.getString(keyIndex);
                    }
                    // Rows with a null item key, or with a key missing from the caller's map, are
                    // skipped.
                    if (mapValue == null) {
                        continue;
                    }
                    ArrayList relation = (ArrayList) map.get(mapValue);
                    if (relation == null) {
                        continue;
                    }
                    String uuid;
                    if (_cursor.isNull(0)) {
                        uuid = null;
                    } else {
                        uuid = _cursor.getString(0);
                    }
                    String purchasedItemUuid;
                    if (_cursor.isNull(1)) {
                        purchasedItemUuid = null;
                    } else {
                        purchasedItemUuid = _cursor.getString(1);
                    }
                    // The group and key codes and sort orders are read as ints without a NULL
                    // check. The name and value columns stay nullable.
                    int groupCode = _cursor.getInt(2);
                    int groupSortOrder = _cursor.getInt(3);
                    String groupName;
                    if (_cursor.isNull(4)) {
                        groupName = null;
                    } else {
                        groupName = _cursor.getString(4);
                    }
                    int keyCode = _cursor.getInt(5);
                    int keySortOrder = _cursor.getInt(6);
                    String keyName;
                    if (_cursor.isNull(7)) {
                        keyName = null;
                    } else {
                        keyName = _cursor.getString(7);
                    }
                    String value;
                    if (_cursor.isNull(8)) {
                        value = null;
                    } else {
                        value = _cursor.getString(8);
                    }
                    // Each property is appended in cursor order to the list of the item it belongs
                    // to.
                    relation.add(new PurchasedItemProperty(
                            uuid,
                            purchasedItemUuid,
                            groupCode,
                            groupSortOrder,
                            groupName,
                            keyCode,
                            keySortOrder,
                            keyName,
                            value
                    ));
                }
                return;
            } finally {
                _cursor.close();
            }
        }
        // More than 999 keys are handed to v1.h0 with an ActionInvoker tagged 0.
        v1.h0(map, new ActionInvoker(this, 0));
    }

    /**
     * Returns every link row for one collection, in cursor order, as a new list. No rows gives an
     * empty list, never null. A null uuid is bound as NULL, and "= NULL" never matches, so it also
     * gives an empty list.
     */
    public final ArrayList getChatLinksByCollection(String collectionUuid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM chat_message_x_purchased_item_collection WHERE purchasedItemCollectionUuid = ?",
                1
        );
        if (collectionUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, collectionUuid);
        }
        CloseDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            Cursor cursor = v1.W(database, statement, false);
            try {
                // With SELECT *, the column order comes from the table definition, so positions
                // are looked up by name rather than hard-coded.
                int chatMessageUuidIndex = jm.e0_2.U(cursor, "chatMessageUuid");
                int collectionUuidIndex = jm.e0_2.U(cursor, "purchasedItemCollectionUuid");
                // The list is sized from the row count, so it does not need to grow while rows are
                // added.
                ArrayList result = new ArrayList<>(cursor.getCount());
                while (true) {
                    String chatMessageUuid;
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    if (cursor.isNull(chatMessageUuidIndex)) {
                        chatMessageUuid = null;
                    } else {
                        chatMessageUuid = cursor.getString(chatMessageUuidIndex);
                    }
                    String linkedCollectionUuid;
                    if (cursor.isNull(collectionUuidIndex)) {
                        linkedCollectionUuid = null;
                    } else {
                        linkedCollectionUuid = cursor.getString(collectionUuidIndex);
                    }
                    result.add(new ChatMessagePurchasedItemCollection(chatMessageUuid, linkedCollectionUuid));
                }
                // The success mark is set only after every row has been read. If any read throws,
                // endTransaction runs without it.
                database.setTransactionSuccessful();
                return result;
            } finally {
                // The cursor is closed and the pooled statement released on every path. Both
                // happen before the outer finally ends the transaction.
                cursor.close();
                statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns one collection with its items and each item's properties, or null if no row has that
     * uuid. With uuid "c1" and items i1 and i2, the map holds "c1" with an empty list. fillItems
     * puts two holders in that list, fillProperties fills each holder's properties, and the result
     * wraps "c1" with that list.
     */
    public final PurchasedItemCollectionWithItems getCollection(String collectionUuid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM purchased_item_collection WHERE uuid = ?",
                1
        );
        if (collectionUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, collectionUuid);
        }
        CloseDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The collection read, the item query and the property query all run inside this one
        // transaction, because the fill methods open none of their own.
        try {
            Cursor cursor = v1.W(database, statement, true);
            try {
                int uuidIndex = jm.e0_2.U(cursor, "uuid");
                // First pass: it keys a map by collection uuid, so fillItems can load the items
                // for it in one query.
                ArrayMap itemCollectionMap = new ArrayMap(0);
                while (cursor.moveToNext()) {
                    String temp;
                    if (cursor.isNull(uuidIndex)) {
                        temp = null;
                    } else {
                        temp = cursor.getString(uuidIndex);
                    }
                    if (temp != null && !itemCollectionMap.containsKey(temp)) {
                        itemCollectionMap.put(temp, new ArrayList());
                    }
                }
                // Rewinds the cursor so moveToFirst below reads the row again after fillItems has
                // run.
                cursor.moveToPosition(-1);
                this.fillItems(itemCollectionMap);
                PurchasedItemCollectionWithItems result = null;

                // Only the first row becomes the result. If the query returns no rows, the result
                // stays null.
                if (cursor.moveToFirst()) {
                    String uuid;
                    if (cursor.isNull(uuidIndex)) {
                        uuid = null;
                    } else {
                        uuid = cursor.getString(uuidIndex);
                    }

                    PurchasedItemCollection collection = new PurchasedItemCollection(uuid);
                    String mapKey;
                    if (cursor.isNull(uuidIndex)) {
                        mapKey = null;
                    } else {
                        mapKey = cursor.getString(uuidIndex);
                    }
                    ArrayList itemsList;
                    // A non-null uuid was added to the map in the first pass, so the lookup
                    // returns its item list. A null uuid gets an empty list.
                    if (mapKey != null) {
                        itemsList = (ArrayList) itemCollectionMap.get(mapKey);
                    } else {
                        itemsList = new ArrayList();
                    }
                    PurchasedItemCollectionWithItems fullCollection = new PurchasedItemCollectionWithItems();
                    fullCollection.collection = collection;
                    je.d_2.q("<set-?>", itemsList);
                    fullCollection.items = itemsList;
                    result = fullCollection;
                }
                // The transaction is marked successful whether or not a row was found, so a null
                // result is still a normal, committed read.
                database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the first link row for one chat message, or null if none exists. Unlike the other
     * lookups, it binds the uuid with bindString and has no NULL branch.
     */
    public final ChatMessagePurchasedItemCollection getChatMessageLink(String chatMessageUuid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid = ?",
                1
        );
        statement.bindString(1, chatMessageUuid);
        CloseDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            Cursor cursor = v1.W(database, statement, false);
            try {
                int chatMessageUuidIndex = jm.e0_2.U(cursor, "chatMessageUuid");
                int collectionUuidIndex = jm.e0_2.U(cursor, "purchasedItemCollectionUuid");
                ChatMessagePurchasedItemCollection result = null;
                // Only the first matching row is read. Any further links for the same message are
                // ignored.
                if (cursor.moveToFirst()) {
                    String chatMessageUuid2;
                    if (cursor.isNull(chatMessageUuidIndex)) {
                        chatMessageUuid2 = null;
                    } else {
                        chatMessageUuid2 = cursor.getString(chatMessageUuidIndex);
                    }

                    String collectionUuid;
                    if (cursor.isNull(collectionUuidIndex)) {
                        collectionUuid = null;
                    } else {
                        collectionUuid = cursor.getString(collectionUuidIndex);
                    }

                    result = new ChatMessagePurchasedItemCollection(chatMessageUuid2, collectionUuid);
                }
                // The success mark is set after the read, whether or not a link was found.
                database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The statement is bound once here and reused by the loader on every run. Room's createFlow
     * runs the loader again whenever any of the four listed tables changes, not only the link
     * table. The true flag makes each run execute inside a transaction.
     */
    public final Flow observeChatLinks(String chatMessageUuid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid = ?",
                1
        );
        statement.bindString(1, chatMessageUuid);

        return androidx.room.CoroutinesRoom.createFlow(this.database, true, new String[]{
                "purchased_item_property",
                "purchased_item",
                "purchased_item_collection",
                "chat_message_x_purchased_item_collection"
        }, new ChatMessageProductLoader(this, statement, 0));
    }

    /**
     * Writes a whole tree: first the collection row, then each item followed by that item's
     * properties, so every parent row is written before its children. Each insert commits in its
     * own transaction. If a later insert throws, the rows written before it stay stored.
     */
    public final void insertCollectionWithItems(PurchasedItemCollectionWithItems freshCollection) {
        PurchasedItemCollection collection = freshCollection.getCollection();
        CloseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Only the collection row goes through this adapter. Items and properties follow after
            // this transaction has ended.
            this.collectionInsertAdapter.insert(collection);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Items are written in list order. Each item's properties are inserted right after that
        // item, and before the next item.
        Iterator iter = freshCollection.items.iterator();
        while (iter.hasNext()) {
            ItemHolder element = (ItemHolder) iter.next();
            this.insertItem(element.getItem());

            Iterator pit = element.properties.iterator();
            while (pit.hasNext()) {
                PurchasedItemProperty property = (PurchasedItemProperty) pit.next();
                this.insertProperty(property);
            }
        }
    }

    /**
     * Inserts one item row in its own transaction. Both insert paths and the new-item branch of
     * replaceCollection use it.
     */
    public final void insertItem(PurchasedItem item) {
        CloseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.itemInsertAdapter.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Brings stored rows in line with a new tree. It updates the collection row, loads the stored
     * items and their properties, and then for each new item either updates it and diffs its
     * properties or inserts it with all its properties. Stored items left unmatched are deleted
     * last. For example, stored i1 and i2 against new i1 and i3 updates i1, inserts i3 and deletes
     * i2. Every write commits on its own.
     */
    public final void replaceCollection(PurchasedItemCollectionWithItems newCollection) {
        PurchasedItemCollection updatedCollection = newCollection.getCollection();
        CloseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The collection row is written first, in its own transaction, before any item is read
            // or changed.
            this.collectionUpdateAdapter.handle(updatedCollection);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        PurchasedItemCollection collection = newCollection.getCollection();

        // Loads the items currently stored under the collection, with their properties, in the
        // same holder shape that fillItems builds.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM purchased_item WHERE purchasedItemCollectionUuid = ?",
                1
        );
        String uuid = collection.uuid;
        // A null collection uuid is bound as NULL, which matches no row. The stored-item map then
        // stays empty, every new item takes the insert branch, and nothing is deleted.
        if (uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uuid);
        }

        ArrayList newData;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            Cursor cursor = v1.W(db, statement, true);
            try {
                // Column positions come from name lookups because SELECT * fixes no order in this
                // code.
                int uuidIndex = jm.e0_2.U(cursor, "uuid");
                int collectionUuidIndex = jm.e0_2.U(cursor, "purchasedItemCollectionUuid");
                int typeCodeIndex = jm.e0_2.U(cursor, "typeCode");
                int templateCodeIndex = jm.e0_2.U(cursor, "templateCode");
                int sortOrderIndex = jm.e0_2.U(cursor, "sortOrder");
                int scanCodeIndex = jm.e0_2.U(cursor, "scanCode");
                int humanReadableCodeIndex = jm.e0_2.U(cursor, "humanReadableCode");
                int numberOfImagesIndex = jm.e0_2.U(cursor, "numberOfImages");
                int numberOfTicketImagesIndex = jm.e0_2.U(cursor, "numberOfTicketImages");
                int nameIndex = jm.e0_2.U(cursor, "name");
                int descriptionIndex = jm.e0_2.U(cursor, "description");
                int currencyIndex = jm.e0_2.U(cursor, "currency");
                int priceIndex = jm.e0_2.U(cursor, "price");
                int taxIndex = jm.e0_2.U(cursor, "tax");
                int priceInclTaxIndex = jm.e0_2.U(cursor, "priceInclTax");
                int infoUrlIndex = jm.e0_2.U(cursor, "infoUrl");
                int infoButtonTextIndex = jm.e0_2.U(cursor, "infoButtonText");
                int buyMoreUrlIndex = jm.e0_2.U(cursor, "buyMoreUrl");
                int buyMoreButtonTextIndex = jm.e0_2.U(cursor, "buyMoreButtonText");
                int receiverIndex = jm.e0_2.U(cursor, "receiver");
                int receiverStateIndex = jm.e0_2.U(cursor, "receiverState");

                // First pass: it collects each distinct non-null item uuid, so the properties of
                // all stored items load in one fillProperties call.
                ArrayMap propertiesByItem = new ArrayMap(0);
                String key;
                while (cursor.moveToNext()) {
                    if (cursor.isNull(uuidIndex)) {
                        key = null;
                    } else {
                        key = cursor.getString(uuidIndex);
                    }

                    if (key != null && !propertiesByItem.containsKey(key)) {
                        propertiesByItem.put(key, new ArrayList());
                    }
                }

                cursor.moveToPosition(-1);
                // Loads all stored properties in one batch, inside this read transaction. This
                // must happen before the holders below take their lists.
                this.fillProperties(propertiesByItem);

                // The result list is sized from the row count, one holder per stored item.
                newData = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    String itemUuid;
                    if (cursor.isNull(uuidIndex)) {
                        itemUuid = null;
                    } else {
                        itemUuid = cursor.getString(uuidIndex);
                    }

                    String collectionUuid;
                    if (cursor.isNull(collectionUuidIndex)) {
                        collectionUuid = null;
                    } else {
                        collectionUuid = cursor.getString(collectionUuidIndex);
                    }

                    long typeCode = cursor.getLong(typeCodeIndex);
                    long templateCode = cursor.getLong(templateCodeIndex);
                    long sortOrder = cursor.getLong(sortOrderIndex);

                    String scanCode;
                    if (cursor.isNull(scanCodeIndex)) {
                        scanCode = null;
                    } else {
                        scanCode = cursor.getString(scanCodeIndex);
                    }

                    String humanReadableCode;
                    if (cursor.isNull(humanReadableCodeIndex)) {
                        humanReadableCode = null;
                    } else {
                        humanReadableCode = cursor.getString(humanReadableCodeIndex);
                    }

                    int numberOfImages = cursor.getInt(numberOfImagesIndex);
                    int numberOfTicketImages = cursor.getInt(numberOfTicketImagesIndex);

                    String name;
                    if (cursor.isNull(nameIndex)) {
                        name = null;
                    } else {
                        name = cursor.getString(nameIndex);
                    }

                    String desc;
                    if (cursor.isNull(descriptionIndex)) {
                        desc = null;
                    } else {
                        desc = cursor.getString(descriptionIndex);
                    }

                    String currency;
                    if (cursor.isNull(currencyIndex)) {
                        currency = null;
                    } else {
                        currency = cursor.getString(currencyIndex);
                    }

                    Integer price;
                    if (cursor.isNull(priceIndex)) {
                        price = null;
                    } else {
                        price = cursor.getInt(priceIndex);
                    }

                    Integer tax;
                    if (cursor.isNull(taxIndex)) {
                        tax = null;
                    } else {
                        tax = cursor.getInt(taxIndex);
                    }

                    Integer priceInclTax;
                    if (cursor.isNull(priceInclTaxIndex)) {
                        priceInclTax = null;
                    } else {
                        priceInclTax = cursor.getInt(priceInclTaxIndex);
                    }

                    String infoUrl;
                    if (cursor.isNull(infoUrlIndex)) {
                        infoUrl = null;
                    } else {
                        infoUrl = cursor.getString(infoUrlIndex);
                    }

                    String infoButtontext;
                    if (cursor.isNull(infoButtonTextIndex)) {
                        infoButtontext = null;
                    } else {
                        infoButtontext = cursor.getString(infoButtonTextIndex);
                    }

                    String buyMoreUrl;
                    if (cursor.isNull(buyMoreUrlIndex)) {
                        buyMoreUrl = null;
                    } else {
                        buyMoreUrl = cursor.getString(buyMoreUrlIndex);
                    }

                    String buyMoreButtontext;
                    if (cursor.isNull(buyMoreButtonTextIndex)) {
                        buyMoreButtontext = null;
                    } else {
                        buyMoreButtontext = cursor.getString(buyMoreButtonTextIndex);
                    }

                    String receiver;
                    if (cursor.isNull(receiverIndex)) {
                        receiver = null;
                    } else {
                        receiver = cursor.getString(receiverIndex);
                    }

                    String receiverState;
                    if (cursor.isNull(receiverStateIndex)) {
                        receiverState = null;
                    } else {
                        receiverState = cursor.getString(receiverStateIndex);
                    }

                    PurchasedItem item = new PurchasedItem(
                            itemUuid,
                            collectionUuid,
                            typeCode,
                            templateCode,
                            sortOrder,
                            scanCode,
                            humanReadableCode,
                            numberOfImages,
                            numberOfTicketImages,
                            name,
                            desc,
                            currency,
                            price,
                            tax,
                            priceInclTax,
                            infoUrl,
                            infoButtontext,
                            buyMoreUrl,
                            buyMoreButtontext,
                            receiver,
                            receiverState
                    );

                    // The item uuid is read again to pick the property list that fillProperties
                    // filled for this item.
                    if (cursor.isNull(uuidIndex)) {
                        key = null;
                    } else {
                        key = cursor.getString(uuidIndex);
                    }

                    ArrayList bond;
                    if (key != null) {
                        // Every non-null uuid was keyed in the first pass, so the lookup finds a
                        // list. A null uuid gets an empty list.
                        bond = (ArrayList) propertiesByItem.get(key);
                    } else {
                        bond = new ArrayList();
                    }

                    ItemHolder holder = new ItemHolder();
                    holder.item = item;
                    je.d_2.q("<set-?>", bond);
                    holder.properties = bond;

                    newData.add(holder);
                }

                // The read transaction is committed before any item write starts. The writes below
                // each open their own transactions.
                db.setTransactionSuccessful();
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            db.endTransaction();
        }

        // Stored items by uuid; whatever is left afterwards is no longer part of the collection.
        int itemCapacity = je.d_2.V(CollectionUtils.sizeOrDefault(newData));
        // The map capacity is never below 16. If the value computed above is 3, for instance, 16
        // is used.
        int itemMapCapacity = itemCapacity < 16 ? 16 : itemCapacity;
        // A LinkedHashMap keeps stored-item order, so leftover items are deleted in the order they
        // were read. If two stored holders share a uuid, the later one replaces the earlier one.
        Map itemsByUuid = new LinkedHashMap(itemMapCapacity);
        Iterator itemIter = newData.iterator();
        while (itemIter.hasNext()) {
            ItemHolder holder = (ItemHolder) itemIter.next();
            itemsByUuid.put(holder.getItem().uuid, holder);
        }

        // This map is pruned as new items are matched. Whatever keys remain after the loop are the
        // items that get deleted.
        LinkedHashMap itemMutableMap = MapUtils.toMutableMap(itemsByUuid);
        Iterator updatedCol = newCollection.items.iterator();

        while (updatedCol.hasNext()) {
            ItemHolder update = (ItemHolder) updatedCol.next();
            PurchasedItem updatedItem = update.getItem();
            String key = updatedItem.uuid;

            // The branch is chosen by uuid only. A new item whose uuid is still in the map is
            // updated; any other new item is inserted.
            if (itemMutableMap.containsKey(key)) {
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    // The item row is updated in its own transaction, before its properties are
                    // compared.
                    this.itemUpdateAdapter.handle(updatedItem);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                PurchasedItem subItem = update.getItem();
                // Reloads this item's stored properties with a separate query, so they can be
                // matched by uuid against the new property list.
                RoomSQLiteQuery propertyStatement = RoomSQLiteQuery.acquire(
                        "SELECT * FROM purchased_item_property WHERE purchasedItemUuid = ?",
                        1
                );
                String subItemUuid = subItem.uuid;
                // A null item uuid is bound as NULL, matches no property row, and leaves the
                // stored-property list empty. Every new property of that item is then inserted.
                if (subItemUuid == null) {
                    propertyStatement.bindNull(1);
                } else {
                    propertyStatement.bindString(1, subItemUuid);
                }

                ArrayList data;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    Cursor propertyCursor = v1.W(db, propertyStatement, false);
                    try {
                        int uuidIndex = jm.e0_2.U(propertyCursor, "uuid");
                        int purchasedItemUuidIndex = jm.e0_2.U(propertyCursor, "purchasedItemUuid");
                        int groupCodeIndex = jm.e0_2.U(propertyCursor, "groupCode");
                        int groupSortOrderIndex = jm.e0_2.U(propertyCursor, "groupSortOrder");
                        int groupNameIndex = jm.e0_2.U(propertyCursor, "groupName");
                        int keyCodeIndex = jm.e0_2.U(propertyCursor, "keyCode");
                        int keySortOrderIndex = jm.e0_2.U(propertyCursor, "keySortOrder");
                        int keyNameIndex = jm.e0_2.U(propertyCursor, "keyName");
                        int valueIndex = jm.e0_2.U(propertyCursor, "value");

                        // The list is sized from the row count, one entry per stored property row.
                        ArrayList propData = new ArrayList(propertyCursor.getCount());

                        while (propertyCursor.moveToNext()) {
                            String uuid2;
                            if (propertyCursor.isNull(uuidIndex)) {
                                uuid2 = null;
                            } else {
                                uuid2 = propertyCursor.getString(uuidIndex);
                            }

                            String purchasedItemUuid;
                            if (propertyCursor.isNull(purchasedItemUuidIndex)) {
                                purchasedItemUuid = null;
                            } else {
                                purchasedItemUuid = propertyCursor.getString(purchasedItemUuidIndex);
                            }

                            int groupCode = propertyCursor.getInt(groupCodeIndex);
                            int groupSortOrder = propertyCursor.getInt(groupSortOrderIndex);

                            String groupName;
                            if (propertyCursor.isNull(groupNameIndex)) {
                                groupName = null;
                            } else {
                                groupName = propertyCursor.getString(groupNameIndex);
                            }

                            int keyCode = propertyCursor.getInt(keyCodeIndex);
                            int keySortOrder = propertyCursor.getInt(keySortOrderIndex);

                            String keyName;
                            if (propertyCursor.isNull(keyNameIndex)) {
                                keyName = null;
                            } else {
                                keyName = propertyCursor.getString(keyNameIndex);
                            }

                            String value3;
                            if (propertyCursor.isNull(valueIndex)) {
                                value3 = null;
                            } else {
                                value3 = propertyCursor.getString(valueIndex);
                            }

                            PurchasedItemProperty prop = new PurchasedItemProperty(
                                    uuid2,
                                    purchasedItemUuid,
                                    groupCode,
                                    groupSortOrder,
                                    groupName,
                                    keyCode,
                                    keySortOrder,
                                    keyName,
                                    value3
                            );
                            propData.add(prop);
                        }

                        // The success mark is set only after every property row has been read, so
                        // an error while reading leaves this transaction unmarked.
                        db.setTransactionSuccessful();

                        data = propData;
                    } finally {
                        propertyCursor.close();
                        propertyStatement.release();
                    }
                } finally {
                    db.endTransaction();
                }

                // The same capacity rule as for items applies: the property map never starts below
                // 16.
                int propertyCapacity = je.d_2.V(CollectionUtils.sizeOrDefault(data));
                if (propertyCapacity < 16) {
                    propertyCapacity = 16;
                }
                // Stored properties are keyed by uuid in read order. A later duplicate uuid
                // replaces the earlier entry.
                Map propertiesByUuid = new LinkedHashMap(propertyCapacity);
                Iterator requiredProperties = data.iterator();
                while (requiredProperties.hasNext()) {
                    PurchasedItemProperty sube = (PurchasedItemProperty) requiredProperties.next();
                    propertiesByUuid.put(sube.uuid, sube);
                }

                LinkedHashMap required = MapUtils.toMutableMap(propertiesByUuid);

                Iterator holderIter = update.properties.iterator();
                while (holderIter.hasNext()) {
                    PurchasedItemProperty property = (PurchasedItemProperty) holderIter.next();

                    // A stored uuid is updated and then removed from the map, so it is neither
                    // deleted later nor matched twice. If the new list repeats a stored uuid, the
                    // first copy is updated and the second goes to insertProperty.
                    if (required.containsKey(property.uuid)) {
                        db.assertNotSuspendingTransaction();
                        db.beginTransaction();
                        try {
                            this.propertyUpdateAdapter.handle(property);
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }

                        required.remove(property.uuid);
                    } else {
                        this.insertProperty(property);
                    }
                }

                // Stored properties that no new property matched are deleted one by one, each in
                // its own transaction.
                if (!required.isEmpty()) {
                    Iterator deletedProperties = required.values().iterator();
                    while (deletedProperties.hasNext()) {
                        PurchasedItemProperty deletedProperty = (PurchasedItemProperty) deletedProperties.next();
                        db.assertNotSuspendingTransaction();
                        db.beginTransaction();
                        try {
                            this.propertyDeleteAdapter.handle(deletedProperty);
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                }

                // Removing the matched item keeps it out of the final delete loop.
                itemMutableMap.remove(key);
            } else {
                // A new item is inserted first, then each of its properties, with no
                // stored-property lookup because none can exist under the diff.
                this.insertItem(update.getItem());

                Iterator propertyIter = update.properties.iterator();
                while (propertyIter.hasNext()) {
                    PurchasedItemProperty property = (PurchasedItemProperty) propertyIter.next();
                    this.insertProperty(property);
                }
            }
        }

        // Stored items that no new item matched are deleted through deleteItem, each in its own
        // transaction.
        if (!itemMutableMap.isEmpty()) {
            Iterator deletedItems = itemMutableMap.values().iterator();
            while (deletedItems.hasNext()) {
                PurchasedItem delItem = ((ItemHolder) deletedItems.next()).getItem();
                this.deleteItem(delItem);
            }
        }
    }

    /**
     * Inserts one property row in its own transaction. Both insert paths and the property diff in
     * replaceCollection call it.
     */
    public final void insertProperty(PurchasedItemProperty property) {
        CloseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.propertyInsertAdapter.insert(property);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

}
