/*
 * Top-level functions named after the Java model classes return new instances of those classes. A
 * call site therefore reads like a constructor call, while Kotlin allows named arguments on it.
 * Every function passes its parameters positionally, so the parameter order must match the Java
 * constructor exactly. Swapping two parameters of the same type compiles without complaint and
 * silently fills the wrong fields. Non-null Kotlin parameter types keep nulls out of the fields
 * declared without a question mark. The Invitation extension properties let converters read an
 * invitation back under the same names they use to build it.
 */
package com.garnoro.close.api.converter

import app.chat.model.Invitation
import app.chat.model.PurchasedItem
import app.chat.model.PurchasedItemProperty
import app.chat.model.ShopProduct
import app.chat.model.Timetable
import app.chat.model.TimetableTimeSlot
import java.util.Date

/*
 * The models are Java classes, whose constructors Kotlin cannot call with named arguments. These
 * functions take the same parameters by name, in the same order, and pass them on, so the
 * converters in this package can name every field they fill.
 */

fun ShopProduct(
    uuid: String,
    typeCode: Long,
    templateCode: Long,
    numberOfImages: Int,
    name: String?,
    description: String?,
    minimumQuantity: Int,
    maximumQuantity: Int,
    startQuantity: Int,
    buyButtonText: String?,
    currency: String?,
    price: Int?,
    tax: Int?,
    priceInclTax: Int?,
    paymentOptions: List<String>
): ShopProduct = app.chat.model.ShopProduct(uuid, typeCode, templateCode, numberOfImages, name, description,
    minimumQuantity, maximumQuantity, startQuantity, buyButtonText, currency, price, tax, priceInclTax,
    paymentOptions)

/**
 * The fully qualified name pins each of these calls to the Java constructor rather than to the
 * same-named function. Price, tax and priceInclTax are all Int?, so only their position keeps them
 * apart.
 */
fun PurchasedItem(
    uuid: String,
    purchasedItemCollectionUuid: String,
    typeCode: Long,
    templateCode: Long,
    sortOrder: Long,
    scanCode: String?,
    humanReadableCode: String?,
    numberOfImages: Int,
    numberOfTicketImages: Int,
    name: String?,
    description: String?,
    currency: String?,
    price: Int?,
    tax: Int?,
    priceInclTax: Int?,
    infoUrl: String?,
    infoButtonText: String?,
    buyMoreUrl: String?,
    buyMoreButtonText: String?,
    receiver: String?,
    receiverState: String
): PurchasedItem = app.chat.model.PurchasedItem(uuid, purchasedItemCollectionUuid, typeCode, templateCode,
    sortOrder, scanCode, humanReadableCode, numberOfImages, numberOfTicketImages, name, description, currency,
    price, tax, priceInclTax, infoUrl, infoButtonText, buyMoreUrl, buyMoreButtonText, receiver, receiverState)

/**
 * Of the nine arguments, six are Ints and three are Strings, so a reordering among the Int or
 * String fields would not be caught at compile time.
 */
fun PurchasedItemProperty(
    uuid: String,
    purchasedItemUuid: String,
    groupCode: Int,
    groupSortOrder: Int,
    groupName: String,
    keyCode: Int,
    keySortOrder: Int,
    keyName: String,
    value: String
): PurchasedItemProperty = app.chat.model.PurchasedItemProperty(uuid, purchasedItemUuid, groupCode,
    groupSortOrder, groupName, keyCode, keySortOrder, keyName, value)

/**
 * The eight colour parameters are all non-null Strings passed by position, so their order here
 * must track the Java constructor one for one. Only hideWidgetAt may be null.
 */
fun Timetable(
    uuid: String,
    beginTimeColor: String,
    endTimeColor: String,
    nameColor: String,
    backgroundColor: String,
    separatorColor: String,
    arrowColor: String,
    countdownTimeColor: String,
    countdownNameColor: String,
    displayEndTimes: Boolean,
    displayDates: Boolean,
    hideWidgetAt: Date?
): Timetable = app.chat.model.Timetable(uuid, beginTimeColor, endTimeColor, nameColor, backgroundColor,
    separatorColor, arrowColor, countdownTimeColor, countdownNameColor, displayEndTimes, displayDates,
    hideWidgetAt)

/**
 * beginTime and endTime are both Date and must not be swapped; the function itself does not check
 * that begin comes before end.
 */
fun TimetableTimeSlot(
    uuid: String,
    timetableUuid: String,
    beginTime: Date,
    endTime: Date,
    name: String,
    description: String?,
    countdownTo: Boolean,
    sortOrder: Int
): TimetableTimeSlot = app.chat.model.TimetableTimeSlot(uuid, timetableUuid, beginTime, endTime, name,
    description, countdownTo, sortOrder)

/**
 * The model stores the invitation id as invitationId and the collection uuid as
 * purchasedItemCollectionUuid; the converter names them id and purchasedItemUuid.
 */
fun Invitation(
    id: Long,
    chatId: Long,
    showId: Long,
    invitedByUserId: Long,
    purchasedItemUuid: String
): Invitation = app.chat.model.Invitation(id, chatId, showId, invitedByUserId, purchasedItemUuid)

/**
 * A read-only getter computed on every access from invitationId; it stores nothing of its own.
 */
val Invitation.id: Long
    get() = invitationId

/**
 * Reads purchasedItemCollectionUuid, the model field that the Invitation function above fills from
 * its purchasedItemUuid argument.
 */
val Invitation.purchasedItemUuid: String
    get() = purchasedItemCollectionUuid
