/*
 * Deletes a batch of chat messages from the local Room database and then reports their uuids to
 * the server, as the body of a coroutine. For each message, the message type's ordinal selects a
 * cleanup branch for linked content: a shop product link, a purchased item collection link, a
 * survey, or a timetable link. The shared shop product, collection or timetable is deleted only
 * once no link to it remains, and survey questions are deleted only once no survey row with that
 * id remains. Each message's public image record, its image and finally its row are then deleted.
 * After the loop, one request carrying every message uuid goes to the chat message API facade
 * together with the stored callback.
 */
package app.chat.sync;

import android.database.Cursor;

import app.chat.model.ChatMessage;
import app.chat.model.ChatMessagePurchasedItemCollection;
import app.chat.model.ChatMessageShopProduct;
import app.chat.model.ChatMessageTimetable;
import app.chat.model.PublicImage;
import app.chat.model.ShopProduct;
import app.chat.model.Survey;
import app.chat.model.Timetable;
import image.ImageKey;
import app.persistence.ChatMessageDao;
import app.persistence.PublicImageDao;
import app.persistence.PurchasedItemCollectionDao;
import app.persistence.ShopProductDao;
import app.persistence.SurveyDao;
import app.persistence.SurveyFullDao;
import app.persistence.TimetableDao;
import enums.ImageType;
import types.SurveyState;
import shop.ItemHolder;
import app.chat.model.PurchasedItemCollection;
import entity.SurveyFull;
import relation.SurveyQuestionFull;
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids;
import com.garnoro.close.model.transfer.ChatMessageUuid;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine state for a two-argument suspend lambda: invoke builds a fresh copy through create and
 * runs invokeSuspend on it. The body never returns the suspension marker, so one call to
 * invokeSuspend runs the whole batch from start to finish.
 */
