/*
 * Coroutine body that upserts a shop product with its properties and then links it to a chat
 * message. It reads the stored product and its relations inside one transaction and compares them
 * with the given product. It then either replaces the stored product, leaves it as it is, or saves
 * a new one. Finally it looks up the chat_message_x_shop_product row for the message and product
 * pair and writes one only when none exists. invoke runs the body at once on a copy made through
 * create, so all database work is done before invoke returns.
 */
package app.chat.sync;

import android.database.Cursor;

import app.chat.model.ShopProduct;
import app.chat.model.ChatMessageShopProduct;
import entities.ShopProductFull;
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.persistence.ShopProductDao;
import androidx.room.RoomSQLiteQuery;
import checks.Intrinsics;
import coroutines.ArityLambdaImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class ShopProductLoader extends ArityLambdaImpl implements Function2 {
	public final ShopProductFull productResult;
	public final ShopProductRepository repository;
	public final String chatMessageUuid;
	
	public ShopProductLoader(ShopProductFull shopProduct, ShopProductRepository shopProductRepository, String str, Continuation continuation) {
		super(2, continuation);
		this.productResult = shopProduct;
		this.repository = shopProductRepository;
		this.chatMessageUuid = str;
	}
	
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ShopProductLoader(this.productResult, this.repository, this.chatMessageUuid, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		ShopProductLoader loader = (ShopProductLoader) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		loader.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		ChatMessageShopProduct propertyLink;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.google.android.gms.measurement.internal.p0_2.Q0(obj);
		ShopProductFull shopProduct = this.productResult;
		ShopProduct mainProduct = shopProduct.getProduct();
		
		ShopProductRepository repository = this.repository;
		ShopProductDao shopProductDao = repository.shopProductDao;
		shopProductDao.getClass();
		TreeMap productPool = RoomSQLiteQuery.queryPool;
		// The query comes from Room's shared pool and is released in the finally block after the
		// cursor is closed.
		RoomSQLiteQuery productQuery = RoomSQLiteQuery.acquire("SELECT * FROM shop_product WHERE uuid = ?", 1);
		String shopProductUuid = mainProduct.uuid;
		// A null uuid is bound as NULL; under SQL rules uuid = NULL matches no row, so such a
		// product always goes down the save path.
		if (shopProductUuid == null) {
			productQuery.bindNull(1);
		} else {
			productQuery.bindString(1, shopProductUuid);
		}
		RoomDatabase productDatabase = shopProductDao.database;
		productDatabase.assertNotSuspendingTransaction();
		// The product read and the relation lookup share this transaction, so both see the same
		// database state.
		productDatabase.beginTransaction();
		ShopProductFull existingFull;
		try {
			Cursor cursor = androidx.lifecycle.v1.W(productDatabase, productQuery, true);
			try {
				int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
				int typeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeCode");
				int templateCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateCode");
				int numberOfImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfImages");
				int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
				int minimumQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minimumQuantity");
				int maximumQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maximumQuantity");
				int startQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startQuantity");
				int buyButtonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buyButtonText");
				int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
				int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
				int taxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
				int priceInclTaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priceInclTax");
				int paymentOptionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentOptions");
				// The first pass gathers each distinct non-null uuid with an empty list;
				// fetchRelationships is given that map, and each list is read back below under its
				// product's uuid.
				ArrayMap relationMap = new ArrayMap(0);
				while (cursor.moveToNext()) {
					String key = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
					if (key != null && !relationMap.containsKey(key)) {
						relationMap.put(key, new ArrayList<>());
					}
				}
				cursor.moveToPosition(-1);
				shopProductDao.fetchRelationships(relationMap);
				// Only the first row becomes existingFull; any later rows are ignored.
				if (cursor.moveToFirst()) {
					String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
					long typeCode = cursor.getLong(typeCodeIndex);
					long templateCode = cursor.getLong(templateCodeIndex);
					int numberOfImages = cursor.getInt(numberOfImagesIndex);
					String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
					String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
					int minimumQuantity = cursor.getInt(minimumQuantityIndex);
					int maximumQuantity = cursor.getInt(maximumQuantityIndex);
					int startQuantity = cursor.getInt(startQuantityIndex);
					String buyButtonText = cursor.isNull(buyButtonTextIndex) ? null : cursor.getString(buyButtonTextIndex);
					String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
					Integer price = cursor.isNull(priceIndex) ? null : Integer.valueOf(cursor.getInt(priceIndex));
					Integer tax = cursor.isNull(taxIndex) ? null : Integer.valueOf(cursor.getInt(taxIndex));
					Integer priceInclTax = cursor.isNull(priceInclTaxIndex) ? null : Integer.valueOf(cursor.getInt(priceInclTaxIndex));
					String paymentOptionsText = cursor.isNull(paymentOptionsIndex) ? null : cursor.getString(paymentOptionsIndex);
					List paymentOptions = shopProductDao.converters.stringToList(paymentOptionsText);
					ShopProduct product = new ShopProduct(uuid, typeCode, templateCode, numberOfImages, name, description,
							minimumQuantity, maximumQuantity, startQuantity, buyButtonText, currency, price, tax,
							priceInclTax, paymentOptions);
					String relationKey = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
					ArrayList relatedItems;
					// relationMap never has a null key, so a row with no uuid gets a new empty
					// list instead.
					if (relationKey != null) {
						relatedItems = (ArrayList) relationMap.get(relationKey);
					} else {
						relatedItems = new ArrayList<>();
					}
					existingFull = new ShopProductFull();
					existingFull.product = product;
					existingFull.properties = relatedItems;
				} else {
					existingFull = null;
				}
				productDatabase.setTransactionSuccessful();
			} finally {
				cursor.close();
				productQuery.release();
			}
		} finally {
			productDatabase.endTransaction();
		}
		
		//upsert
		if (existingFull != null) {
			// A stored product is replaced only when the Intrinsics.h check against the given one
			// is false; otherwise nothing is written for the product.
			if (!Intrinsics.h(existingFull, shopProduct)) {
				RoomDatabase updateDatabase = shopProductDao.database;
				updateDatabase.beginTransaction();
				try {
					shopProductDao.replaceShopProductFull(shopProduct);
					updateDatabase.setTransactionSuccessful();
				} finally {
					updateDatabase.endTransaction();
				}
			}
		} else {
			// No stored row was found, so the full product is saved in a transaction of its own.
			RoomDatabase insertDatabase = shopProductDao.database;
			insertDatabase.beginTransaction();
			try {
				shopProductDao.saveShopProductFull(shopProduct);
				insertDatabase.setTransactionSuccessful();
			} finally {
				insertDatabase.endTransaction();
			}
		}
		
		//upsert
		shopProductDao.getClass();
		TreeMap treeMap = RoomSQLiteQuery.queryPool;
		// The link step runs after the product write, so the linked product is stored before its
		// link is checked or written; a null message or product uuid is bound as NULL and never
		// matches.
		RoomSQLiteQuery linkQuery = RoomSQLiteQuery.acquire("SELECT * FROM chat_message_x_shop_product WHERE chatMessageUuid = ? AND shopProductUuid = ?", 2);
		String chatMessageUuid = this.chatMessageUuid;
		if (chatMessageUuid == null) {
			linkQuery.bindNull(1);
		} else {
			linkQuery.bindString(1, chatMessageUuid);
		}
		if (shopProductUuid == null) {
			linkQuery.bindNull(2);
		} else {
			linkQuery.bindString(2, shopProductUuid);
		}
		RoomDatabase roomDatabase = shopProductDao.database;
		roomDatabase.assertNotSuspendingTransaction();
		Cursor query = androidx.lifecycle.v1.W(roomDatabase, linkQuery, false);
		try {
			int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "chatMessageUuid");
			int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "shopProductUuid");
			// Only the first matching row is used.
			if (query.moveToFirst()) {
				String messageUuid = query.isNull(columnIndex) ? null : query.getString(columnIndex);
				String productUuid = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
				propertyLink = new ChatMessageShopProduct(messageUuid, productUuid);
			} else {
				propertyLink = null;
			}
		} finally {
			query.close();
			linkQuery.release();
		}
		// An existing link leaves the table as it is; only a missing pair is written through the
		// upsert adapter, in its own transaction.
		if (propertyLink == null) {
			ChatMessageShopProduct newLink = new ChatMessageShopProduct(chatMessageUuid, shopProductUuid);
			RoomDatabase linkDatabase = shopProductDao.database;
			linkDatabase.assertNotSuspendingTransaction();
			linkDatabase.beginTransaction();
			try {
				shopProductDao.propertyUpsertAdapter.upsert(newLink);
				linkDatabase.setTransactionSuccessful();
			} finally {
				linkDatabase.endTransaction();
			}
		}
		
		return Unit.INSTANCE;
	}
}
