/*
 * Supplies one delete-or-update SQL statement per kind for the chat, shop, purchase, survey,
 * invitation and user tables. createQuery returns the SQL for the kind, and bind fills that
 * statement's placeholders from one entity. Room's EntityDeletionOrUpdateAdapter prepares the
 * statement from createQuery and calls bind for each entity before running it, so both switches
 * must agree on the kind, the entity class and the number and order of placeholders. Delete kinds
 * bind only the key. Update kinds bind every column in SET order and then the key again for the
 * WHERE clause.
 */
package app.persistence;

import com.garnoro.close.persistence.CloseDatabase;

import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.ChatMessagePurchasedItemCollection;
import app.chat.model.ChatMessageShopProduct;
import app.chat.model.ChatMessageTimetable;
import app.chat.model.ChatStorageRow;
import app.chat.model.EventTypeTranslation;
import app.chat.model.Invitation;
import app.chat.model.PhotoFilter;
import app.chat.model.PurchasedItem;
import app.chat.model.PurchasedItemCollection;
import app.chat.model.PurchasedItemProperty;
import app.chat.model.QueueItem;
import app.chat.model.ShopProduct;
import app.chat.model.ShopProductProperty;
import app.chat.model.Show;
import app.chat.model.Survey;
import app.chat.model.SurveyAnswer;
import app.chat.model.SurveyQuestion;
import app.chat.model.SurveyQuestionOption;
import app.chat.model.Timetable;
import app.chat.model.TimetableTimeSlot;
import app.chat.model.User2;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each instance stays on one kind for its whole life, because kind is final and Room reuses the
 * statement it prepared from createQuery.
 */
