/*
 * Groups chats, invitations, shows, publishers and event type translations with a count of unread
 * discovery items.
 */
package com.garnoro.close.model.transfer

import app.chat.model.Chat
import app.chat.model.EventTypeTranslation
import app.chat.model.Invitation
import app.chat.model.Publisher
import app.chat.model.Show

/**
 * This is not a data class, so instances compare by reference and have no generated copy.
 */
class HomeSpace(val chats: List<Chat>, val invitations: List<Invitation>, val shows: List<Show>, val publishers: List<Publisher>, val eventTypeTranslations: List<EventTypeTranslation>, val unreadDiscoveryItems: Long)
