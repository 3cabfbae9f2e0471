/*
 * Carries a nickname that may be null, plus lists of chats, invitations, purchased item
 * collections with their items, shows, publishers and event type translations.
 */
package com.garnoro.close.model.transfer

import app.chat.model.Chat
import app.chat.model.EventTypeTranslation
import app.chat.model.Invitation
import app.chat.model.Publisher
import app.chat.model.Show
import relations.PurchasedItemCollectionWithItems as PurchasedItemCollection

/**
 * As a plain class it compares by reference.
 */
class OnboardingInfo(val nickname: String?, val chats: List<Chat>, val invitations: List<Invitation>, val purchasedItemCollections: List<PurchasedItemCollection>, val shows: List<Show>, val publishers: List<Publisher>, val eventTypeTranslations: List<EventTypeTranslation>)
