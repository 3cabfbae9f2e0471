/*
 * Reads and writes shop products and their properties through Room. Chat-message product links can
 * be observed as LiveData that refreshes on changes to three tables. populateShopProducts and
 * loadProperties fill caller-supplied maps of uuid to list, populateShopProducts calls
 * loadProperties for the products it finds, and each passes maps of 1000 or more keys to v1.h0
 * with a ChunkedFetchFunction that calls back into it. saveShopProductFull inserts a product and
 * then each property. replaceShopProductFull updates the product, then compares its stored
 * properties with the new ones by uuid and updates, inserts or deletes each.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.ShopProduct;
import app.chat.model.ShopProductProperty;
import com.garnoro.close.persistence.CloseDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.ArrayMap;
import app.compat.CollectionToStringFormatter;
import androidx.room.util.CursorUtil;
import entities.ShopProductFull;
import util.ColorParser;
import androidx.room.RoomSQLiteQuery;
import app.query.ListLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public final class ShopProductDao {
    public final CloseDatabase database;
    public final MultiEntityInserter productInsertAdapter;
    public final MultiEntityInsertionAdapter propertyInsertAdapter;
    public final EntityWriteAdapter productUpdateAdapter;
    public final EntityUpdateAdapter productUpsertAdapter;
    public final MultiEntityInsertionAdapter propertyUpsertAdapter;
    /**
     * Turns the stored paymentOptions text (column 14 in populateShopProducts) into the list
     * passed to the ShopProduct constructor.
     */
    public final ListLoader listConverter;
    /** Reads the stored payment option lists; works as listConverter does. */
    public final ListLoader converters = new ListLoader(1);
    public final EntityWriteAdapter productDeleteAdapter;
    public final EntityWriteAdapter propertyDeleteAdapter;
    public final EntityWriteAdapter propertyUpdateAdapter;

    public ShopProductDao(CloseDatabase value) {
        this.listConverter = new ListLoader(1);
        this.database = value;
        this.productInsertAdapter = new MultiEntityInserter(this, value, 12);
        this.propertyInsertAdapter = new MultiEntityInsertionAdapter(value, 11);
        this.propertyUpsertAdapter = new MultiEntityInsertionAdapter(value, 12);
        this.productDeleteAdapter = new EntityWriteAdapter(value, 0);
        this.propertyDeleteAdapter = new EntityWriteAdapter(value, 1);
        this.productUpdateAdapter = new EntityWriteAdapter(value, 3);
        this.productUpsertAdapter = new EntityUpdateAdapter(this, value, 1);
        this.propertyUpdateAdapter = new EntityWriteAdapter(value, 5);
    }

    /**
     * The count passed to acquire equals list.size(), and values bind at 1-based positions in list
     * order. For ["a", null], index 1 gets "a" and index 2 gets NULL.
     */
    public final androidx.lifecycle.LiveData observeChatMessageShopProducts(List list) {
        StringBuilder newStringBuilder = CollectionToStringFormatter.newStringBuilder("SELECT * FROM  chat_message_x_shop_product  WHERE chatMessageUuid in (");
        int size = list.size();
        ColorParser.appendPlaceholders(size, newStringBuilder);
        newStringBuilder.append(")");
        String string = newStringBuilder.toString();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(string, size);
        Iterator it = list.iterator();
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        // The LiveData recomputes when any of the three named tables changes. The true argument
        // makes Room run each computation in a transaction, and the acquired query goes along with
        // the task.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"shop_product_property", "shop_product", "chat_message_x_shop_product"}, true, new androidx.camera.core.impl.utils.executor.DaoTask(this, 4, acquire));
    }

    /**
     * Each key is a product uuid whose ArrayList value gets a ShopProductFull appended for each
     * matching shop_product row. Nothing is returned, and lists that already hold entries are
     * appended to, not cleared.
     */
    public final void populateShopProducts(ArrayMap relationMap) {
        java.util.Set keySet = relationMap.keySet();
        java.util.Set keyArray = keySet;
        // An empty map returns before any SQL is built.
        if (keyArray.isEmpty()) {
            return;
        }
        int i2 = relationMap.size();
        // Too many keys for one query: fetch in chunks
        if (i2 > 999) {
            v1.h0(relationMap, new ChunkedFetchFunction(this, 1));
            return;
        }
        StringBuilder newStringBuilder = CollectionToStringFormatter.newStringBuilder("SELECT `uuid`,`typeCode`,`templateCode`,`numberOfImages`,`name`,`description`,`minimumQuantity`,`maximumQuantity`,`startQuantity`,`buyButtonText`,`currency`,`price`,`tax`,`priceInclTax`,`paymentOptions` FROM `shop_product` WHERE `uuid` IN (");
        int length = keyArray.size();
        ColorParser.appendPlaceholders(length, newStringBuilder);
        String string = newStringBuilder.append(")").toString();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The argument count equals the key count, and keys bind in the map's iteration order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(string, length);
        java.util.Iterator relationKeyIterator = keySet.iterator();
        int i3 = 1;
        while (relationKeyIterator.hasNext()) {
            String key = (String) relationKeyIterator.next();
            if (key == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, key);
            }
            i3++;
        }
        Cursor Query = v1.W(this.database, acquire, true);
        try {
            // With no uuid column the method returns and leaves every list unchanged. The finally
            // still closes the cursor.
            int cursorIndex = CursorUtil.getColumnIndex(Query, "uuid");
            if (cursorIndex == -1) {
                return;
            }
            ArrayMap relationMap2 = new ArrayMap(0);
            // The first pass collects the distinct product uuids found (column 0 is uuid in the
            // SELECT) as keys for loading properties.
            while (Query.moveToNext()) {
                String string2 = Query.isNull(0) ? null : Query.getString(0);
                if (string2 != null && !relationMap2.containsKey(string2)) {
                    relationMap2.put(string2, new ArrayList());
                }
            }
            // Rewinding lets the second loop start from the first row again after the first pass
            // reached the end.
            Query.moveToPosition(-1);
            // Properties are loaded before products are built, so the second pass can attach each
            // product's finished list.
            loadProperties(relationMap2);
            while (Query.moveToNext()) {
                String string3 = Query.isNull(cursorIndex) ? null : Query.getString(cursorIndex);
                if (string3 != null) {
                    // Rows whose uuid is not a key of the caller's map are skipped.
                    ArrayList order = (ArrayList) relationMap.get(string3);
                    if (order != null) {
                        String string4 = Query.isNull(0) ? null : Query.getString(0);
                        // The positional indexes follow the SELECT column order from 0 (uuid) to
                        // 14 (paymentOptions). Columns 11 to 13 map NULL to null Integers, while
                        // the other numeric columns are read as primitives.
                        long j = Query.getLong(1);
                        long j2 = Query.getLong(2);
                        int i4 = Query.getInt(3);
                        String string5 = Query.isNull(4) ? null : Query.getString(4);
                        String string6 = Query.isNull(5) ? null : Query.getString(5);
                        int i5 = Query.getInt(6);
                        int i6 = Query.getInt(7);
                        int i7 = Query.getInt(8);
                        String string7 = Query.isNull(9) ? null : Query.getString(9);
                        String string8 = Query.isNull(10) ? null : Query.getString(10);
                        Integer numValueOf = Query.isNull(11) ? null : Integer.valueOf(Query.getInt(11));
                        Integer numValueOf2 = Query.isNull(12) ? null : Integer.valueOf(Query.getInt(12));
                        Integer numValueOf3 = Query.isNull(13) ? null : Integer.valueOf(Query.getInt(13));
                        String string9 = Query.isNull(14) ? null : Query.getString(14);
                        ListLoader listLoader = this.listConverter;
                        List listLoadList = listLoader.loadList(string9);
                        ShopProduct shopProduct = new ShopProduct(string4, j, j2, i4, string5, string6, i5, i6, i7, string7, string8, numValueOf, numValueOf2, numValueOf3, listLoadList);
                        String string10 = Query.isNull(0) ? null : Query.getString(0);
                        ArrayList properties;
                        if (string10 != null) {
                            // This is the list loadProperties filled for this uuid. It is shared
                            // with relationMap2, not copied.
                            properties = (ArrayList) relationMap2.get(string10);
                        } else {
                            properties = new ArrayList();
                        }
                        ShopProductFull shopProductFull = new ShopProductFull();
                        shopProductFull.product = shopProduct;
                        je.d_2.q("<set-?>", properties);
                        shopProductFull.properties = properties;
                        order.add(shopProductFull);
                    }
                }
            }
        } finally {
            Query.close();
        }
    }

    /**
     * The product and each property commit in separate transactions, so an exception while saving
     * a property leaves the product and the earlier properties stored.
     */
    public final void saveShopProductFull(ShopProductFull shopProductFull) {
        je.d_2.q("shopProductFull", shopProductFull);
        ShopProduct product = shopProductFull.getProduct();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.productInsertAdapter.insert(product);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        Iterator<ShopProductProperty> it = shopProductFull.properties.iterator();
        while (it.hasNext()) {
            saveProperty(it.next());
        }
    }

    /**
     * Each property is inserted in its own transaction, and the transaction is marked successful
     * only if insert returns normally.
     */
    public final void saveProperty(ShopProductProperty shopProductProperty) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.propertyInsertAdapter.insert(shopProductProperty);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** Loads the properties of every product uuid in relationMap; the same as loadProperties. */
    public final void fetchRelationships(ArrayMap relationMap) {
        loadProperties(relationMap);
    }

    /**
     * Keys are shopProductUuid values, and each matching property row is appended to that key's
     * list. Calling it twice with the same lists adds every property twice.
     */
    public final void loadProperties(ArrayMap relationMap) {
        java.util.Set keySet = relationMap.keySet();
        java.util.Set keyArray = keySet;
        if (keyArray.isEmpty()) {
            return;
        }
        int i = relationMap.size();
        // Too many keys for one query: fetch in chunks
        if (i > 999) {
            v1.h0(relationMap, new ChunkedFetchFunction(this, 0));
            return;
        }
        StringBuilder newStringBuilder = CollectionToStringFormatter.newStringBuilder("SELECT `uuid`,`shopProductUuid`,`groupCode`,`groupSortOrder`,`groupName`,`keyCode`,`keySortOrder`,`keyName`,`value` FROM `shop_product_property` WHERE `shopProductUuid` IN (");
        int length = keyArray.size();
        ColorParser.appendPlaceholders(length, newStringBuilder);
        String string = newStringBuilder.append(")").toString();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(string, length);
        java.util.Iterator relationKeyIterator = keySet.iterator();
        int i2 = 1;
        while (relationKeyIterator.hasNext()) {
            String key = (String) relationKeyIterator.next();
            if (key == null) {
                acquire.bindNull(i2);
            } else {
                acquire.bindString(i2, key);
            }
            i2++;
        }
        Cursor Query = v1.W(this.database, acquire, false);
        try {
            // A missing shopProductUuid column returns with the lists unchanged. The cursor is
            // still closed by the finally.
            int cursorIndex = CursorUtil.getColumnIndex(Query, "shopProductUuid");
            if (cursorIndex == -1) {
                return;
            }
            while (Query.moveToNext()) {
                String string2 = Query.isNull(cursorIndex) ? null : Query.getString(cursorIndex);
                if (string2 != null) {
                    ArrayList properties = (ArrayList) relationMap.get(string2);
                    if (properties != null) {
                        // The constructor arguments follow the SELECT order: the uuid and
                        // shopProductUuid strings, then groupCode, groupSortOrder, groupName,
                        // keyCode, keySortOrder, keyName and value.
                        properties.add(new ShopProductProperty(Query.isNull(0) ? null : Query.getString(0), Query.isNull(1) ? null : Query.getString(1), Query.getInt(2), Query.getInt(3), Query.isNull(4) ? null : Query.getString(4), Query.getInt(5), Query.getInt(6), Query.isNull(7) ? null : Query.getString(7), Query.isNull(8) ? null : Query.getString(8)));
                    }
                }
            }
        } finally {
            Query.close();
        }
    }

    public final void replaceShopProductFull(ShopProductFull shopProductFull) {
        je.d_2.q("shopProductFull", shopProductFull);
        ShopProduct product = shopProductFull.getProduct();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The product is written in its own transaction, committed before the stored
            // properties are read.
            this.productUpsertAdapter.handle(product);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        ShopProduct product2 = shopProductFull.getProduct();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // A null product uuid binds NULL, and because "= NULL" matches no row in SQL, every new
        // property is then inserted.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM shop_product_property WHERE shopProductUuid = ?", 1);
        String str = product2.uuid;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        ArrayList arrayList;
        try {
            // The read runs in a transaction of its own, and both the cursor and the pooled query
            // are freed in the inner finally.
            Cursor Query = v1.W(roomDatabase, acquire, false);
            try {
                int cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(Query, "uuid");
                int cursorIndexOfShopProductUuid = CursorUtil.getColumnIndexOrThrow(Query, "shopProductUuid");
                int cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(Query, "groupCode");
                int cursorIndexOfGroupSortOrder = CursorUtil.getColumnIndexOrThrow(Query, "groupSortOrder");
                int cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(Query, "groupName");
                int cursorIndexOfKeyCode = CursorUtil.getColumnIndexOrThrow(Query, "keyCode");
                int cursorIndexOfKeySortOrder = CursorUtil.getColumnIndexOrThrow(Query, "keySortOrder");
                int cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(Query, "keyName");
                int cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(Query, "value");
                arrayList = new ArrayList(Query.getCount());
                while (Query.moveToNext()) {
                    ShopProductProperty shopProductProperty = new ShopProductProperty(Query.isNull(cursorIndexOfUuid) ? null : Query.getString(cursorIndexOfUuid), Query.isNull(cursorIndexOfShopProductUuid) ? null : Query.getString(cursorIndexOfShopProductUuid), Query.getInt(cursorIndexOfGroupCode), Query.getInt(cursorIndexOfGroupSortOrder), Query.isNull(cursorIndexOfGroupName) ? null : Query.getString(cursorIndexOfGroupName), Query.getInt(cursorIndexOfKeyCode), Query.getInt(cursorIndexOfKeySortOrder), Query.isNull(cursorIndexOfKeyName) ? null : Query.getString(cursorIndexOfKeyName), Query.isNull(cursorIndexOfValue) ? null : Query.getString(cursorIndexOfValue));
                    arrayList.add(shopProductProperty);
                }
                roomDatabase.setTransactionSuccessful();
            } finally {
                Query.close();
                acquire.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        // The capacity is worked out from the stored property count and is never below 16.
        int mapCapacity = je.d_2.V(ql.r_2.O(arrayList));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ShopProductProperty shopProductProperty2 = (ShopProductProperty) it.next();
            // If two stored rows share a uuid, the later one replaces the earlier in the map.
            linkedHashMap.put(shopProductProperty2.uuid, shopProductProperty2);
        }
        // Stored properties not present in the new product are deleted afterwards
        LinkedHashMap existingProperties = new LinkedHashMap(linkedHashMap);
        // For example, with stored {p1, p2} and new [p1, p3], p1 is updated, p3 is inserted and p2
        // is left for deletion.
        for (ShopProductProperty shopProductProperty3 : shopProductFull.properties) {
            // A uuid is removed after its first update. A second new property with the same uuid
            // therefore misses here and goes to saveProperty.
            if (existingProperties.containsKey(shopProductProperty3.uuid)) {
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    this.propertyUpdateAdapter.handle(shopProductProperty3);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                existingProperties.remove(shopProductProperty3.uuid);
            } else {
                saveProperty(shopProductProperty3);
            }
        }
        // Whatever is left was stored but is absent from the new list. Each such property is
        // deleted in its own transaction.
        if (!existingProperties.isEmpty()) {
            Iterator it2 = existingProperties.values().iterator();
            while (it2.hasNext()) {
                ShopProductProperty shopProductProperty4 = (ShopProductProperty) it2.next();
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    this.propertyDeleteAdapter.handle(shopProductProperty4);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }
    }
}
