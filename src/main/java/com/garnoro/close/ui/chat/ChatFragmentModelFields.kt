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
        status = value
    }

/** The survey's own id: the uuid of the chat message it belongs to. */
val app.chat.model.Survey.uuid: String
    get() = chatMessageUuid
