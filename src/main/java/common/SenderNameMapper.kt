/*
 * Turns a pair of purchased item contents and chat users into ticket view data. Items are sorted,
 * and each gets its artwork and proof images and an owner found by matching its receiver against
 * the users. The pair's first value is cast unchecked, so it must be null or a list of
 * PurchasedItemContent.
 */
package common

import app.chat.model.User2
import chat.content.PurchasedItemContent
import enums.ImageType
import ticket.view.TicketItemViewData
import ticket.view.TicketItemViewOwnerData

/**
 * Maps the purchased items of a message and the users of its chat to the tickets shown in the
 * viewer, in the items' sort order. A ticket's owner is the chat user its receiver names (by id or
 * phone number); a ticket without a receiver belongs to the viewer, shown as [you]. [kind] tags
 * which shared mapper this was.
 */
class SenderNameMapper(private val you: String, val kind: Int) : (Pair<Any?, List<User2>?>) -> List<TicketItemViewData> {

    override fun invoke(itemsAndUsers: Pair<Any?, List<User2>?>): List<TicketItemViewData> {
        @Suppress("UNCHECKED_CAST")
        val items = itemsAndUsers.first as List<PurchasedItemContent>? ?: return emptyList()
        // Without users, every named receiver is left with a null owner.
        val users = itemsAndUsers.second.orEmpty()
        // sortedBy is stable, so items with equal sortOrder keep their incoming order.
        return items.sortedBy { it.purchasedItemFull.item.sortOrder }.map { content ->
            val receiver = content.purchasedItemFull.item.receiver
            val owner = if (receiver.isNullOrBlank()) {
                TicketItemViewOwnerData(you, initials(you), null)
            } else {
                // The first matching user wins; a receiver that names no user gives a null owner.
                users.firstOrNull { it.id.toString() == receiver || it.phoneNumber == receiver }
                    ?.let { user -> (user.nickname ?: receiver).let { TicketItemViewOwnerData(it, initials(it), null) } }
            }
            TicketItemViewData(
                content.purchasedItemFull,
                content.imageMetaMap[ImageType.TICKET_ARTWORK] ?: content.imageMetaMap[ImageType.PURCHASED_ITEM_ARTWORK],
                content.imageMetaMap[ImageType.PURCHASED_ITEM_PROOF],
                owner
            )
        }
    }

    /** The first letters of the first two words of [name], upper case. */
    private fun initials(name: String): String =
        name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.first().uppercase() }
}
