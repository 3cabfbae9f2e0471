/*
 * Loads the saved survey answers for a chat and reports the result on the main thread. Exactly one
 * of onLoaded or onMissing runs.
 */
package app.chat.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun surveyAnswersCoroutine(
    repository: SurveyManager,
    chatId: String,
    chatKey: Long,
    onLoaded: (Any?) -> Any?,
    onMissing: () -> Any?
) {
    val surveyRelation = repository.surveyDao.getSurvey(chatId)
    if (surveyRelation != null) {
        val survey = surveyRelation.survey
        // Answers are looked up by chatKey and the found survey's surveyId, not by chatId.
        val answers = repository.surveyDao.getAnswers(chatKey, survey.surveyId)
        withContext(Dispatchers.Main) {
            onLoaded(answers)
        }
    } else {
        withContext(Dispatchers.Main) {
            onMissing()
        }
    }
}
