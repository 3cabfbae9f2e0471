/*
 * AccessInfo variant that carries a show and its publisher but no chat.
 */
package com.garnoro.close.model.transfer

import app.chat.model.Publisher
import app.chat.model.Show

data class AccessNewShowInfo(
    val show: Show,
    val publisher: Publisher
): AccessInfo
