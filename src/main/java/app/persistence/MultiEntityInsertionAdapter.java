/*
 * Writes any one of fourteen entity kinds into its SQLite table through Room's insertion
 * machinery, with the kind fixed for each instance by its type code. createQuery supplies the
 * INSERT statement for that code and bind fills the statement's placeholders from the entity cast
 * to the matching class, so both switches must agree on which code maps to which table and on
 * column order. Codes 0 to 12 each select one table, and every other value falls through to the
 * shortcuts table. Callers pass an entity to insert or upsert, and Room compiles the query, calls
 * bind on the statement, and executes it.
 */
package app.persistence;

import app.chat.model.ChatMessagePurchasedItemCollection;
import app.chat.model.ChatMessageShopProduct;
import app.chat.model.ChatMessageTimetable;
import app.chat.model.EventTypeTranslation;
import app.chat.model.Invitation;
import app.chat.model.Publisher;
import app.chat.model.PurchasedItem;
import app.chat.model.PurchasedItemCollection;
import app.chat.model.PurchasedItemProperty;
import app.chat.model.ShopProductProperty;
import app.chat.model.SurveyAnswer;
import app.chat.model.SurveyQuestion;
import app.chat.model.SurveyQuestionOption;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import nu.veldezo.event_core.data.model.Shortcut;

