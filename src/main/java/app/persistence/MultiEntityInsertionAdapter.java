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

import e6.d0_2;
import e6.k_2;

import i6.h_2;

import nu.veldezo.event_core.data.model.Shortcut;

/**
 * Binds one entity into a prepared insert for the table picked by type. The bind order in d must
 * match the column list that b returns for the same type, because parameters are bound by
 * position.
 */
public final class MultiEntityInsertionAdapter extends k_2 {
    // Selects the table and entity type this adapter writes.
    public final int type;

    /**
     * Type 0 to 12 picks a specific table; any other value falls through to the shortcuts table,
     * so a typo in type is not rejected.
     */
    public MultiEntityInsertionAdapter(d0_2 database, int type) {
        super(database);
        this.type = type;
    }

    /**
     * Binds the fields of obj into statement, using 1-based parameter indexes that follow the
     * column order in b. The cast fails with ClassCastException when obj does not match the entity
     * for this type.
     */
    @Override
    public final void d(h_2 statement, Object obj) {
        switch (this.type) {
            case 0:
                ChatMessageTimetable chatMessageTimetable = (ChatMessageTimetable) obj;
                String timetableMessageUuid = chatMessageTimetable.chatMessageUuid;
                // A null String field goes to K, which is used here for every nullable value; x
                // takes only the non-null string.
                if (timetableMessageUuid == null) {
                    statement.K(1);
                } else {
                    statement.x(1, timetableMessageUuid);
                }
                String timetableUuid = chatMessageTimetable.timetableUuid;
                if (timetableUuid != null) {
                    statement.x(2, timetableUuid);
                    break;
                } else {
                    statement.K(2);
                    break;
                }
            // Invitation ids are bound as plain numbers with j0, so they are never null in the
            // row. Only the collection uuid may be missing.
            case 1:
                Invitation invitation = (Invitation) obj;
                statement.j0(1, invitation.invitationId);
                statement.j0(2, invitation.chatId);
                statement.j0(3, invitation.showId);
                statement.j0(4, invitation.invitedByUserId);
                String invitationCollectionUuid = invitation.purchasedItemCollectionUuid;
                if (invitationCollectionUuid != null) {
                    statement.x(5, invitationCollectionUuid);
                    break;
                } else {
                    statement.K(5);
                    break;
                }
            case 2:
                String collectionUuid = ((PurchasedItemCollection) obj).uuid;
                if (collectionUuid != null) {
                    statement.x(1, collectionUuid);
                    break;
                } else {
                    statement.K(1);
                    break;
                }
            // Twenty-one parameters, in the same order as the purchased_item column list.
            // Inserting or moving a column here means shifting every later index and the matching
            // entry in b, or values land in the wrong columns.
            case 3:
                PurchasedItem purchasedItem = (PurchasedItem) obj;
                String itemUuid = purchasedItem.uuid;
                if (itemUuid == null) {
                    statement.K(1);
                } else {
                    statement.x(1, itemUuid);
                }
                String itemCollectionUuid = purchasedItem.purchasedItemCollectionUuid;
                if (itemCollectionUuid == null) {
                    statement.K(2);
                } else {
                    statement.x(2, itemCollectionUuid);
                }
                statement.j0(3, purchasedItem.typeCode);
                statement.j0(4, purchasedItem.templateCode);
                statement.j0(5, purchasedItem.sortOrder);
                String scanCode = purchasedItem.scanCode;
                if (scanCode == null) {
                    statement.K(6);
                } else {
                    statement.x(6, scanCode);
                }
                String humanReadableCode = purchasedItem.humanReadableCode;
                if (humanReadableCode == null) {
                    statement.K(7);
                } else {
                    statement.x(7, humanReadableCode);
                }
                statement.j0(8, purchasedItem.numberOfImages);
                statement.j0(9, purchasedItem.numberOfTicketImages);
                String itemName = purchasedItem.name;
                if (itemName == null) {
                    statement.K(10);
                } else {
                    statement.x(10, itemName);
                }
                String itemDescription = purchasedItem.description;
                if (itemDescription == null) {
                    statement.K(11);
                } else {
                    statement.x(11, itemDescription);
                }
                String currency = purchasedItem.currency;
                if (currency == null) {
                    statement.K(12);
                } else {
                    statement.x(12, currency);
                }
                // Nullable Integer amounts are unboxed only after the null check. A null price,
                // tax or priceInclTax is stored as NULL, never as 0.
                Integer price = purchasedItem.price;
                if (price == null) {
                    statement.K(13);
                } else {
                    statement.j0(13, price.intValue());
                }
                Integer tax = purchasedItem.tax;
                if (tax == null) {
                    statement.K(14);
                } else {
                    statement.j0(14, tax.intValue());
                }
                Integer priceInclTax = purchasedItem.priceInclTax;
                if (priceInclTax == null) {
                    statement.K(15);
                } else {
                    statement.j0(15, priceInclTax.intValue());
                }
                String infoUrl = purchasedItem.infoUrl;
                if (infoUrl == null) {
                    statement.K(16);
                } else {
                    statement.x(16, infoUrl);
                }
                String infoButtonText = purchasedItem.infoButtonText;
                if (infoButtonText == null) {
                    statement.K(17);
                } else {
                    statement.x(17, infoButtonText);
                }
                String buyMoreUrl = purchasedItem.buyMoreUrl;
                if (buyMoreUrl == null) {
                    statement.K(18);
                } else {
                    statement.x(18, buyMoreUrl);
                }
                String buyMoreButtonText = purchasedItem.buyMoreButtonText;
                if (buyMoreButtonText == null) {
                    statement.K(19);
                } else {
                    statement.x(19, buyMoreButtonText);
                }
                String receiver = purchasedItem.receiver;
                if (receiver == null) {
                    statement.K(20);
                } else {
                    statement.x(20, receiver);
                }
                String receiverState = purchasedItem.receiverState;
                if (receiverState != null) {
                    statement.x(21, receiverState);
                    break;
                } else {
                    statement.K(21);
                    break;
                }
            // Same layout as the shop product property case, but parameter 2 here is the owning
            // purchased item uuid.
            case 4:
                PurchasedItemProperty purchasedItemProperty = (PurchasedItemProperty) obj;
                String itemPropertyUuid = purchasedItemProperty.uuid;
                if (itemPropertyUuid == null) {
                    statement.K(1);
                } else {
                    statement.x(1, itemPropertyUuid);
                }
                String purchasedItemUuid = purchasedItemProperty.purchasedItemUuid;
                if (purchasedItemUuid == null) {
                    statement.K(2);
                } else {
                    statement.x(2, purchasedItemUuid);
                }
                statement.j0(3, purchasedItemProperty.groupCode);
                statement.j0(4, purchasedItemProperty.groupSortOrder);
                String itemGroupName = purchasedItemProperty.groupName;
                if (itemGroupName == null) {
                    statement.K(5);
                } else {
                    statement.x(5, itemGroupName);
                }
                statement.j0(6, purchasedItemProperty.keyCode);
                statement.j0(7, purchasedItemProperty.keySortOrder);
                String itemKeyName = purchasedItemProperty.keyName;
                if (itemKeyName == null) {
                    statement.K(8);
                } else {
                    statement.x(8, itemKeyName);
                }
                String itemPropertyValue = purchasedItemProperty.value;
                if (itemPropertyValue != null) {
                    statement.x(9, itemPropertyValue);
                    break;
                } else {
                    statement.K(9);
                    break;
                }
            case 5:
                ChatMessagePurchasedItemCollection chatMessagePurchasedItemCollection = (ChatMessagePurchasedItemCollection) obj;
                String collectionMessageUuid = chatMessagePurchasedItemCollection.chatMessageUuid;
                if (collectionMessageUuid == null) {
                    statement.K(1);
                } else {
                    statement.x(1, collectionMessageUuid);
                }
                String messageCollectionUuid = chatMessagePurchasedItemCollection.purchasedItemCollectionUuid;
                if (messageCollectionUuid != null) {
                    statement.x(2, messageCollectionUuid);
                    break;
                } else {
                    statement.K(2);
                    break;
                }
            // minimumValue, maximumValue and maximumLength are bound as numbers without a null
            // check. Only valueInt and valueString may be stored as NULL.
            case 6:
                SurveyQuestion surveyQuestion = (SurveyQuestion) obj;
                statement.j0(1, surveyQuestion.id);
                statement.j0(2, surveyQuestion.surveyId);
                String questionName = surveyQuestion.name;
                if (questionName == null) {
                    statement.K(3);
                } else {
                    statement.x(3, questionName);
                }
                String questionDescription = surveyQuestion.description;
                if (questionDescription == null) {
                    statement.K(4);
                } else {
                    statement.x(4, questionDescription);
                }
                String questionType = surveyQuestion.questionType;
                if (questionType == null) {
                    statement.K(5);
                } else {
                    statement.x(5, questionType);
                }
                statement.j0(6, surveyQuestion.minimumValue);
                statement.j0(7, surveyQuestion.maximumValue);
                statement.j0(8, surveyQuestion.maximumLength);
                Integer questionValueInt = surveyQuestion.valueInt;
                if (questionValueInt == null) {
                    statement.K(9);
                } else {
                    statement.j0(9, questionValueInt.intValue());
                }
                String questionValueString = surveyQuestion.valueString;
                if (questionValueString != null) {
                    statement.x(10, questionValueString);
                    break;
                } else {
                    statement.K(10);
                    break;
                }
            case 7:
                SurveyQuestionOption surveyQuestionOption = (SurveyQuestionOption) obj;
                String optionUuid = surveyQuestionOption.uuid;
                if (optionUuid == null) {
                    statement.K(1);
                } else {
                    statement.x(1, optionUuid);
                }
                statement.j0(2, surveyQuestionOption.surveyQuestionId);
                String optionValue = surveyQuestionOption.value;
                if (optionValue == null) {
                    statement.K(3);
                } else {
                    statement.x(3, optionValue);
                }
                String optionName = surveyQuestionOption.name;
                if (optionName == null) {
                    statement.K(4);
                } else {
                    statement.x(4, optionName);
                }
                statement.j0(5, surveyQuestionOption.sortOrder);
                break;
            case 8:
                // An id of 0 is turned into NULL by nullif(?, 0) in the insert, so SQLite assigns
                // a new row id. A non-zero id is inserted as given, and under OR ABORT a clash
                // with an existing id fails the insert instead of replacing the row.
                SurveyAnswer surveyAnswer = (SurveyAnswer) obj;
                statement.j0(1, surveyAnswer.id);
                statement.j0(2, surveyAnswer.surveyQuestionId);
                statement.j0(3, surveyAnswer.chatId);
                Integer answerValueInt = surveyAnswer.valueInt;
                if (answerValueInt == null) {
                    statement.K(4);
                } else {
                    statement.j0(4, answerValueInt.intValue());
                }
                String answerValueString = surveyAnswer.valueString;
                if (answerValueString != null) {
                    statement.x(5, answerValueString);
                    break;
                } else {
                    statement.K(5);
                    break;
                }
            case 9:
                EventTypeTranslation eventTypeTranslation = (EventTypeTranslation) obj;
                String eventType = eventTypeTranslation.eventType;
                if (eventType == null) {
                    statement.K(1);
                } else {
                    statement.x(1, eventType);
                }
                String label = eventTypeTranslation.label;
                if (label == null) {
                    statement.K(2);
                } else {
                    statement.x(2, label);
                }
                String translation = eventTypeTranslation.translation;
                if (translation == null) {
                    statement.K(3);
                } else {
                    statement.x(3, translation);
                }
                // The id is bound last to match the column order in b. A value of 0 becomes NULL
                // through nullif, so SQLite generates the id.
                statement.j0(4, eventTypeTranslation.id);
                break;
            case 10:
                Publisher publisher = (Publisher) obj;
                statement.j0(1, publisher.id);
                String publisherUuid = publisher.uuid;
                if (publisherUuid == null) {
                    statement.K(2);
                } else {
                    statement.x(2, publisherUuid);
                }
                String publisherName = publisher.name;
                if (publisherName == null) {
                    statement.K(3);
                } else {
                    statement.x(3, publisherName);
                }
                String privacyUrl = publisher.privacyUrl;
                if (privacyUrl != null) {
                    statement.x(4, privacyUrl);
                    break;
                } else {
                    statement.K(4);
                    break;
                }
            case 11:
                ShopProductProperty shopProductProperty = (ShopProductProperty) obj;
                String productPropertyUuid = shopProductProperty.uuid;
                if (productPropertyUuid == null) {
                    statement.K(1);
                } else {
                    statement.x(1, productPropertyUuid);
                }
                String shopProductUuid = shopProductProperty.shopProductUuid;
                if (shopProductUuid == null) {
                    statement.K(2);
                } else {
                    statement.x(2, shopProductUuid);
                }
                statement.j0(3, shopProductProperty.groupCode);
                statement.j0(4, shopProductProperty.groupSortOrder);
                String productGroupName = shopProductProperty.groupName;
                if (productGroupName == null) {
                    statement.K(5);
                } else {
                    statement.x(5, productGroupName);
                }
                statement.j0(6, shopProductProperty.keyCode);
                statement.j0(7, shopProductProperty.keySortOrder);
                String productKeyName = shopProductProperty.keyName;
                if (productKeyName == null) {
                    statement.K(8);
                } else {
                    statement.x(8, productKeyName);
                }
                String productPropertyValue = shopProductProperty.value;
                if (productPropertyValue != null) {
                    statement.x(9, productPropertyValue);
                    break;
                } else {
                    statement.K(9);
                    break;
                }
            case 12:
                ChatMessageShopProduct chatMessageShopProduct = (ChatMessageShopProduct) obj;
                String productMessageUuid = chatMessageShopProduct.chatMessageUuid;
                if (productMessageUuid == null) {
                    statement.K(1);
                } else {
                    statement.x(1, productMessageUuid);
                }
                String productUuid = chatMessageShopProduct.shopProductUuid;
                if (productUuid != null) {
                    statement.x(2, productUuid);
                    break;
                } else {
                    statement.K(2);
                    break;
                }
            // Shortcut name and subtitle are passed to x without a null check, unlike every other
            // string here.
            default:
                Shortcut shortcut = (Shortcut) obj;
                statement.j0(1, shortcut.id);
                statement.x(2, shortcut.name);
                statement.x(3, shortcut.subtitle);
                String shortcutDescription = shortcut.description;
                if (shortcutDescription == null) {
                    statement.K(4);
                } else {
                    statement.x(4, shortcutDescription);
                }
                String buttonUrl = shortcut.btnUrl;
                if (buttonUrl == null) {
                    statement.K(5);
                } else {
                    statement.x(5, buttonUrl);
                }
                String buttonText = shortcut.btnText;
                if (buttonText != null) {
                    statement.x(6, buttonText);
                    break;
                } else {
                    statement.K(6);
                    break;
                }
        }
    }

