/*
 * Extension properties that expose chat model fields under the names the chat screen uses, and two
 * helpers that forward to static calls; each reads or writes straight through to the model.
 * version is the update time in epoch millis, so an image updated at 1000 has version 1000, and
 * every image never updated shares version 0.
 */
package com.garnoro.close.ui.chat

/*
 * Values of the chat models under the names the chat screen reads.
 */

import app.chat.model.ImageMeta
import chat.content.ShowHeaderItem

/** The stored file of the image. */
val ImageMeta.path: String?
    get() = imagePath

/** Changes whenever the stored image is replaced, so Glide does not reuse an old copy. */
val ImageMeta.version: Long
    get() = updatedAt?.time ?: 0L

/** The picture behind the show header (its background). */
val ShowHeaderItem.image: ImageMeta?
    get() = background

/** The survey question type as the server names it. */
val app.chat.model.SurveyQuestion.typeName: String
    get() = questionType

/** The question this answer belongs to. */
val app.chat.model.SurveyAnswer.questionId: Long
    get() = surveyQuestionId

/** The survey's answering state (its status). */
var app.chat.model.Survey.state: types.SurveyState
    get() = status
    set(value) {
        // Writes through to status, so setting state changes the survey itself, not a copy.
        status = value
    }

/** The survey's own id: the uuid of the chat message it belongs to. */
val app.chat.model.Survey.uuid: String
    get() = chatMessageUuid

/** A copy of this local state with another active tab; every other field is kept. */
fun app.chat.model.LocalChatState.copy(activeChatTab: types.ChatTab? = this.activeChatTab): app.chat.model.LocalChatState =
    app.chat.model.LocalChatState.copy(this, 0L, 0L, 0L, activeChatTab, null, 0x5F)

/** Saves the changed app user and sends its device parameters when they changed (see updateAppUserAsync). */
fun app.chat.sync.AppUserManager.syncAppUser(appUser: app.chat.model.AppUser, context: android.content.Context) =
    app.chat.sync.AppUserManager.updateAppUserAsync(this, appUser, context)
