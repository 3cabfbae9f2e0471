package app.persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.chat.model.Survey;
import app.chat.model.SurveyQuestion;
import app.chat.model.SurveyQuestionOption;
import entity.SurveyFull;
import relation.SurveyQuestionFull;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Room DAO that writes a survey together with its questions and options as one unit; the composite
 * methods run inside a single transaction.
 */
@Dao
public abstract class SurveyFullDao {

    /**
     * Writes the survey row, then each question and each of its options. With all three steps in
     * one transaction, a failure partway leaves none of them stored.
     */
    @Transaction
    public void insertSurveyFull(SurveyFull surveyFull) {

        Survey survey = surveyFull.getSurvey();
        insertSurvey(survey);

        // An empty question list stores only the survey row.
        for (SurveyQuestionFull question : surveyFull.getQuestions()) {

            insertQuestion(question.getQuestion());

            for (SurveyQuestionOption option : question.getOptions()) {
                insertOption(option);
            }
        }
    }

    @Transaction
    public void updateSurveyFull(SurveyFull surveyFull) {

        Survey survey = surveyFull.getSurvey();
        updateSurvey(survey);

        // Stored questions are read after the survey row is written but before any question
        // changes, so the map holds the state before this update.
        List<SurveyQuestionFull> questions = getSurveyQuestions(surveyFull.getSurvey().id);

        // Stored questions by id; whatever is left after the loop is no longer part of the survey.
        Map<Long, SurveyQuestionFull> oldQuestionsMap = new LinkedHashMap<>();
        for (SurveyQuestionFull oldQuestion : questions) {
            oldQuestionsMap.put(oldQuestion.getQuestion().getId(), oldQuestion);
        }

        for (SurveyQuestionFull question : surveyFull.getQuestions()) {

            long questionId = question.getQuestion().getId();

            // The question ids of the incoming survey decide its path. A match updates the stored
            // row and reconciles its options; any other id takes the insert-style path below.
            if (oldQuestionsMap.containsKey(questionId)) {

                answerQuestion(question.getQuestion());

                List<SurveyQuestionOption> oldOptions = getOptions(question.getQuestion().getId());
                // Options are matched by uuid, not row id. With duplicate uuids among the stored
                // options, only the last one is kept in the map.
                Map<String, SurveyQuestionOption> oldOptionsMap = new LinkedHashMap<>();
                for (SurveyQuestionOption oldOption : oldOptions) {
                    oldOptionsMap.put(oldOption.getUuid(), oldOption);
                }

                for (SurveyQuestionOption option : question.getOptions()) {

                    String oldOptionParticipantId = option.getUuid();

                    if (oldOptionsMap.containsKey(oldOptionParticipantId)) {
                        answerOption(option);
                        // Removing the match leaves only the stored options that the incoming
                        // question no longer lists.
                        oldOptionsMap.remove(oldOptionParticipantId);
                    } else {
                        insertOption(option);
                    }
                }

                if (!oldOptionsMap.isEmpty()) {
                    for (SurveyQuestionOption option : oldOptionsMap.values()) {
                        deleteOption(option);
                    }
                }

                // A matched question is dropped from the map, so only questions missing from the
                // incoming survey reach the delete below.
                oldQuestionsMap.remove(questionId);
            } else {
                insertQuestion(question.getQuestion());

                for (SurveyQuestionOption option : question.getOptions()) {
                    insertOption(option);
                }
            }
        }

        if (!oldQuestionsMap.isEmpty()) {
            for (SurveyQuestionFull question : oldQuestionsMap.values()) {
                deleteQuestion(question.getQuestion());
            }
        }
    }

    @Transaction
    @Query("SELECT * FROM survey_question WHERE surveyId = :surveyId")
    public abstract List<SurveyQuestionFull> getSurveyQuestions(long surveyId);

    @Transaction
    @Query("SELECT * FROM survey_question_option WHERE surveyQuestionId = :questionId")
    public abstract List<SurveyQuestionOption> getOptions(long questionId);

    @Query("SELECT * FROM survey WHERE chatMessageUuid = :chatMessageUuid")
    public abstract SurveyFull querySurveyFull(String chatMessageUuid);

    /** The stored survey with this id, with its questions and options, or null. */
    public SurveyFull getSurvey(long surveyId) {
        return querySurveyFull(String.valueOf(surveyId));
    }

    /** Stores a full survey for the first time; the same as insertSurveyFull. */
    public void insertSurvey(SurveyFull surveyFull) {
        insertSurveyFull(surveyFull);
    }

    /** Replaces a stored full survey; the same as updateSurveyFull. */
    public void updateSurvey(SurveyFull surveyFull) {
        updateSurveyFull(surveyFull);
    }

    @Query("SELECT * FROM survey WHERE chatMessageUuid IN (:chatMessageUuids)")
    public abstract kotlinx.coroutines.flow.Flow querySurveys(List chatMessageUuids);

    /**
     * onConflict 5 is IGNORE, so inserting a row whose key already exists is skipped silently
     * instead of failing the transaction.
     */
    @Insert(onConflict = 5)
    public abstract void insertSurvey(Survey vararg);

    @Update(onConflict = 0)
    public abstract void updateSurvey(Survey vararg);

    @Insert(onConflict = 1)
    public abstract void insertQuestion(SurveyQuestion vararg);

    @Delete
    public abstract void deleteQuestion(SurveyQuestion vararg);

    @Delete
    public abstract void deleteOption(SurveyQuestionOption vararg);

    @Update(onConflict = 0)
    public abstract void answerQuestion(SurveyQuestion vararg);

    @Insert(onConflict = 5)
    public abstract void insertOption(SurveyQuestionOption vararg);

    @Update(onConflict = 0)
    public abstract void updateOption(SurveyQuestionOption vararg);

    @Update(onConflict = 0)
    public abstract void answerOption(SurveyQuestionOption vararg);

    /** Writes a changed full survey back; the same as updateSurveyFull. */
    public void save(SurveyFull surveyFull) {
        updateSurveyFull(surveyFull);
    }

    /** The survey of the chat message with this uuid, with its questions and options, or null. */
    public SurveyFull getSurvey(String chatMessageUuid) {
        return querySurveyFull(chatMessageUuid);
    }

    /** The stored answers of one answerer (chatId column) to the questions of a survey. */
    public abstract List<app.chat.model.SurveyAnswer> getAnswers(long chatId, long surveyId);

    /** getAnswers, read again whenever survey_answer changes. */
    public abstract androidx.lifecycle.LiveData<List<app.chat.model.SurveyAnswer>> getSurveyAnswers(long chatId, long surveyId);

    /** The full surveys of the chat messages with these uuids (querySurveys), as LiveData for the chat view model. */
    public androidx.lifecycle.LiveData loadByChatMessageUuids(List chatMessageUuids) {
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(querySurveys(chatMessageUuids));
    }
}