/**
 * One instance serves exactly one table, chosen by type. Passing an object whose class does not
 * match that type makes the cast at the top of the selected case in bind throw ClassCastException
 * before anything is written.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter {
    // Selects the table and entity type this adapter writes.
    public final int type;

    /**
     * The type code is not range-checked. Any value outside 0 to 12, negatives included, reaches
     * the default branch of both switches and so writes to the shortcuts table.
     */
    public MultiEntityInsertionAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    /** Writes the entity with this adapter's statement, replacing a row with the same key. */
    public final void upsert(Object entity) {
        // Room's insert acquires the statement compiled from createQuery, runs bind on it,
        // executes it and releases it. What happens to an existing row with the same key depends
        // on the conflict clause of this type's query: REPLACE overwrites it, while ABORT (types 8
        // and 9) makes the call fail.
        insert(entity);
    }

    /**
     * Placeholder indices are 1-based, and each case binds them in exactly the column order of the
     * matching createQuery string. Adding, removing or reordering a column means editing both
     * switches together, or values land in the wrong columns. Reference fields are null-checked so
     * that null becomes SQL NULL, while the numeric fields bound with bindLong get no null check.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Each case ends with break on both branches of its last binding, so no case falls through
        // into the bindings of the next entity kind.
        switch (this.type) {
            case 0:
                // A timetable link row holds only the pair of UUIDs: the chat message at index 1
                // and the timetable at index 2.
                ChatMessageTimetable chatMessageTimetable = (ChatMessageTimetable) obj;
                String timetableMessageUuid = chatMessageTimetable.chatMessageUuid;
                if (timetableMessageUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, timetableMessageUuid);
                }
                String timetableUuid = chatMessageTimetable.timetableUuid;
                if (timetableUuid != null) {
                    statement.bindString(2, timetableUuid);
                    break;
                } else {
                    statement.bindNull(2);
                    break;
                }
            case 1:
                // invitationId fills the id column. The four numeric ids are bound with bindLong
                // with no null check, and only the collection UUID at index 5 can be stored as
                // NULL.
                Invitation invitation = (Invitation) obj;
                statement.bindLong(1, invitation.invitationId);
                statement.bindLong(2, invitation.chatId);
                statement.bindLong(3, invitation.showId);
                statement.bindLong(4, invitation.invitedByUserId);
                String invitationCollectionUuid = invitation.purchasedItemCollectionUuid;
                if (invitationCollectionUuid != null) {
                    statement.bindString(5, invitationCollectionUuid);
                    break;
                } else {
                    statement.bindNull(5);
                    break;
                }
            case 2:
                // A collection row has the single uuid column, so only placeholder 1 is bound.
                String collectionUuid = ((PurchasedItemCollection) obj).uuid;
                if (collectionUuid != null) {
                    statement.bindString(1, collectionUuid);
                    break;
                } else {
                    statement.bindNull(1);
                    break;
                }
            case 3:
                // Purchased items bind 21 placeholders, the widest row here. Indices 3 to 5 and 8
                // to 9 are codes, sort order and image counts bound directly; the rest are strings
                // or boxed Integers that may be stored as NULL.
                PurchasedItem purchasedItem = (PurchasedItem) obj;
                String itemUuid = purchasedItem.uuid;
                if (itemUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, itemUuid);
                }
                String itemCollectionUuid = purchasedItem.purchasedItemCollectionUuid;
                if (itemCollectionUuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, itemCollectionUuid);
                }
                statement.bindLong(3, purchasedItem.typeCode);
                statement.bindLong(4, purchasedItem.templateCode);
                statement.bindLong(5, purchasedItem.sortOrder);
                String scanCode = purchasedItem.scanCode;
                if (scanCode == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, scanCode);
                }
                String humanReadableCode = purchasedItem.humanReadableCode;
                if (humanReadableCode == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, humanReadableCode);
                }
                statement.bindLong(8, purchasedItem.numberOfImages);
                statement.bindLong(9, purchasedItem.numberOfTicketImages);
                String itemName = purchasedItem.name;
                if (itemName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, itemName);
                }
                String itemDescription = purchasedItem.description;
                if (itemDescription == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, itemDescription);
                }
                String currency = purchasedItem.currency;
                if (currency == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, currency);
                }
                // price, tax and priceInclTax are boxed Integers. Null stores SQL NULL, and a
                // value such as 1250 is unboxed by intValue and widened to the long 1250 for
                // bindLong.
                Integer price = purchasedItem.price;
                if (price == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, price.intValue());
                }
                Integer tax = purchasedItem.tax;
                if (tax == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, tax.intValue());
                }
                Integer priceInclTax = purchasedItem.priceInclTax;
                if (priceInclTax == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, priceInclTax.intValue());
                }
                String infoUrl = purchasedItem.infoUrl;
                if (infoUrl == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, infoUrl);
                }
                String infoButtonText = purchasedItem.infoButtonText;
                if (infoButtonText == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, infoButtonText);
                }
                String buyMoreUrl = purchasedItem.buyMoreUrl;
                if (buyMoreUrl == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, buyMoreUrl);
                }
                String buyMoreButtonText = purchasedItem.buyMoreButtonText;
                if (buyMoreButtonText == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, buyMoreButtonText);
                }
                String receiver = purchasedItem.receiver;
                if (receiver == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, receiver);
                }
                String receiverState = purchasedItem.receiverState;
                if (receiverState != null) {
                    statement.bindString(21, receiverState);
                    break;
                } else {
                    statement.bindNull(21);
                    break;
                }
            case 4:
                // The layout follows columns 1 to 9: the property's uuid, its parent item's uuid,
                // then group code, group order and group name, then key code, key order and key
                // name, then the value.
                PurchasedItemProperty purchasedItemProperty = (PurchasedItemProperty) obj;
                String itemPropertyUuid = purchasedItemProperty.uuid;
                if (itemPropertyUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, itemPropertyUuid);
                }
                String purchasedItemUuid = purchasedItemProperty.purchasedItemUuid;
                if (purchasedItemUuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, purchasedItemUuid);
                }
                statement.bindLong(3, purchasedItemProperty.groupCode);
                statement.bindLong(4, purchasedItemProperty.groupSortOrder);
                String itemGroupName = purchasedItemProperty.groupName;
                if (itemGroupName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, itemGroupName);
                }
                statement.bindLong(6, purchasedItemProperty.keyCode);
                statement.bindLong(7, purchasedItemProperty.keySortOrder);
                String itemKeyName = purchasedItemProperty.keyName;
                if (itemKeyName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, itemKeyName);
                }
                String itemPropertyValue = purchasedItemProperty.value;
                if (itemPropertyValue != null) {
                    statement.bindString(9, itemPropertyValue);
                    break;
                } else {
                    statement.bindNull(9);
                    break;
                }
            case 5:
                // A link row tying a chat message to a purchased item collection, with one UUID at
                // each of indices 1 and 2.
                ChatMessagePurchasedItemCollection chatMessagePurchasedItemCollection = (ChatMessagePurchasedItemCollection) obj;
                String collectionMessageUuid = chatMessagePurchasedItemCollection.chatMessageUuid;
                if (collectionMessageUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, collectionMessageUuid);
                }
                String messageCollectionUuid = chatMessagePurchasedItemCollection.purchasedItemCollectionUuid;
                if (messageCollectionUuid != null) {
                    statement.bindString(2, messageCollectionUuid);
                    break;
                } else {
                    statement.bindNull(2);
                    break;
                }
            case 6:
                // minimumValue, maximumValue and maximumLength are bound unconditionally at
                // indices 6 to 8. valueInt is a boxed Integer that may store NULL, and valueString
                // at index 10 closes the row.
                SurveyQuestion surveyQuestion = (SurveyQuestion) obj;
                statement.bindLong(1, surveyQuestion.id);
                statement.bindLong(2, surveyQuestion.surveyId);
                String questionName = surveyQuestion.name;
                if (questionName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, questionName);
                }
                String questionDescription = surveyQuestion.description;
                if (questionDescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, questionDescription);
                }
                String questionType = surveyQuestion.questionType;
                if (questionType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, questionType);
                }
                statement.bindLong(6, surveyQuestion.minimumValue);
                statement.bindLong(7, surveyQuestion.maximumValue);
                statement.bindLong(8, surveyQuestion.maximumLength);
                Integer questionValueInt = surveyQuestion.valueInt;
                if (questionValueInt == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, questionValueInt.intValue());
                }
                String questionValueString = surveyQuestion.valueString;
                if (questionValueString != null) {
                    statement.bindString(10, questionValueString);
                    break;
                } else {
                    statement.bindNull(10);
                    break;
                }
            case 7:
                // surveyQuestionId at index 2 and sortOrder at index 5 are bound directly. The
                // uuid, value and name strings may each be stored as NULL.
                SurveyQuestionOption surveyQuestionOption = (SurveyQuestionOption) obj;
                String optionUuid = surveyQuestionOption.uuid;
                if (optionUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, optionUuid);
                }
                statement.bindLong(2, surveyQuestionOption.surveyQuestionId);
                String optionValue = surveyQuestionOption.value;
                if (optionValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, optionValue);
                }
                String optionName = surveyQuestionOption.name;
                if (optionName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, optionName);
                }
                statement.bindLong(5, surveyQuestionOption.sortOrder);
                break;
            case 8:
                // Index 1 feeds the query's nullif(?, 0), so an id of 0 is written as NULL while a
                // nonzero id such as 7 is written as 7.
                SurveyAnswer surveyAnswer = (SurveyAnswer) obj;
                statement.bindLong(1, surveyAnswer.id);
                statement.bindLong(2, surveyAnswer.surveyQuestionId);
                statement.bindLong(3, surveyAnswer.chatId);
                Integer answerValueInt = surveyAnswer.valueInt;
                if (answerValueInt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, answerValueInt.intValue());
                }
                String answerValueString = surveyAnswer.valueString;
                if (answerValueString != null) {
                    statement.bindString(5, answerValueString);
                    break;
                } else {
                    statement.bindNull(5);
                    break;
                }
            case 9:
                // id is bound last, at index 4, because the query lists it last. There nullif(?,
                // 0) turns an id of 0 into NULL.
                EventTypeTranslation eventTypeTranslation = (EventTypeTranslation) obj;
                String eventType = eventTypeTranslation.eventType;
                if (eventType == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, eventType);
                }
                String label = eventTypeTranslation.label;
                if (label == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, label);
                }
                String translation = eventTypeTranslation.translation;
                if (translation == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, translation);
                }
                statement.bindLong(4, eventTypeTranslation.id);
                break;
            case 10:
                // The numeric id comes first at index 1, followed by uuid, name and privacyUrl,
                // each of which may be stored as NULL.
                Publisher publisher = (Publisher) obj;
                statement.bindLong(1, publisher.id);
                String publisherUuid = publisher.uuid;
                if (publisherUuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, publisherUuid);
                }
                String publisherName = publisher.name;
                if (publisherName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, publisherName);
                }
                String privacyUrl = publisher.privacyUrl;
                if (privacyUrl != null) {
                    statement.bindString(4, privacyUrl);
                    break;
                } else {
                    statement.bindNull(4);
                    break;
                }
            case 11:
                // This uses the same nine-column layout as the purchased item property in case 4,
                // with the parent shop product's uuid at index 2.
                ShopProductProperty shopProductProperty = (ShopProductProperty) obj;
                String productPropertyUuid = shopProductProperty.uuid;
                if (productPropertyUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, productPropertyUuid);
                }
                String shopProductUuid = shopProductProperty.shopProductUuid;
                if (shopProductUuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, shopProductUuid);
                }
                statement.bindLong(3, shopProductProperty.groupCode);
                statement.bindLong(4, shopProductProperty.groupSortOrder);
                String productGroupName = shopProductProperty.groupName;
                if (productGroupName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, productGroupName);
                }
                statement.bindLong(6, shopProductProperty.keyCode);
                statement.bindLong(7, shopProductProperty.keySortOrder);
                String productKeyName = shopProductProperty.keyName;
                if (productKeyName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, productKeyName);
                }
                String productPropertyValue = shopProductProperty.value;
                if (productPropertyValue != null) {
                    statement.bindString(9, productPropertyValue);
                    break;
                } else {
                    statement.bindNull(9);
                    break;
                }
            case 12:
                // A link row tying a chat message to a shop product, with one UUID at each of
                // indices 1 and 2.
                ChatMessageShopProduct chatMessageShopProduct = (ChatMessageShopProduct) obj;
                String productMessageUuid = chatMessageShopProduct.chatMessageUuid;
                if (productMessageUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, productMessageUuid);
                }
                String productUuid = chatMessageShopProduct.shopProductUuid;
                if (productUuid != null) {
                    statement.bindString(2, productUuid);
                    break;
                } else {
                    statement.bindNull(2);
                    break;
                }
            default:
                // This branch is reached for every type outside 0 to 12. Unlike the other string
                // columns, name and subtitle are bound with bindString without a null check.
                // btnUrl and btnText go to the btn_url and btn_text columns.
                Shortcut shortcut = (Shortcut) obj;
                statement.bindLong(1, shortcut.id);
                statement.bindString(2, shortcut.name);
                statement.bindString(3, shortcut.subtitle);
                String shortcutDescription = shortcut.description;
                if (shortcutDescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, shortcutDescription);
                }
                String buttonUrl = shortcut.btnUrl;
                if (buttonUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, buttonUrl);
                }
                String buttonText = shortcut.btnText;
                if (buttonText != null) {
                    statement.bindString(6, buttonText);
                    break;
                } else {
                    statement.bindNull(6);
                    break;
                }
        }
    }

    /**
     * type is final, so each instance always returns the same SQL, and Room can keep reusing one
     * compiled statement for repeated inserts. The branches mirror the cases of bind code for
     * code.
     */
    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // With OR REPLACE, a new row that clashes with an existing one on a unique or
                // primary key makes SQLite delete the old row and insert this one, so rewriting
                // the same link pair does not fail.
                return "INSERT OR REPLACE INTO `chat_message_x_timetable` (`chatMessageUuid`,`timetableUuid`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `invitation` (`id`,`chatId`,`showId`,`invitedByUserId`,`purchasedItemCollectionUuid`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `purchased_item_collection` (`uuid`) VALUES (?)";
            case 3:
                // The query has 21 columns and 21 placeholders, and that count must match the
                // indices bound in case 3 of bind.
                return "INSERT OR REPLACE INTO `purchased_item` (`uuid`,`purchasedItemCollectionUuid`,`typeCode`,`templateCode`,`sortOrder`,`scanCode`,`humanReadableCode`,`numberOfImages`,`numberOfTicketImages`,`name`,`description`,`currency`,`price`,`tax`,`priceInclTax`,`infoUrl`,`infoButtonText`,`buyMoreUrl`,`buyMoreButtonText`,`receiver`,`receiverState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `purchased_item_property` (`uuid`,`purchasedItemUuid`,`groupCode`,`groupSortOrder`,`groupName`,`keyCode`,`keySortOrder`,`keyName`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `chat_message_x_purchased_item_collection` (`chatMessageUuid`,`purchasedItemCollectionUuid`) VALUES (?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `survey_question` (`id`,`surveyId`,`name`,`description`,`questionType`,`minimumValue`,`maximumValue`,`maximumLength`,`valueInt`,`valueString`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `survey_question_option` (`uuid`,`surveyQuestionId`,`value`,`name`,`sortOrder`) VALUES (?,?,?,?,?)";
            case 8:
                // OR ABORT means a key conflict aborts the statement and the insert call fails
                // instead of overwriting. nullif(?, 0) maps an id of 0 to NULL before the row is
                // stored.
                return "INSERT OR ABORT INTO `survey_answer` (`id`,`surveyQuestionId`,`chatId`,`valueInt`,`valueString`) VALUES (nullif(?, 0),?,?,?,?)";
            case 9:
                // Here nullif wraps the last placeholder because id is the fourth column in this
                // table's list.
                return "INSERT OR ABORT INTO `event_type_translation` (`eventType`,`label`,`translation`,`id`) VALUES (?,?,?,nullif(?, 0))";
            case 10:
                return "INSERT OR REPLACE INTO `publisher` (`id`,`uuid`,`name`,`privacyUrl`) VALUES (?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `shop_product_property` (`uuid`,`shopProductUuid`,`groupCode`,`groupSortOrder`,`groupName`,`keyCode`,`keySortOrder`,`keyName`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `chat_message_x_shop_product` (`chatMessageUuid`,`shopProductUuid`) VALUES (?,?)";
            default:
                // This fallback serves any type value other than 0 to 12. Its column names are
                // snake_case, unlike the other tables.
                return "INSERT OR REPLACE INTO `shortcuts` (`id`,`name`,`subtitle`,`description`,`btn_url`,`btn_text`) VALUES (?,?,?,?,?,?)";
        }
    }
}