public final class MarkChatMessagesReceived extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * The ChatMessage objects to delete. This list is walked twice: once to delete each message and
    * its content, then again to collect uuids for the server request.
    */
   public final List messages;
   /**
    * Supplies the per-type services, the image service, the chat message DAO and the API facade
    * that every step below reaches through.
    */
   public final ChatMessageManager repository;
   /**
    * Passed on untouched as the last argument of markChatMessagesAsReceived; nothing in this class
    * calls it directly.
    */
   public final kotlin.jvm.functions.Function1 callback;

   public MarkChatMessagesReceived(List messages, ChatMessageManager repository, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation completion) {
      // Arity 2 matches the Function2 interface that invoke implements.
      super(2, completion);
      this.messages = messages;
      this.repository = repository;
      this.callback = callback;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      ChatMessageManager repository = this.repository;
      kotlin.jvm.functions.Function1 callback1 = this.callback;
      return new MarkChatMessagesReceived(messages, repository, callback1, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a CoroutineScope and p2 a Continuation; any other type fails the casts with a
      // ClassCastException before any deletion starts.
      return ((MarkChatMessagesReceived)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         // Kept but never returned, so the coroutine always completes in this single call.
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         com.google.android.gms.measurement.internal.p0_2.Q0($result);
         Iterable messages = this.messages;
         // The iterator drives the deletion loop. repository is assigned on every pass and again
         // just before the break, so it is ready for the server request after the loop.
         Iterator messageIterator = messages.iterator();
         ChatMessageManager repository;
         while (true) {
            boolean hasNext = messageIterator.hasNext();
            repository = this.repository;
            if (!hasNext) {
               break;
            }

            ChatMessage msg = (ChatMessage)messageIterator.next();
            // Throws NullPointerException right away if the repository is null, before any row is
            // touched.
            repository.getClass();
            // The ordinal of the message type selects the cleanup branch. Ordinals other than 5 to
            // 8 skip the switch and go straight to the image and message-row deletion shared by
            // every message.
            int ordinal = msg.getMessageType().ordinal();
            String chatMessageUuid = msg.uuid;
            // Remove the content linked to the message before the message itself is deleted
            switch (ordinal) {
            // Removes this message's shop product link, then deletes the product itself if no
            // other message still links to it.
            case 5: {
               ShopProductRepository shopProductService = repository.shopProductService;
               shopProductService.getClass();
               je.d_2.q("chatMessageUuid", chatMessageUuid);
               ShopProductDao shopProductDao = shopProductService.shopProductDao;
               shopProductDao.getClass();
               TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
               // Pooled query with one bind slot. It is released back to the pool in the finally
               // block below, even when reading fails.
               androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM chat_message_x_shop_product WHERE chatMessageUuid = ?", 1);
               query.bindString(1, chatMessageUuid);
               androidx.room.RoomDatabase database = shopProductDao.database;
               database.assertNotSuspendingTransaction();
               // Only the first matching row is read, so at most one product link per message is
               // handled here.
               Cursor cursor = androidx.lifecycle.v1.W(database, query, false);
               ChatMessageShopProduct link;
               try {
                  int chatMessageUuidIndex = jm.e0_2.U(cursor, "chatMessageUuid");
                  int shopProductUuidIndex = jm.e0_2.U(cursor, "shopProductUuid");
                  if (cursor.moveToFirst()) {
                     // Null columns map to null fields instead of throwing, so a link row with a
                     // missing uuid still loads.
                     String str = cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex);
                     String productUuid = cursor.isNull(shopProductUuidIndex) ? null : cursor.getString(shopProductUuidIndex);
                     link = new ChatMessageShopProduct(str, productUuid);
                  } else {
                     link = null;
                  }
               } finally {
                  // Closing the cursor before releasing the query returns both resources even when
                  // reading a column throws.
                  cursor.close();
                  query.release();
               }

               // With no link, the branch ends here and no product lookup or delete is attempted.
               if (link != null) {
                  database.assertNotSuspendingTransaction();
                  database.beginTransaction();
                  try {
                     // The link is deleted in its own committed transaction before the remaining
                     // links are counted, so the count below never includes this message's own
                     // link.
                     shopProductDao.productUpdateAdapter.handle(link);
                     database.setTransactionSuccessful();
                  } finally {
                     database.endTransaction();
                  }

                  // Counts links from other messages to the same product. If shopProductUuid is
                  // null, it is bound as NULL, and in SQL "= NULL" matches no rows. The list is
                  // then empty, the product lookup also finds nothing, and nothing more is
                  // deleted.
                  androidx.room.RoomSQLiteQuery linksQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM chat_message_x_shop_product WHERE shopProductUuid = ?", 1);
                  String shopProductUuid = link.shopProductUuid;
                  if (shopProductUuid == null) {
                     linksQuery.bindNull(1);
                  } else {
                     linksQuery.bindString(1, shopProductUuid);
                  }

                  database.assertNotSuspendingTransaction();
                  Cursor linksCursor = androidx.lifecycle.v1.W(database, linksQuery, false);
                  ArrayList remainingLinks;
                  try {
                     int chatMessageUuidIndex = jm.e0_2.U(linksCursor, "chatMessageUuid");
                     int shopProductUuidIndex = jm.e0_2.U(linksCursor, "shopProductUuid");
                     // The list capacity is sized to the cursor's row count, so adding every link
                     // needs no resizing.
                     int count = linksCursor.getCount();
                     remainingLinks = new ArrayList<>(count);
                     while (linksCursor.moveToNext()) {
                        String str = linksCursor.isNull(chatMessageUuidIndex) ? null : linksCursor.getString(chatMessageUuidIndex);
                        String productUuid = linksCursor.isNull(shopProductUuidIndex) ? null : linksCursor.getString(shopProductUuidIndex);
                        remainingLinks.add(new ChatMessageShopProduct(str, productUuid));
                     }
                  } finally {
                     linksCursor.close();
                     linksQuery.release();
                  }

                  // Empty means no other message references the product. Example: messages A and B
                  // both link product P. Deleting A leaves B's link, so the list has one entry and
                  // P stays. Deleting B afterwards leaves zero entries, so P is loaded and
                  // deleted.
                  if (remainingLinks.isEmpty()) {
                     TreeMap productQueryPool = androidx.room.RoomSQLiteQuery.queryPool;
                     // The full product row is loaded because the delete adapter takes a
                     // ShopProduct entity, not a uuid.
                     androidx.room.RoomSQLiteQuery productQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM shop_product WHERE uuid = ?", 1);
                     if (shopProductUuid == null) {
                        productQuery.bindNull(1);
                     } else {
                        productQuery.bindString(1, shopProductUuid);
                     }

                     database.assertNotSuspendingTransaction();
                     Cursor productCursor = androidx.lifecycle.v1.W(database, productQuery, false);
                     ShopProduct shopProduct;
                     try {
                        int uuidIndex = jm.e0_2.U(productCursor, "uuid");
                        int typeCodeIndex = jm.e0_2.U(productCursor, "typeCode");
                        int templateCodeIndex = jm.e0_2.U(productCursor, "templateCode");
                        int numberOfImagesIndex = jm.e0_2.U(productCursor, "numberOfImages");
                        int nameIndex = jm.e0_2.U(productCursor, "name");
                        int descriptionIndex = jm.e0_2.U(productCursor, "description");
                        int minimumQuantityIndex = jm.e0_2.U(productCursor, "minimumQuantity");
                        int maximumQuantityIndex = jm.e0_2.U(productCursor, "maximumQuantity");
                        int startQuantityIndex = jm.e0_2.U(productCursor, "startQuantity");
                        int buyButtonTextIndex = jm.e0_2.U(productCursor, "buyButtonText");
                        int currencyIndex = jm.e0_2.U(productCursor, "currency");
                        int priceIndex = jm.e0_2.U(productCursor, "price");
                        int taxIndex = jm.e0_2.U(productCursor, "tax");
                        int priceInclTaxIndex = jm.e0_2.U(productCursor, "priceInclTax");
                        int paymentOptionsIndex = jm.e0_2.U(productCursor, "paymentOptions");
                        // A missing product row leaves shopProduct null, and the delete below is
                        // skipped.
                        if (productCursor.moveToFirst()) {
                           String uuid = productCursor.isNull(uuidIndex) ? null : productCursor.getString(uuidIndex);
                           long typeCode = productCursor.getLong(typeCodeIndex);
                           long templateCode = productCursor.getLong(templateCodeIndex);
                           int numberOfImages = productCursor.getInt(numberOfImagesIndex);
                           String name = productCursor.isNull(nameIndex) ? null : productCursor.getString(nameIndex);
                           String description = productCursor.isNull(descriptionIndex) ? null : productCursor.getString(descriptionIndex);
                           int minimumQuantity = productCursor.getInt(minimumQuantityIndex);
                           int maximumQuantity = productCursor.getInt(maximumQuantityIndex);
                           int startQuantity = productCursor.getInt(startQuantityIndex);
                           String buyButtonText = productCursor.isNull(buyButtonTextIndex) ? null : productCursor.getString(buyButtonTextIndex);
                           String currency = productCursor.isNull(currencyIndex) ? null : productCursor.getString(currencyIndex);
                           // price, tax and priceInclTax are nullable columns and stay null
                           // instead of reading as 0.
                           Integer price = productCursor.isNull(priceIndex) ? null : Integer.valueOf(productCursor.getInt(priceIndex));
                           Integer tax = productCursor.isNull(taxIndex) ? null : Integer.valueOf(productCursor.getInt(taxIndex));
                           Integer priceInclTax = productCursor.isNull(priceInclTaxIndex) ? null : Integer.valueOf(productCursor.getInt(priceInclTaxIndex));
                           String payString;
                           if (productCursor.isNull(paymentOptionsIndex)) {
                              payString = null;
                           } else {
                              payString = productCursor.getString(paymentOptionsIndex);
                           }

                           // paymentOptions is stored as a single string column and turned back
                           // into a list by the DAO's converters. A null column is passed to the
                           // converter as null.
                           List paymentOptions = shopProductDao.converters.stringToList(payString);
                           shopProduct = new ShopProduct(uuid, typeCode, templateCode, numberOfImages, name, description, minimumQuantity, maximumQuantity, startQuantity, buyButtonText, currency, price, tax, priceInclTax, paymentOptions);
                        } else {
                           shopProduct = null;
                        }
                     } finally {
                        productCursor.close();
                        productQuery.release();
                     }

                     if (shopProduct != null) {
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                           // Deletes the product row in its own transaction. A failure rolls back
                           // only this delete; the link deleted earlier stays deleted.
                           shopProductDao.productDeleteAdapter.handle(shopProduct);
                           database.setTransactionSuccessful();
                        } finally {
                           database.endTransaction();
                        }
                     }
                  }
               }
               break;
            }
            case 6: {
               // Same reference-count rule as the shop product branch, but through
               // PurchasedItemCollectionDao methods. It also removes every public image attached
               // to the collection's items.
               PurchasedItemImageManager purchasedItemCollectionService = repository.purchasedItemCollectionService;
               purchasedItemCollectionService.getClass();
               je.d_2.q("chatMessageUuid", chatMessageUuid);
               PurchasedItemCollectionDao purchasedItemCollectionDao = purchasedItemCollectionService.purchasedItemCollectionDao;
               // At most one link per message is fetched. A null result ends this branch without
               // touching any collection.
               ChatMessagePurchasedItemCollection link = purchasedItemCollectionDao.getChatMessageLink(chatMessageUuid);
               if (link != null) {
                  // The link is deleted before the remaining links are counted, so this message's
                  // own link is never counted.
                  purchasedItemCollectionDao.deleteChatMessageLink(link);
                  String collectionUuid = link.purchasedItemCollectionUuid;
                  // Only when no chat message links to the collection any more are its images,
                  // items and row removed.
                  if (purchasedItemCollectionDao.getChatLinksByCollection(collectionUuid).isEmpty()) {
                     relations.PurchasedItemCollectionWithItems collection = purchasedItemCollectionDao.getCollection(collectionUuid);
                     if (collection != null) {
                        Iterator itemIterator = collection.items.iterator();
                        while (itemIterator.hasNext()) {
                           // collectionItems may be null for an item; such items contribute no
                           // images to delete.
                           Iterable images = ((ItemHolder)itemIterator.next()).getItem().collectionItems;
                           if (images != null) {
                              for (PublicImage publicImage : (Iterable<PublicImage>)images) {
                                 ImageKey imageKey = publicImage.imageKey;
                                 ImageService imageService = purchasedItemCollectionService.imageService;
                                 imageService.getClass();
                                 je.d_2.q("imageKey", imageKey);
                                 PublicImageDao imageDao = imageService.publicImageDao;
                                 // Each image is looked up by key, and keys with no stored record
                                 // are skipped, so a key that repeats across items is deleted once
                                 // and then ignored.
                                 PublicImage image = imageDao.findByKey(imageKey);
                                 if (image != null) {
                                    imageDao.delete(image);
                                 }
                              }
                           }
                        }

                        // Items are removed before the collection row itself, which the last step
                        // deletes.
                        purchasedItemCollectionService.deleteItems(collection);
                        purchasedItemCollectionDao.deleteCollection(collection.getCollection());
                     }
                  }
               }
               break;
            }
            case 7: {
               // Deletes the survey tied to this message, then drops its questions only if no
               // survey row with the same id is left.
               SurveyManager surveyService = repository.surveyService;
               surveyService.getClass();
               je.d_2.q("chatMessageUuid", chatMessageUuid);
               SurveyFullDao surveyFullDao = surveyService.surveyDao;
               // The survey is found by the message uuid. A null result skips the whole branch,
               // questions included.
               SurveyFull surveyFull = surveyFullDao.getSurvey(chatMessageUuid);
               if (surveyFull != null) {
                  Survey survey = surveyFull.getSurvey();
                  SurveyDao surveyDao = (SurveyDao)surveyFullDao;
                  androidx.room.RoomDatabase database = surveyDao.__db;
                  database.assertNotSuspendingTransaction();
                  database.beginTransaction();
                  try {
                     // The survey row is deleted first, in its own committed transaction, before
                     // the read-back below.
                     surveyDao.__deleteAdapterOfSurvey.handle(survey);
                     database.setTransactionSuccessful();
                  } finally {
                     database.endTransaction();
                  }

                  Survey deletedSurvey = surveyFull.getSurvey();
                  com.google.android.gms.measurement.internal.x_2 dateConverter = surveyDao.dateConverter;
                  TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
                  // Reads back every survey row with the deleted survey's id. This read runs
                  // inside a transaction, so the rows and the questions loaded for them come from
                  // one consistent state.
                  androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM survey WHERE id = ?", 1);
                  query.bindLong(1, deletedSurvey.id);
                  database.assertNotSuspendingTransaction();
                  database.beginTransaction();
                  Cursor cursor;
                  Throwable e;
                  try {
                     // If opening the cursor throws, the transaction is ended before the error is
                     // rethrown, so it is not left open.
                     cursor = androidx.lifecycle.v1.W(database, query, true);
                  } catch (Throwable e1) {
                     e = e1;
                     database.endTransaction();
                     throw e;
                  }

                  ArrayList remainingSurveys;
                  try {
                     int chatMessageUuidIndex = jm.e0_2.U(cursor, "chatMessageUuid");
                     int idIndex = jm.e0_2.U(cursor, "id");
                     int showIdIndex = jm.e0_2.U(cursor, "showId");
                     int hasHeaderImageIndex = jm.e0_2.U(cursor, "hasHeaderImage");
                     int nameIndex = jm.e0_2.U(cursor, "name");
                     int bodyIndex = jm.e0_2.U(cursor, "body");
                     int sendButtonTextIndex = jm.e0_2.U(cursor, "sendButtonText");
                     int cancelButtonTextIndex = jm.e0_2.U(cursor, "cancelButtonText");
                     int editButtonTextIndex = jm.e0_2.U(cursor, "editButtonText");
                     int recoverButtonTextIndex = jm.e0_2.U(cursor, "recoverButtonText");
                     int thankYouMessageIndex = jm.e0_2.U(cursor, "thankYouMessage");
                     int showSubmitButtonIndex = jm.e0_2.U(cursor, "showSubmitButton");
                     int canEditIndex = jm.e0_2.U(cursor, "canEdit");
                     int statusIndex = jm.e0_2.U(cursor, "status");
                     int saveDateIndex = jm.e0_2.U(cursor, "saveDate");
                     int sendDateIndex = jm.e0_2.U(cursor, "sendDate");
                     // Maps each distinct survey id to an empty question list. The first pass over
                     // the cursor only collects ids, so questions can be loaded for all of them in
                     // one call.
                     androidx.collection.LongSparseArray questionsBySurveyId = new androidx.collection.LongSparseArray();
                     while (cursor.moveToNext()) {
                        long surveyId = cursor.getLong(idIndex);
                        if (!questionsBySurveyId.containsKey(surveyId)) {
                           questionsBySurveyId.put(surveyId, new ArrayList<>());
                        }
                     }

                     // Rewinds to before the first row so the second pass, which builds the survey
                     // objects, starts at the top again.
                     cursor.moveToPosition(-1);
                     // Fills each list in questionsBySurveyId with the questions for that survey
                     // id.
                     surveyDao.loadQuestions(questionsBySurveyId);
                     int count = cursor.getCount();
                     remainingSurveys = new ArrayList<>(count);
                     while (cursor.moveToNext()) {
                        String messageUuid = cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex);
                        long id = cursor.getLong(idIndex);
                        long showId = cursor.getLong(showIdIndex);
                        // Booleans are stored as integers: any non-zero value reads as true, and 0
                        // reads as false.
                        boolean hasHeaderImage = cursor.getInt(hasHeaderImageIndex) != 0;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                        String sendButtonText = cursor.isNull(sendButtonTextIndex) ? null : cursor.getString(sendButtonTextIndex);
                        String cancelButtonText = cursor.isNull(cancelButtonTextIndex) ? null : cursor.getString(cancelButtonTextIndex);
                        String editButtonText = cursor.isNull(editButtonTextIndex) ? null : cursor.getString(editButtonTextIndex);
                        String recoverButtonText;
                        if (cursor.isNull(recoverButtonTextIndex)) {
                           recoverButtonText = null;
                        } else {
                           recoverButtonText = cursor.getString(recoverButtonTextIndex);
                        }

                        String thankYouMessage;
                        if (cursor.isNull(thankYouMessageIndex)) {
                           thankYouMessage = null;
                        } else {
                           thankYouMessage = cursor.getString(thankYouMessageIndex);
                        }

                        boolean showSubmitButton = cursor.getInt(showSubmitButtonIndex) != 0;
                        boolean canEdit;
                        if (cursor.getInt(canEditIndex) != 0) {
                           canEdit = true;
                        } else {
                           canEdit = false;
                        }

                        Survey rowSurvey = new Survey(messageUuid, id, showId, hasHeaderImage, name, body, sendButtonText, cancelButtonText, editButtonText, recoverButtonText, thankYouMessage, showSubmitButton, canEdit);
                        String statusName;
                        if (cursor.isNull(statusIndex)) {
                           statusName = null;
                        } else {
                           statusName = cursor.getString(statusIndex);
                        }

                        surveyDao.statusConverter.getClass();
                        SurveyState status;
                        if (statusName != null) {
                           // The status column holds an enum constant name. An unknown name makes
                           // valueOf throw IllegalArgumentException, which ends the transaction
                           // through the catch below.
                           status = SurveyState.valueOf(statusName);
                        } else {
                           status = null;
                        }

                        je.d_2.q("<set-?>", status);
                        rowSurvey.status = status;
                        Long saveDate = cursor.isNull(saveDateIndex) ? null : Long.valueOf(cursor.getLong(saveDateIndex));
                        dateConverter.getClass();
                        // saveDate fills openedDate and sendDate fills closedDate. Both columns
                        // are nullable and read as Long before conversion.
                        rowSurvey.openedDate = com.google.android.gms.measurement.internal.x_2.e(saveDate);
                        Long sendDate;
                        if (cursor.isNull(sendDateIndex)) {
                           sendDate = null;
                        } else {
                           sendDate = cursor.getLong(sendDateIndex);
                        }

                        rowSurvey.closedDate = com.google.android.gms.measurement.internal.x_2.e(sendDate);
                        // Picks the question list gathered for this row's id, which exists because
                        // the first pass added an entry for every id.
                        ArrayList questions = (ArrayList)questionsBySurveyId.get(cursor.getLong(idIndex));
                        SurveyFull rowSurveyFull = new SurveyFull();
                        rowSurveyFull.survey = rowSurvey;
                        je.d_2.q("<set-?>", questions);
                        rowSurveyFull.questions = questions;
                        remainingSurveys.add(rowSurveyFull);
                     }

                     // The transaction is marked successful only after every row has been built,
                     // so a failure in any row leaves it unmarked.
                     database.setTransactionSuccessful();
                  } catch (Throwable e1) {
                     // On failure, the cursor and query are released and the error is rethrown.
                     // The inner catch catches that same throwable, ends the transaction, and
                     // rethrows it again, so callers see the original error.
                     try {
                        cursor.close();
                        query.release();
                        throw e1;
                     } catch (Throwable e2) {
                        e = e2;
                        database.endTransaction();
                        throw e;
                     }
                  }

                  // Success path: cursor and query are released before the transaction ends. A
                  // failure here still ends the transaction before propagating.
                  try {
                     cursor.close();
                     query.release();
                  } catch (Throwable e1) {
                     e = e1;
                     database.endTransaction();
                     throw e;
                  }

                  // Ends the read transaction, which was marked successful above.
                  database.endTransaction();
                  // Empty means no survey row with this id is left after the delete. The questions
                  // come from the surveyFull loaded at the start, not from the read-back, and each
                  // is deleted one by one.
                  if (remainingSurveys.isEmpty()) {
                     Iterator questionIterator = surveyFull.questions.iterator();
                     while (questionIterator.hasNext()) {
                        surveyFullDao.deleteQuestion(((SurveyQuestionFull)questionIterator.next()).getQuestion());
                     }
                  }
               }
               break;
            }
            case 8: {
               // Same steps as the shop product branch, applied to the chat-message-to-timetable
               // link table and the timetable table.
               TimetableRepository timetableService = repository.timetableService;
               timetableService.getClass();
               je.d_2.q("chatMessageUuid", chatMessageUuid);
               TimetableDao timetableDao = timetableService.timetableDao;
               timetableDao.getClass();
               TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
               androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM chat_message_x_timetable WHERE chatMessageUuid = ?", 1);
               query.bindString(1, chatMessageUuid);
               androidx.room.RoomDatabase database = timetableDao.database;
               database.assertNotSuspendingTransaction();
               // Only the first matching link row is read, so one timetable link per message is
               // handled.
               Cursor cursor = androidx.lifecycle.v1.W(database, query, false);
               ChatMessageTimetable link;
               try {
                  int chatMessageUuidIndex = jm.e0_2.U(cursor, "chatMessageUuid");
                  int timetableUuidIndex = jm.e0_2.U(cursor, "timetableUuid");
                  if (cursor.moveToFirst()) {
                     String str = cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex);
                     String linkedTimetableUuid;
                     if (cursor.isNull(timetableUuidIndex)) {
                        linkedTimetableUuid = null;
                     } else {
                        linkedTimetableUuid = cursor.getString(timetableUuidIndex);
                     }

                     link = new ChatMessageTimetable(str, linkedTimetableUuid);
                  } else {
                     link = null;
                  }
               } finally {
                  cursor.close();
                  query.release();
               }

               if (link != null) {
                  database.assertNotSuspendingTransaction();
                  database.beginTransaction();
                  try {
                     // The link is removed in its own committed transaction before other links are
                     // counted, so this message's link is excluded from the count.
                     timetableDao.timeSlotDeletionUnused.handle(link);
                     database.setTransactionSuccessful();
                  } finally {
                     database.endTransaction();
                  }

                  // A null timetableUuid binds NULL. That matches no rows, so the timetable lookup
                  // below also finds nothing, and nothing further is deleted.
                  androidx.room.RoomSQLiteQuery linksQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM chat_message_x_timetable WHERE timetableUuid = ?", 1);
                  String timetableUuid = link.timetableUuid;
                  if (timetableUuid == null) {
                     linksQuery.bindNull(1);
                  } else {
                     linksQuery.bindString(1, timetableUuid);
                  }

                  database.assertNotSuspendingTransaction();
                  Cursor linksCursor = androidx.lifecycle.v1.W(database, linksQuery, false);
                  ArrayList remainingLinks;
                  try {
                     int chatMessageUuidIndex = jm.e0_2.U(linksCursor, "chatMessageUuid");
                     int timetableUuidIndex = jm.e0_2.U(linksCursor, "timetableUuid");
                     int count = linksCursor.getCount();
                     remainingLinks = new ArrayList<>(count);
                     while (linksCursor.moveToNext()) {
                        String str = linksCursor.isNull(chatMessageUuidIndex) ? null : linksCursor.getString(chatMessageUuidIndex);
                        String linkedTimetableUuid;
                        if (linksCursor.isNull(timetableUuidIndex)) {
                           linkedTimetableUuid = null;
                        } else {
                           linkedTimetableUuid = linksCursor.getString(timetableUuidIndex);
                        }

                        remainingLinks.add(new ChatMessageTimetable(str, linkedTimetableUuid));
                     }
                  } finally {
                     linksCursor.close();
                     linksQuery.release();
                  }

                  // Empty means no other message references this timetable, so the timetable row
                  // itself can go.
                  if (remainingLinks.isEmpty()) {
                     TreeMap timetableQueryPool = androidx.room.RoomSQLiteQuery.queryPool;
                     androidx.room.RoomSQLiteQuery timetableQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM timetable WHERE uuid = ?", 1);
                     if (timetableUuid == null) {
                        timetableQuery.bindNull(1);
                     } else {
                        timetableQuery.bindString(1, timetableUuid);
                     }

                     database.assertNotSuspendingTransaction();
                     Cursor timetableCursor = androidx.lifecycle.v1.W(database, timetableQuery, false);
                     Timetable timetable;
                     try {
                        int uuidIndex = jm.e0_2.U(timetableCursor, "uuid");
                        int beginTimeColorIndex = jm.e0_2.U(timetableCursor, "beginTimeColor");
                        int endTimeColorIndex = jm.e0_2.U(timetableCursor, "endTimeColor");
                        int nameColorIndex = jm.e0_2.U(timetableCursor, "nameColor");
                        int backgroundColorIndex = jm.e0_2.U(timetableCursor, "backgroundColor");
                        int separatorColorIndex = jm.e0_2.U(timetableCursor, "separatorColor");
                        int arrowColorIndex = jm.e0_2.U(timetableCursor, "arrowColor");
                        int countdownTimeColorIndex = jm.e0_2.U(timetableCursor, "countdownTimeColor");
                        int countdownNameColorIndex = jm.e0_2.U(timetableCursor, "countdownNameColor");
                        int displayEndTimesIndex = jm.e0_2.U(timetableCursor, "displayEndTimes");
                        int displayDatesIndex = jm.e0_2.U(timetableCursor, "displayDates");
                        int hideWidgetAtIndex = jm.e0_2.U(timetableCursor, "hideWidgetAt");
                        // A missing timetable row leaves timetable null, and the delete below is
                        // skipped.
                        if (timetableCursor.moveToFirst()) {
                           String uuid = timetableCursor.isNull(uuidIndex) ? null : timetableCursor.getString(uuidIndex);
                           String beginTimeColor = timetableCursor.isNull(beginTimeColorIndex) ? null : timetableCursor.getString(beginTimeColorIndex);
                           String endTimeColor = timetableCursor.isNull(endTimeColorIndex) ? null : timetableCursor.getString(endTimeColorIndex);
                           String nameColor = timetableCursor.isNull(nameColorIndex) ? null : timetableCursor.getString(nameColorIndex);
                           String backgroundColor = timetableCursor.isNull(backgroundColorIndex) ? null : timetableCursor.getString(backgroundColorIndex);
                           String separatorColor = timetableCursor.isNull(separatorColorIndex) ? null : timetableCursor.getString(separatorColorIndex);
                           String arrowColor = timetableCursor.isNull(arrowColorIndex) ? null : timetableCursor.getString(arrowColorIndex);
                           String countdownTimeColor = timetableCursor.isNull(countdownTimeColorIndex) ? null : timetableCursor.getString(countdownTimeColorIndex);
                           String countdownNameColor = timetableCursor.isNull(countdownNameColorIndex) ? null : timetableCursor.getString(countdownNameColorIndex);
                           // Display flags are integer columns, where non-zero means true.
                           boolean displayEndTimes = timetableCursor.getInt(displayEndTimesIndex) != 0;
                           boolean displayDates = timetableCursor.getInt(displayDatesIndex) != 0;
                           // hideWidgetAt is a nullable long column and stays null when unset
                           // before it becomes a Date.
                           Long hideWidgetAt = timetableCursor.isNull(hideWidgetAtIndex) ? null
                                 : Long.valueOf(timetableCursor.getLong(hideWidgetAtIndex));
                           timetableDao.dateConverter.getClass();
                           Date date = com.google.android.gms.measurement.internal.x_2.e(hideWidgetAt);
                           timetable = new Timetable(uuid, beginTimeColor, endTimeColor, nameColor, backgroundColor, separatorColor, arrowColor, countdownTimeColor, countdownNameColor, displayEndTimes, displayDates, date);
                        } else {
                           timetable = null;
                        }
                     } finally {
                        timetableCursor.close();
                        timetableQuery.release();
                     }

                     if (timetable != null) {
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                           // Deletes the timetable row in its own transaction; the link deleted
                           // earlier is not restored if this fails.
                           timetableDao.timetableDeletion.handle(timetable);
                           database.setTransactionSuccessful();
                        } finally {
                           database.endTransaction();
                        }
                     }
                  }
               }
               break;
            }
            }

            // Every message reaches this point, whatever its ordinal. The image key combines the
            // fixed type string "CHAT_MESSAGE" with the message uuid.
            je.d_2.q("type", ImageType.CHAT_MESSAGE);
            je.d_2.q("uuid", chatMessageUuid);
            ImageKey imageKey = new ImageKey("CHAT_MESSAGE", chatMessageUuid);
            ImageService imageService = repository.imageService;
            imageService.getClass();
            PublicImageDao imageDao = imageService.publicImageDao;
            // The public image record is deleted only if one exists. deleteImage below is called
            // for every message either way.
            PublicImage image = imageDao.findByKey(imageKey);
            if (image != null) {
               imageDao.delete(image);
            }

            // Called even when no public image record was found for this key.
            imageService.deleteImage(imageKey);
            ChatMessageDao chatMessageDao = repository.chatMessageDao;
            androidx.room.RoomDatabase database = chatMessageDao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
               // The message row is deleted last, after its linked content and images, in its own
               // transaction. If any earlier step throws, the exception ends the whole batch:
               // messages already processed stay deleted, and no request is sent to the server.
               chatMessageDao.deleteAdapter.handle(msg);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         }

         int size = ql.r_2.O(messages);
         // Holds one uuid wrapper per message, in list order. Duplicate messages produce duplicate
         // uuids.
         ArrayList<ChatMessageUuid> uuids = new ArrayList<>(size);
         for (ChatMessage chatMessage : (Iterable<ChatMessage>)messages) {
            String uuid = chatMessage.uuid;
            uuids.add(new ChatMessageUuid(uuid));
         }

         // An empty message list skips both loops' work and sends no request; the method just
         // returns Unit.
         if (!uuids.isEmpty()) {
            NoOpUnitAction action = NoOpUnitAction.INSTANCE;
            AllMarkChatMessageUuids request = new AllMarkChatMessageUuids();
            // The uuids of every message in the batch go into the deleted-uuids field of the
            // request.
            request.setDeletedChatMessageUuids(uuids);
            // NoOpUnitAction is passed as the second argument, and the stored callback as the
            // third.
            repository.chatMessageApiFacade.markChatMessagesAsReceived(request, action, this.callback);
         }

         return kotlin.Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, is rethrown as-is without wrapping, so callers
         // receive the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so this rethrows the same throwable object without the
      // compiler requiring a throws clause.
      throw (T)thrown;
   }
}
