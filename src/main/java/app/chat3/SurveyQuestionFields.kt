package app.chat3

import app.chat.model.SurveyQuestion

/*
 * The survey question's values under the names the survey row reads.
 */

/** The question text shown above the answer views. */
val SurveyQuestion.text: String
    get() = name

/** The placeholder of a text question's input: the question's description. */
val SurveyQuestion.hint: String?
    get() = description

/** The lowest value of a slider question. */
val SurveyQuestion.minValue: Int
    get() = minimumValue

/** The highest value of a slider question. */
val SurveyQuestion.maxValue: Int
    get() = maximumValue

/** The value a slider starts at when nothing was answered yet, if the question gives one. */
val SurveyQuestion.defaultValue: Int?
    get() = valueInt

/** The question type as the server names it. */
val SurveyQuestion.typeName: String
    get() = questionType
