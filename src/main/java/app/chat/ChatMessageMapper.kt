/*
 * Maps a value against a fixed ChatMessage, and the integer type picks the mapping. Type 0 checks
 * whether a message has the same uuid, type 1 builds content that carries the first shop product
 * of the first group, and any other type builds content whose rich link is the first survey.
 */
package app.chat

import app.chat.model.ChatMessage
import relation.ChatMessageGroup
import entity.SurveyFull
import chat.content.ChatMessageContent

internal class ChatMessageMapper(
    private val type: Int,
    private val config: ChatMessage,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return when (type) {
            0 ->
                ((item as ChatMessage).uuid == config.uuid)

            1 -> {
                val it = item as List<ChatMessageGroup?>
                ChatMessageContent(config).apply {
                    // An empty list, a null group or an empty product list leaves shopProductFull
                    // null.
                    this.shopProductFull = it.firstOrNull()?.shopProductFullList?.firstOrNull()
                }
            }

            else -> {
                val it = item as List<SurveyFull?>
                ChatMessageContent(config).apply {
                    this.richLink = it.firstOrNull()
                }
            }
        }
    }
}
