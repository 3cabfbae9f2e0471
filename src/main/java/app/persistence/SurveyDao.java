/*
 * Reads and writes surveys with their questions, options and answers in the Room database. A full
 * survey is built in layers: querySurveyFull reads survey rows and collects their ids into a
 * LongSparseArray of empty lists. loadQuestions fills those lists and collects question ids for
 * loadOptions, which fills the option lists, so each lower layer is one IN query keyed by the ids
 * of the layer above. Single-entity writes each check the thread and wrap one adapter call in a
 * transaction; insertSurveyFull and updateSurveyFull run the superclass logic inside a
 * transaction. Answers share one join query, read once or through LiveData.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import checks.NullChecks;

import androidx.collection.LongSparseArray;

import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomSQLiteQuery;

import app.chat.model.Survey;
import app.chat.model.SurveyQuestion;
import app.chat.model.SurveyQuestionOption;

import kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2;

import entity.SurveyFull;
import relation.SurveyQuestionFull;

import app.compat.CollectionToStringFormatter;
import types.SurveyState;

import util.ColorParser;

import java.util.ArrayList;
import java.util.List;

public final class SurveyDao extends SurveyFullDao {
    public final CloseDatabase __db;
    public final MultiEntityInserter surveyInsertAdapter;
    public final EntityUpdateAdapter surveyRelationHelper;
    public final MultiEntityInsertionAdapter __insertAdapterOfSurveyQuestion_1;
    public final EntityWriteAdapter answerInsertAdapter;
    public final EntityWriteAdapter answerUpdateAdapter;
    public final DeleteQuery surveyDeleteAdapter;
    public final MultiEntityInsertionAdapter __insertAdapterOfSurveyQuestionOption_2;
    public final MultiEntityInsertionAdapter __insertAdapterOfSurvey;
    public final EntityWriteAdapter __deleteAdapterOfSurvey;
    public final EntityWriteAdapter __deleteAdapterOfSurveyQuestion;
    public final EntityWriteAdapter __deleteAdapterOfSurveyQuestionOption;
    /**
     * Only dereferenced before SurveyState.valueOf; the status text is converted inline in
     * querySurveyFull.
     */
    public final k0_2 statusConverter = new k0_2(16);
    /**
     * Its class supplies x_2.e, which turns the stored saveDate and sendDate values into the
     * survey's dates.
     */
    public final x_2 dateConverter = new x_2(15);

    public SurveyDao(CloseDatabase __db) {
        this.__db = __db;
        surveyInsertAdapter = new MultiEntityInserter(this, __db, 10);
        __insertAdapterOfSurveyQuestion_1 = new MultiEntityInsertionAdapter(__db, 6);
        __insertAdapterOfSurveyQuestionOption_2 = new MultiEntityInsertionAdapter(__db, 7);
        __insertAdapterOfSurvey = new MultiEntityInsertionAdapter(__db, 8);
        __deleteAdapterOfSurvey = new EntityWriteAdapter(__db, 26);
        __deleteAdapterOfSurveyQuestion = new EntityWriteAdapter(__db, 27);
        __deleteAdapterOfSurveyQuestionOption = new EntityWriteAdapter(__db, 29);
        new ShopEntityUpdater(__db, 2);
        surveyRelationHelper = new EntityUpdateAdapter(this, __db, 9);
        answerInsertAdapter = new EntityWriteAdapter(__db, 17);
        answerUpdateAdapter = new EntityWriteAdapter(__db, 19);
        new EntityWriteAdapter(__db, 23);
        surveyDeleteAdapter = new DeleteQuery(__db, 1);
    }

    @Override
    public final Flow querySurveys(List chatMessageUuids) {
        // One placeholder per list element goes inside the IN list, and the statement is acquired
        // for exactly size arguments, so the loop below must bind each element once, in list
        // order.
        StringBuilder builder = CollectionToStringFormatter.newBuilder("SELECT * FROM survey WHERE chatMessageUuid in (");
        int size = chatMessageUuids.size();
        ColorParser.appendPlaceholders(size, builder);
        String sql = builder.append(")").toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, size);
        int argIndex = 1;
        // Elements are treated as String; a non-String element fails here with ClassCastException.
        for (String chatMessageUuid : (List<String>) chatMessageUuids) {
            // A null uuid binds NULL, which never matches under IN, so it adds no rows.
            if (chatMessageUuid == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, chatMessageUuid);
            }
            argIndex++;
        }
        // The flow is tied to all three survey tables, so a change to a question or option also
        // makes it run the query again, not only a change to a survey row.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, true, new String[]{"survey_question_option", "survey_question", "survey"}, new QueryCallable(this, statement, 0));
    }

    @Override
    public final SurveyFull querySurveyFull(String chatMessageUuid) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM survey WHERE chatMessageUuid = ?", 1);
        if (chatMessageUuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatMessageUuid);
        }

        // The thread check and the transaction cover the survey query and the question and option
        // queries run by loadQuestions, so all three read the same state.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            Cursor cursor = v1.W(this.__db, statement, true);
            try {
                int chatMessageUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageUuid");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
                int hasHeaderImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasHeaderImage");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                int sendButtonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendButtonText");
                int cancelButtonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelButtonText");
                int editButtonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editButtonText");
                int recoverButtonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recoverButtonText");
                int thankYouMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thankYouMessage");
                int showSubmitButtonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showSubmitButton");
                int canEditIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int saveDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saveDate");
                int sendDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendDate");
                LongSparseArray questionsBySurvey = new LongSparseArray(10);

                // First pass: collect every distinct survey id, each with an empty list for
                // loadQuestions to fill; containsKey skips duplicates.
                while (cursor.moveToNext()) {
                    long surveyId = cursor.getLong(idIndex);
                    if (!questionsBySurvey.containsKey(surveyId)) {
                        questionsBySurvey.put(surveyId, new ArrayList<>());
                    }
                }

                // Rewinds the cursor after the id pass; moveToFirst below then reads the first
                // survey row again.
                cursor.moveToPosition(-1);
                // For rows with ids 7 and 9 this fills both lists with one question query bound to
                // 7 and 9, though only the first row becomes the result.
                this.loadQuestions(questionsBySurvey);

                SurveyFull surveyFull;
                // Only the first row becomes a SurveyFull; with no row the result is null and the
                // transaction is still marked successful.
                if (cursor.moveToFirst()) {
                    String messageUuid = cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex);
                    long id = cursor.getLong(idIndex);
                    long showId = cursor.getLong(showIdIndex);
                    // Boolean columns are stored as integers; any non-zero value reads as true.
                    boolean hasHeaderImage = cursor.getInt(hasHeaderImageIndex) != 0;
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                    String sendButtonText = cursor.isNull(sendButtonTextIndex) ? null : cursor.getString(sendButtonTextIndex);
                    String cancelButtonText = cursor.isNull(cancelButtonTextIndex) ? null : cursor.getString(cancelButtonTextIndex);
                    String editButtonText = cursor.isNull(editButtonTextIndex) ? null : cursor.getString(editButtonTextIndex);
                    String recoverButtonText = cursor.isNull(recoverButtonTextIndex) ? null : cursor.getString(recoverButtonTextIndex);
                    String thankYouMessage = cursor.isNull(thankYouMessageIndex) ? null : cursor.getString(thankYouMessageIndex);
                    boolean showSubmitButton = cursor.getInt(showSubmitButtonIndex) != 0;
                    boolean canEdit = cursor.getInt(canEditIndex) != 0;

                    Survey survey = new Survey(messageUuid, id, showId, hasHeaderImage, name, body, sendButtonText, cancelButtonText, editButtonText, recoverButtonText, thankYouMessage, showSubmitButton, canEdit);
                    String statusName = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);

                    this.statusConverter.getClass();
                    SurveyState status;
                    if (statusName != null) {
                        status = SurveyState.valueOf(statusName);
                    } else {
                        status = null;
                    }

                    // A NULL status column gives a null SurveyState, which is passed to
                    // NullChecks.requireNotNull before it is assigned.
                    NullChecks.requireNotNull("<set-?>", status);
                    survey.status = status;
                    Long saveDate = cursor.isNull(saveDateIndex) ? null : Long.valueOf(cursor.getLong(saveDateIndex));

                    this.dateConverter.getClass();
                    survey.openedDate = x_2.e(saveDate);
                    survey.closedDate = x_2.e(cursor.isNull(sendDateIndex) ? null
                            : Long.valueOf(cursor.getLong(sendDateIndex)));
                    // This id went into the map during the first pass, so this is the list
                    // loadQuestions filled, empty when the survey has no questions.
                    ArrayList questions = (ArrayList) questionsBySurvey.get(cursor.getLong(idIndex));
                    surveyFull = new SurveyFull();
                    surveyFull.survey = survey;
                    NullChecks.requireNotNull("<set-?>", questions);
                    surveyFull.questions = questions;
                } else {
                    surveyFull = null;
                }
                // Success is marked inside the inner try, before the return, so any exception
                // while mapping skips it and endTransaction rolls back.
                this.__db.setTransactionSuccessful();
                return surveyFull;
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteQuestion(SurveyQuestion question) {
        // Every single-entity write here follows this pattern: check the thread, begin, run one
        // adapter call, and mark success only after it returns, so a failure is rolled back by
        // endTransaction.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.__deleteAdapterOfSurveyQuestion.handle(question);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void insertOption(SurveyQuestionOption option) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.__insertAdapterOfSurveyQuestionOption_2.insert(option);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void deleteOption(SurveyQuestionOption option) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.__deleteAdapterOfSurveyQuestionOption.handle(option);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void insertQuestion(SurveyQuestion question) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.__insertAdapterOfSurveyQuestion_1.insert(question);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void insertSurveyFull(SurveyFull surveyFull) {
        // No thread assertion is made here, unlike the single-entity writes; the transaction makes
        // whatever super.insertSurveyFull writes commit or roll back as one unit.
        this.__db.beginTransaction();

        try {
            super.insertSurveyFull(surveyFull);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void updateSurveyFull(SurveyFull surveyFull) {
        // The same wrapping for super.updateSurveyFull: its writes commit together or not at all.
        this.__db.beginTransaction();

        try {
            super.updateSurveyFull(surveyFull);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Fills, in place, the list of each survey id key in questionsBySurvey, where each value is an
     * ArrayList of SurveyQuestionFull; an empty map issues no query.
     */
    public final void loadQuestions(LongSparseArray questionsBySurvey) {
        if (questionsBySurvey.isEmpty()) {
            return;
        }

        // More than 999 keys would need more than 999 bound parameters, SQLite's long-standing
        // default limit, so the map is passed to v1.i0 with a CallbackConsumer instead of being
        // queried here.
        if (questionsBySurvey.size() > 999) {
            v1.i0(questionsBySurvey, new CallbackConsumer(this, 0));
            return;
        }

        // The column list is fixed; the reads below use positions 0 to 9 in this order, so
        // changing it means changing those indexes.
        StringBuilder builder = CollectionToStringFormatter.newBuilder("SELECT `id`,`surveyId`,`name`,`description`,`questionType`,`minimumValue`,`maximumValue`,`maximumLength`,`valueInt`,`valueString` FROM `survey_question` WHERE `surveyId` IN (");
        int count = questionsBySurvey.size();
        ColorParser.appendPlaceholders(count, builder);
        String sql = builder.append(")").toString();
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, count);
        int argIndex = 1;

        for (int i = 0; i < questionsBySurvey.size(); i++) {
            // Parameters are bound in the sparse array's key order, one per survey id.
            stmt.bindLong(argIndex, questionsBySurvey.keyAt(i));
            argIndex++;
        }

        Cursor cursor = v1.W(this.__db, stmt, true);

        try {
            int surveyIdIndex = CursorUtil.getColumnIndex(cursor, "surveyId");
            // getColumnIndex returns -1 when the column is absent; the early return leaves every
            // list empty, and finally still closes the cursor.
            if (surveyIdIndex == -1) {
                return;
            }

            LongSparseArray optionsByQuestion = new LongSparseArray(10);

            // First pass: collect question ids from column 0 so that loadOptions can fetch the
            // options of all these questions with one query.
            while (cursor.moveToNext()) {
                long questionId = cursor.getLong(0);
                if (!optionsByQuestion.containsKey(questionId)) {
                    optionsByQuestion.put(questionId, new ArrayList<>());
                }
            }

            // Rewinding to before the first row lets the second pass below see the rows again;
            // without it that loop would end at once.
            cursor.moveToPosition(-1);
            this.loadOptions(optionsByQuestion);

            while (cursor.moveToNext()) {
                // Each row is matched back to its survey's list; a surveyId not in the map is
                // skipped.
                ArrayList questionList = (ArrayList) questionsBySurvey.get(cursor.getLong(surveyIdIndex));
                if (questionList != null) {
                    long id = cursor.getLong(0);
                    long surveyId = cursor.getLong(1);
                    String name = cursor.isNull(2) ? null : cursor.getString(2);
                    String description = cursor.isNull(3) ? null : cursor.getString(3);
                    String questionType = cursor.isNull(4) ? null : cursor.getString(4);
                    int minimumValue = cursor.getInt(5);
                    int maximumValue = cursor.getInt(6);
                    int maximumLength = cursor.getInt(7);
                    Integer valueInt = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                    String valueString = cursor.isNull(9) ? null : cursor.getString(9);
                    SurveyQuestion surveyQuestion = new SurveyQuestion(id, surveyId, name, description, questionType, minimumValue, maximumValue, maximumLength, valueInt, valueString);
                    // Every question id went into optionsByQuestion in the first pass, so this
                    // list exists and holds whatever options loadOptions found, possibly none.
                    ArrayList options = (ArrayList) optionsByQuestion.get(cursor.getLong(0));
                    SurveyQuestionFull item = new SurveyQuestionFull();
                    item.question = surveyQuestion;
                    NullChecks.requireNotNull("<set-?>", options);
                    item.options = options;
                    // For the map {7: []} and question rows 3 and 4 of survey 7, list 7 ends with
                    // two entries, each with its own option list.
                    questionList.add(item);
                }
            }
        } finally {
            cursor.close();
        }

    }

    /**
     * The same layered pattern one level down: keys are question ids, and each value is an
     * ArrayList that receives SurveyQuestionOption objects in place. An empty map issues no query,
     * and more than 999 keys go to v1.i0 with the second CallbackConsumer.
     */
    public final void loadOptions(LongSparseArray optionsByQuestion) {
        if (optionsByQuestion.isEmpty()) {
            return;
        }

        if (optionsByQuestion.size() > 999) {
            v1.i0(optionsByQuestion, new CallbackConsumer(this, 1));
            return;
        }

        // Positions 0 to 4, read below, follow this column order.
        StringBuilder builder = CollectionToStringFormatter.newBuilder("SELECT `uuid`,`surveyQuestionId`,`value`,`name`,`sortOrder` FROM `survey_question_option` WHERE `surveyQuestionId` IN (");
        int count = optionsByQuestion.size();
        ColorParser.appendPlaceholders(count, builder);
        String sql = builder.append(")").toString();
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, count);
        int argIndex = 1;

        for (int i = 0; i < optionsByQuestion.size(); i++) {
            stmt.bindLong(argIndex, optionsByQuestion.keyAt(i));
            argIndex++;
        }

        Cursor cursor = v1.W(this.__db, stmt, false);

        try {
            int questionIdIndex = CursorUtil.getColumnIndex(cursor, "surveyQuestionId");
            if (questionIdIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                // Each option row is added to the list of its question id; no sorting happens
                // here, so sortOrder is only copied and the list keeps the order the rows come
                // back in.
                ArrayList optionList = (ArrayList) optionsByQuestion.get(cursor.getLong(questionIdIndex));
                if (optionList != null) {
                    String uuid = cursor.isNull(0) ? null : cursor.getString(0);
                    long surveyQuestionId = cursor.getLong(1);
                    String value = cursor.isNull(2) ? null : cursor.getString(2);
                    String name = cursor.isNull(3) ? null : cursor.getString(3);
                    int sortOrder = cursor.getInt(4);
                    optionList.add(new SurveyQuestionOption(uuid, surveyQuestionId, value, name, sortOrder));
                }
            }
        } finally {
            cursor.close();
        }

    }

    @Override
    public final void insertSurvey(Survey survey) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.surveyInsertAdapter.insert(survey);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void updateSurvey(Survey survey) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.surveyRelationHelper.handle(survey);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void answerQuestion(SurveyQuestion question) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.answerInsertAdapter.handle(question);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public final void updateOption(SurveyQuestionOption option) {
        // Forwards to answerOption, so both names run the same answerUpdateAdapter write in one
        // transaction.
        this.answerOption(option);
    }

    @Override
    public final void answerOption(SurveyQuestionOption option) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.answerUpdateAdapter.handle(option);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * The questions of one survey with their options, read through the same relation loader as
     * the survey queries, keyed by this one survey id.
     */
    @Override
    public final List<SurveyQuestionFull> getSurveyQuestions(long surveyId) {
        // The returned list is the same list registered in the map and filled in place by
        // loadQuestions; a survey with no questions returns it empty.
        ArrayList<SurveyQuestionFull> questions = new ArrayList<>();
        LongSparseArray questionsBySurvey = new LongSparseArray(1);
        questionsBySurvey.put(surveyId, questions);
        // The transaction spans the question query and the option query that loadQuestions runs;
        // with one key the 999-key branch is never taken.
        this.__db.beginTransaction();

        try {
            this.loadQuestions(questionsBySurvey);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return questions;
    }

    @Override
    public final List<SurveyQuestionOption> getOptions(long questionId) {
        // The same single-key pattern for options: the list put in the map is filled by
        // loadOptions and returned, empty when the question has none.
        ArrayList<SurveyQuestionOption> options = new ArrayList<>();
        LongSparseArray optionsByQuestion = new LongSparseArray(1);
        optionsByQuestion.put(questionId, options);
        this.__db.beginTransaction();

        try {
            this.loadOptions(optionsByQuestion);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

        return options;
    }

    /** The answers with the given chatId whose question belongs to the survey, in id order. */
    public static final String ANSWERS_QUERY = "SELECT survey_answer.* FROM survey_answer INNER JOIN survey_question ON survey_question.id = survey_answer.surveyQuestionId WHERE survey_answer.chatId = ? AND survey_question.surveyId = ? ORDER BY survey_answer.id";

    @Override
    public final List<app.chat.model.SurveyAnswer> getAnswers(long chatId, long surveyId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ANSWERS_QUERY, 2);
        // Bound as chatId then surveyId, matching the order of the two placeholders in
        // ANSWERS_QUERY.
        query.bindLong(1, chatId);
        query.bindLong(2, surveyId);
        try {
            return readAnswers(query);
        } finally {
            // Released here because readAnswers leaves the query unreleased.
            query.release();
        }
    }

    @Override
    public final androidx.lifecycle.LiveData<List<app.chat.model.SurveyAnswer>> getSurveyAnswers(long chatId, long surveyId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ANSWERS_QUERY, 2);
        query.bindLong(1, chatId);
        query.bindLong(2, surveyId);
        // The query is not released, since the callable runs it again each time survey_answer or
        // survey_question changes while the LiveData is in use; both tables are listed because the
        // query joins them.
        return __db.getInvalidationTracker().createLiveData(new String[]{"survey_answer", "survey_question"}, false, () -> readAnswers(query));
    }

    /** Runs the bound answer query and builds one SurveyAnswer per row; the query is not released. */
    public final List<app.chat.model.SurveyAnswer> readAnswers(RoomSQLiteQuery query) {
        // No cancellation signal is passed, and false means the cursor is used as returned rather
        // than copied into memory first.
        Cursor cursor = androidx.room.util.DBUtil.query(__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surveyQuestionId");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int valueIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valueInt");
            int valueStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valueString");
            // The list is presized to the row count; an empty result gives an empty list, never
            // null.
            List<app.chat.model.SurveyAnswer> answers = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL valueInt stays null rather than being read as a number; the three ids are
                // read as longs.
                answers.add(new app.chat.model.SurveyAnswer(cursor.getLong(idIndex), cursor.getLong(questionIdIndex), cursor.getLong(chatIdIndex),
                        cursor.isNull(valueIntIndex) ? null : Integer.valueOf(cursor.getInt(valueIntIndex)),
                        cursor.isNull(valueStringIndex) ? null : cursor.getString(valueStringIndex)));
            }
            return answers;
        } finally {
            cursor.close();
        }
    }
}
