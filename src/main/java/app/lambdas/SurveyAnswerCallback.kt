/*
 * One callback object serves both arities: the no-argument call forwards a null argument, so both
 * paths share a single dispatch on id. Id 19 updates the stored survey off the main thread before
 * notifying the caller. Every other id builds a MultiLambda from the same three values and passes
 * it the argument.
 */
package app.lambdas

import app.chat.sync.SurveyManager
import app.lambda.MultiLambda
import entity.SurveyFull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import types.SurveyState

/**
 * Result callback of the chat sync requests; [id] selects what it does with [first], [second] and
 * [third]. Id 19 is the success of sending a survey's answers (survey, survey service, done
 * callback); any other id is a queue item result, handled as [MultiLambda] handles that id.
 */
class SurveyAnswerCallback(
    val id: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {
        // Forwarding null sends zero-argument callers through the same branches.
        invoke(null)
    }

    override fun invoke(p1: Any?) {
        when (id) {
            19 -> {
                // These casts throw ClassCastException when the values are not in id 19's order of
                // survey, service and callback.
                val surveyFull = first as SurveyFull
                val surveyService = second as SurveyManager
                val done = third as () -> Any?
                // The answers are on the server now: the stored survey is marked as sent before the
                // caller hears of it.
                GlobalScope.launch(Dispatchers.IO) {
                    surveyFull.survey.status = SurveyState.SEND
                    surveyService.surveyDao.updateSurvey(surveyFull.survey)
                    withContext(Dispatchers.Main) { done() }
                }
                Unit
            }
            else -> MultiLambda(id, first, second, third).invoke(p1)
        }
    }
}
