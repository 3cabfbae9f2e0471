/*
 * Exposes a SurveyQuestionOption's sortOrder as a function value through a singleton object.
 */
package app.chat.model

internal object SurveyQuestionOptionSortOrderGetter : (SurveyQuestionOption) -> Any? {
    override operator fun invoke(property: SurveyQuestionOption):Any? {
        return property.sortOrder
    }
}