    /**
     * Returns the SQL for this type. Most tables use OR REPLACE, so a row with an existing key is
     * overwritten. survey_answer and event_type_translation use OR ABORT with nullif on the id, so
     * 0 means "generate an id" and a real duplicate id fails.
     */
    @Override
    public final String b() {
        switch (this.type) {
            case 0:
                return "INSERT OR REPLACE INTO `chat_message_x_timetable` (`chatMessageUuid`,`timetableUuid`) VALUES (?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `invitation` (`id`,`chatId`,`showId`,`invitedByUserId`,`purchasedItemCollectionUuid`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `purchased_item_collection` (`uuid`) VALUES (?)";
            case 3:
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
                // nullif(?, 0) sits in the first slot, the one d binds from surveyAnswer.id.
                return "INSERT OR ABORT INTO `survey_answer` (`id`,`surveyQuestionId`,`chatId`,`valueInt`,`valueString`) VALUES (nullif(?, 0),?,?,?,?)";
            case 9:
                // Here id is the last column, matching the last j0 call in the event type
                // translation case of d.
                return "INSERT OR ABORT INTO `event_type_translation` (`eventType`,`label`,`translation`,`id`) VALUES (?,?,?,nullif(?, 0))";
            case 10:
                return "INSERT OR REPLACE INTO `publisher` (`id`,`uuid`,`name`,`privacyUrl`) VALUES (?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `shop_product_property` (`uuid`,`shopProductUuid`,`groupCode`,`groupSortOrder`,`groupName`,`keyCode`,`keySortOrder`,`keyName`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `chat_message_x_shop_product` (`chatMessageUuid`,`shopProductUuid`) VALUES (?,?)";
            default:
                return "INSERT OR REPLACE INTO `shortcuts` (`id`,`name`,`subtitle`,`description`,`btn_url`,`btn_text`) VALUES (?,?,?,?,?,?)";
        }
    }
}
