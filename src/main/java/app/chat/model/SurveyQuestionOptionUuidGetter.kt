/*
 * Exposes a SurveyQuestionOption's uuid as a function value through a singleton object.
 */
package app.chat.model

internal object SurveyQuestionOptionUuidGetter : (SurveyQuestionOption) -> Any? {
    override operator fun invoke(property: SurveyQuestionOption):Any? {
        return property.uuid
    }
}
