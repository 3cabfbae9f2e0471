/*
 * Maps a message trigger's raw context and action strings, read through a generated Moshi adapter,
 * to their enums.
 */
package com.garnoro.close.model.transfer

import action.ActionType
import enums.ContextType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageActionTrigger(val context: String?,
                                    val action: String?) {

    /**
     * Scans every ActionType on each access, and no match gives UNSUPPORTED.
     */
    val actionType: ActionType
        get() = ActionType.values().find { it.value == action } ?: ActionType.UNSUPPORTED

    /**
     * Context uses the same lookup against ContextType.
     */
    val contextType: ContextType
        get() = ContextType.values().find { it.value == context } ?: ContextType.UNSUPPORTED
}