public final class EntityWriteAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects the table and statement this adapter works on.
    public final int kind;

    /**
     * The database goes to Room's base class, which prepares and runs the statement against it.
     * The kind is stored without a check, so 21 gives the photo_filter delete, and 40 or -1 fall
     * to the survey_question_option delete.
     */
    public EntityWriteAdapter(CloseDatabase closeDatabase, int i) {
        super(closeDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Returns a fixed string with no side effects. Placeholders are numbered from 1 in the
        // order they appear in the text, and bind must use that same numbering.
        switch (this.kind) {
            // Kinds 0, 1, 6, 7, 13, 14, 15, 16 and the default delete by a text uuid. Kinds 8, 10,
            // 12, 20, 21, 24, 25, 27 and 28 delete by a numeric id.
            case 0:
                return "DELETE FROM `shop_product` WHERE `uuid` = ?";
            case 1:
                return "DELETE FROM `shop_product_property` WHERE `uuid` = ?";
            // Has 22 placeholders: the 21 SET columns in table order, then uuid again for WHERE.
            // With UPDATE OR ABORT, SQLite aborts only this statement on a constraint conflict,
            // undoes its changes and reports an error to the caller.
            case 2:
                return "UPDATE OR ABORT `purchased_item` SET `uuid` = ?,`purchasedItemCollectionUuid` = ?,`typeCode` = ?,`templateCode` = ?,`sortOrder` = ?,`scanCode` = ?,`humanReadableCode` = ?,`numberOfImages` = ?,`numberOfTicketImages` = ?,`name` = ?,`description` = ?,`currency` = ?,`price` = ?,`tax` = ?,`priceInclTax` = ?,`infoUrl` = ?,`infoButtonText` = ?,`buyMoreUrl` = ?,`buyMoreButtonText` = ?,`receiver` = ?,`receiverState` = ? WHERE `uuid` = ?";
            // Removes a link row only when both the message uuid and the product uuid match. Other
            // links of the same message, or of the same product, stay in place.
            case 3:
                return "DELETE FROM `chat_message_x_shop_product` WHERE `chatMessageUuid` = ? AND `shopProductUuid` = ?";
            case 4:
                return "UPDATE OR ABORT `purchased_item_property` SET `uuid` = ?,`purchasedItemUuid` = ?,`groupCode` = ?,`groupSortOrder` = ?,`groupName` = ?,`keyCode` = ?,`keySortOrder` = ?,`keyName` = ?,`value` = ? WHERE `uuid` = ?";
            case 5:
                return "UPDATE OR ABORT `shop_product_property` SET `uuid` = ?,`shopProductUuid` = ?,`groupCode` = ?,`groupSortOrder` = ?,`groupName` = ?,`keyCode` = ?,`keySortOrder` = ?,`keyName` = ?,`value` = ? WHERE `uuid` = ?";
            case 6:
                return "DELETE FROM `timetable` WHERE `uuid` = ?";
            case 7:
                return "DELETE FROM `timetable_time_slot` WHERE `uuid` = ?";
            case 8:
                return "DELETE FROM `invitation` WHERE `id` = ?";
            case 9:
                return "DELETE FROM `chat_message_x_timetable` WHERE `chatMessageUuid` = ? AND `timetableUuid` = ?";
            case 10:
                return "DELETE FROM `chat` WHERE `id` = ?";
            // Invitations are keyed by a numeric id, so id is the first SET column and also the
            // sixth placeholder in the WHERE clause.
            case 11:
                return "UPDATE OR ABORT `invitation` SET `id` = ?,`chatId` = ?,`showId` = ?,`invitedByUserId` = ?,`purchasedItemCollectionUuid` = ? WHERE `id` = ?";
            case 12:
                return "DELETE FROM `show` WHERE `id` = ?";
            case 13:
                return "DELETE FROM `purchased_item_collection` WHERE `uuid` = ?";
            case 14:
                return "DELETE FROM `purchased_item` WHERE `uuid` = ?";
            case 15:
                return "DELETE FROM `chat_message` WHERE `uuid` = ?";
            case 16:
                return "DELETE FROM `purchased_item_property` WHERE `uuid` = ?";
            // Has 11 placeholders: the ten survey_question columns in SET order, then id for
            // WHERE.
            case 17:
                return "UPDATE OR ABORT `survey_question` SET `id` = ?,`surveyId` = ?,`name` = ?,`description` = ?,`questionType` = ?,`minimumValue` = ?,`maximumValue` = ?,`maximumLength` = ?,`valueInt` = ?,`valueString` = ? WHERE `id` = ?";
            case 18:
                return "DELETE FROM `chat_message_x_purchased_item_collection` WHERE `chatMessageUuid` = ? AND `purchasedItemCollectionUuid` = ?";
            // Has 6 placeholders: five columns, then uuid again. The option is keyed by uuid,
            // while its question link surveyQuestionId is numeric.
            case 19:
                return "UPDATE OR ABORT `survey_question_option` SET `uuid` = ?,`surveyQuestionId` = ?,`value` = ?,`name` = ?,`sortOrder` = ? WHERE `uuid` = ?";
            case 20:
                return "DELETE FROM `user` WHERE `id` = ?";
            case 21:
                return "DELETE FROM `photo_filter` WHERE `id` = ?";
            // uuid is the only SET column, so this update touches nothing but the key column of
            // the matched row.
            case 22:
                return "UPDATE OR ABORT `purchased_item_collection` SET `uuid` = ? WHERE `uuid` = ?";
            // Has 6 placeholders: five columns, then id again for WHERE.
            case 23:
                return "UPDATE OR ABORT `survey_answer` SET `id` = ?,`surveyQuestionId` = ?,`chatId` = ?,`valueInt` = ?,`valueString` = ? WHERE `id` = ?";
            case 24:
                return "DELETE FROM `queue_item` WHERE `id` = ?";
            case 25:
                return "DELETE FROM `chat_storage` WHERE `id` = ?";
            // Surveys are deleted by chatMessageUuid rather than by their own key, so every survey
            // row carrying that message uuid is removed in one run.
            case 26:
                return "DELETE FROM `survey` WHERE `chatMessageUuid` = ?";
            case 27:
                return "DELETE FROM `survey_question` WHERE `id` = ?";
            case 28:
                return "DELETE FROM `event_type_translation` WHERE `id` = ?";
            // Reached for kind 29 and for every other value outside 0 to 28.
            default:
                return "DELETE FROM `survey_question_option` WHERE `uuid` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // First casts obj to the entity class that belongs to the kind, so an entity of another
        // class throws ClassCastException before anything is bound. Each text field and each boxed
        // Integer is checked for null, because SQLiteStatement's bindString does not accept null.
        // A null value is stored as SQL NULL instead.
        switch (this.kind) {
            case 0: {
                ShopProduct shopProduct = (ShopProduct) obj;
                String uuid = shopProduct.uuid;
                // A null key binds NULL. In SQL, `uuid = NULL` is never true, so the delete
                // removes no row instead of failing.
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                return;
            }
            case 1: {
                ShopProductProperty shopProductProperty = (ShopProductProperty) obj;
                String uuid = shopProductProperty.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                return;
            }
            // Fills placeholders 1 to 21 in the exact order of the kind 2 SET list. Moving or
            // adding a column means changing both this branch and the query text.
            case 2: {
                PurchasedItem purchasedItem = (PurchasedItem) obj;
                String uuid = purchasedItem.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                String collectionUuid = purchasedItem.purchasedItemCollectionUuid;
                if (collectionUuid == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, collectionUuid);
                }
                // These counters are passed to bindLong with no null branch. A Java int widens to
                // long, so a value such as -1 is stored as -1.
                sqlStatement.bindLong(3, purchasedItem.typeCode);
                sqlStatement.bindLong(4, purchasedItem.templateCode);
                sqlStatement.bindLong(5, purchasedItem.sortOrder);
                String scanCode = purchasedItem.scanCode;
                if (scanCode == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, scanCode);
                }
                String humanReadableCode = purchasedItem.humanReadableCode;
                if (humanReadableCode == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, humanReadableCode);
                }
                sqlStatement.bindLong(8, purchasedItem.numberOfImages);
                sqlStatement.bindLong(9, purchasedItem.numberOfTicketImages);
                String name = purchasedItem.name;
                if (name == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, name);
                }
                String description = purchasedItem.description;
                if (description == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, description);
                }
                String currency = purchasedItem.currency;
                if (currency == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, currency);
                }
                // price, tax and priceInclTax are nullable Integers. A null becomes SQL NULL, and
                // any other value goes through intValue and is widened to long, so 1990 is stored
                // as 1990.
                Integer price = purchasedItem.price;
                if (price == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindLong(13, price.intValue());
                }
                Integer tax = purchasedItem.tax;
                if (tax == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, tax.intValue());
                }
                Integer priceInclTax = purchasedItem.priceInclTax;
                if (priceInclTax == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindLong(15, priceInclTax.intValue());
                }
                String infoUrl = purchasedItem.infoUrl;
                if (infoUrl == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, infoUrl);
                }
                String infoButtonText = purchasedItem.infoButtonText;
                if (infoButtonText == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindString(17, infoButtonText);
                }
                String buyMoreUrl = purchasedItem.buyMoreUrl;
                if (buyMoreUrl == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, buyMoreUrl);
                }
                String buyMoreButtonText = purchasedItem.buyMoreButtonText;
                if (buyMoreButtonText == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, buyMoreButtonText);
                }
                String receiver = purchasedItem.receiver;
                if (receiver == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, receiver);
                }
                String receiverState = purchasedItem.receiverState;
                if (receiverState == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindString(21, receiverState);
                }
                // The WHERE key is read from the same uuid field as placeholder 1. The SET uuid
                // and the WHERE uuid are therefore always equal, and this update never moves a row
                // to a new key.
                String whereUuid = purchasedItem.uuid;
                if (whereUuid == null) {
                    sqlStatement.bindNull(22);
                    return;
                } else {
                    sqlStatement.bindString(22, whereUuid);
                    return;
                }
            }
            // Binds the composite key in the order of the kind 3 WHERE clause: message uuid at 1
            // and product uuid at 2. Swapping them would match no row.
            case 3: {
                ChatMessageShopProduct chatMessageShopProduct = (ChatMessageShopProduct) obj;
                String chatMessageUuid = chatMessageShopProduct.chatMessageUuid;
                if (chatMessageUuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, chatMessageUuid);
                }
                String shopProductUuid = chatMessageShopProduct.shopProductUuid;
                if (shopProductUuid == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, shopProductUuid);
                    return;
                }
            }
            // Binds 10 placeholders: nine columns in SET order, then uuid at 10 for WHERE. The
            // group and key codes and sort orders are bound with no null branch.
            case 4: {
                PurchasedItemProperty purchasedItemProperty = (PurchasedItemProperty) obj;
                String uuid = purchasedItemProperty.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                String purchasedItemUuid = purchasedItemProperty.purchasedItemUuid;
                if (purchasedItemUuid == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, purchasedItemUuid);
                }
                sqlStatement.bindLong(3, purchasedItemProperty.groupCode);
                sqlStatement.bindLong(4, purchasedItemProperty.groupSortOrder);
                String groupName = purchasedItemProperty.groupName;
                if (groupName == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, groupName);
                }
                sqlStatement.bindLong(6, purchasedItemProperty.keyCode);
                sqlStatement.bindLong(7, purchasedItemProperty.keySortOrder);
                String keyName = purchasedItemProperty.keyName;
                if (keyName == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, keyName);
                }
                String value = purchasedItemProperty.value;
                if (value == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, value);
                }
                String whereUuid = purchasedItemProperty.uuid;
                if (whereUuid == null) {
                    sqlStatement.bindNull(10);
                    return;
                } else {
                    sqlStatement.bindString(10, whereUuid);
                    return;
                }
            }
            // Uses the same layout as kind 4, except that placeholder 2 is the owning shop product
            // uuid instead of a purchased item uuid.
            case 5: {
                ShopProductProperty shopProductProperty = (ShopProductProperty) obj;
                String uuid = shopProductProperty.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                String shopProductUuid = shopProductProperty.shopProductUuid;
                if (shopProductUuid == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, shopProductUuid);
                }
                sqlStatement.bindLong(3, shopProductProperty.groupCode);
                sqlStatement.bindLong(4, shopProductProperty.groupSortOrder);
                String groupName = shopProductProperty.groupName;
                if (groupName == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, groupName);
                }
                sqlStatement.bindLong(6, shopProductProperty.keyCode);
                sqlStatement.bindLong(7, shopProductProperty.keySortOrder);
                String keyName = shopProductProperty.keyName;
                if (keyName == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, keyName);
                }
                String value = shopProductProperty.value;
                if (value == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, value);
                }
                String whereUuid = shopProductProperty.uuid;
                if (whereUuid == null) {
                    sqlStatement.bindNull(10);
                    return;
                } else {
                    sqlStatement.bindString(10, whereUuid);
                    return;
                }
            }
            case 6: {
                String uuid = ((Timetable) obj).uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                return;
            }
            case 7: {
                String uuid = ((TimetableTimeSlot) obj).uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                return;
            }
            // Numeric keys such as invitationId go straight to bindLong with no null branch.
            case 8:
                sqlStatement.bindLong(1, ((Invitation) obj).invitationId);
                return;
            case 9: {
                ChatMessageTimetable chatMessageTimetable = (ChatMessageTimetable) obj;
                String chatMessageUuid = chatMessageTimetable.chatMessageUuid;
                if (chatMessageUuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, chatMessageUuid);
                }
                String timetableUuid = chatMessageTimetable.timetableUuid;
                if (timetableUuid == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, timetableUuid);
                    return;
                }
            }
            case 10:
                sqlStatement.bindLong(1, ((Chat) obj).chatId);
                return;
            // Binds invitationId, chatId, showId, invitedByUserId and the nullable collection uuid
            // at 1 to 5, then invitationId again at 6 for WHERE.
            case 11: {
                Invitation invitation = (Invitation) obj;
                sqlStatement.bindLong(1, invitation.invitationId);
                sqlStatement.bindLong(2, invitation.chatId);
                sqlStatement.bindLong(3, invitation.showId);
                sqlStatement.bindLong(4, invitation.invitedByUserId);
                String collectionUuid = invitation.purchasedItemCollectionUuid;
                if (collectionUuid == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, collectionUuid);
                }
                sqlStatement.bindLong(6, invitation.invitationId);
                return;
            }
            case 12:
                sqlStatement.bindLong(1, ((Show) obj).id);
                return;
            case 13: {
                String uuid = ((PurchasedItemCollection) obj).uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                return;
            }
            case 14: {
                String uuid = ((PurchasedItem) obj).uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                return;
            }
            case 15: {
                String uuid = ((ChatMessage) obj).uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                return;
            }
            case 16: {
                String uuid = ((PurchasedItemProperty) obj).uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                return;
            }
            // Binds 11 placeholders. minimumValue, maximumValue and maximumLength are always given
            // a number. valueInt and the text fields can be null, and then they bind SQL NULL.
            case 17: {
                SurveyQuestion surveyQuestion = (SurveyQuestion) obj;
                sqlStatement.bindLong(1, surveyQuestion.id);
                sqlStatement.bindLong(2, surveyQuestion.surveyId);
                String name = surveyQuestion.name;
                if (name == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, name);
                }
                String description = surveyQuestion.description;
                if (description == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, description);
                }
                String questionType = surveyQuestion.questionType;
                if (questionType == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, questionType);
                }
                sqlStatement.bindLong(6, surveyQuestion.minimumValue);
                sqlStatement.bindLong(7, surveyQuestion.maximumValue);
                sqlStatement.bindLong(8, surveyQuestion.maximumLength);
                Integer valueInt = surveyQuestion.valueInt;
                if (valueInt == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, valueInt.intValue());
                }
                String valueString = surveyQuestion.valueString;
                if (valueString == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, valueString);
                }
                sqlStatement.bindLong(11, surveyQuestion.id);
                return;
            }
            // Binds message uuid at 1 and collection uuid at 2, matching the order of the kind 18
            // WHERE clause.
            case 18: {
                ChatMessagePurchasedItemCollection chatMessagePurchasedItemCollection = (ChatMessagePurchasedItemCollection) obj;
                String chatMessageUuid = chatMessagePurchasedItemCollection.chatMessageUuid;
                if (chatMessageUuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, chatMessageUuid);
                }
                String collectionUuid = chatMessagePurchasedItemCollection.purchasedItemCollectionUuid;
                if (collectionUuid == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, collectionUuid);
                    return;
                }
            }
            // Binds surveyQuestionId directly as a number. The option's own uuid goes at 1 and
            // again at 6 for WHERE.
            case 19: {
                SurveyQuestionOption surveyQuestionOption = (SurveyQuestionOption) obj;
                String uuid = surveyQuestionOption.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                sqlStatement.bindLong(2, surveyQuestionOption.surveyQuestionId);
                String value = surveyQuestionOption.value;
                if (value == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, value);
                }
                String name = surveyQuestionOption.name;
                if (name == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, name);
                }
                sqlStatement.bindLong(5, surveyQuestionOption.sortOrder);
                String whereUuid = surveyQuestionOption.uuid;
                if (whereUuid == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindString(6, whereUuid);
                    return;
                }
            }
            case 20:
                sqlStatement.bindLong(1, ((User2) obj).id);
                return;
            case 21:
                // The photo filter's id is always bound as 0.
                ((PhotoFilter) obj).getClass();
                sqlStatement.bindLong(1, 0);
                return;
            // The same uuid fills both placeholders, so a matched row is written back with the
            // uuid it already has.
            case 22: {
                PurchasedItemCollection purchasedItemCollection = (PurchasedItemCollection) obj;
                String uuid = purchasedItemCollection.uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, uuid);
                }
                String whereUuid = purchasedItemCollection.uuid;
                if (whereUuid == null) {
                    sqlStatement.bindNull(2);
                    return;
                } else {
                    sqlStatement.bindString(2, whereUuid);
                    return;
                }
            }
            // Binds id, surveyQuestionId and chatId as numbers, the nullable valueInt and
            // valueString at 4 and 5, then id at 6 for WHERE.
            case 23: {
                SurveyAnswer surveyAnswer = (SurveyAnswer) obj;
                sqlStatement.bindLong(1, surveyAnswer.id);
                sqlStatement.bindLong(2, surveyAnswer.surveyQuestionId);
                sqlStatement.bindLong(3, surveyAnswer.chatId);
                Integer valueInt = surveyAnswer.valueInt;
                if (valueInt == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, valueInt.intValue());
                }
                String valueString = surveyAnswer.valueString;
                if (valueString == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, valueString);
                }
                sqlStatement.bindLong(6, surveyAnswer.id);
                return;
            }
            case 24:
                sqlStatement.bindLong(1, ((QueueItem) obj).id);
                return;
            case 25:
                sqlStatement.bindLong(1, ((ChatStorageRow) obj).id);
                return;
            // Binds the single WHERE placeholder with the survey's chatMessageUuid, which is the
            // column the kind 26 delete matches on.
            case 26: {
                String chatMessageUuid = ((Survey) obj).chatMessageUuid;
                if (chatMessageUuid == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, chatMessageUuid);
                    return;
                }
            }
            case 27:
                sqlStatement.bindLong(1, ((SurveyQuestion) obj).id);
                return;
            case 28:
                sqlStatement.bindLong(1, ((EventTypeTranslation) obj).id);
                return;
            // Pairs with the default of createQuery: any kind outside 0 to 28 expects a
            // SurveyQuestionOption and deletes it by uuid.
            default: {
                String uuid = ((SurveyQuestionOption) obj).uuid;
                if (uuid == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, uuid);
                    return;
                }
            }
        }
    }
}
