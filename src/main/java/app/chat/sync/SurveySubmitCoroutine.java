/*
 * Saves a user's survey answers locally and queues them for upload. For each answer, it first
 * deletes any stored answer for the same chat and question, then inserts all the new answers, each
 * write in its own transaction. The survey is then marked SAVED with openedDate set to now and
 * written back. An ADD_SURVEY_ANSWERS queue item carrying the chat id and the survey's chat
 * message uuid is inserted. If the worker is not already processing, a queue pass is started.
 */
package app.chat.sync;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.chat.model.QueueItem;
import app.chat.model.Survey;
import app.chat.model.SurveyAnswer;

import app.persistence.SurveyDao;
import app.persistence.SurveyFullDao;
import app.persistence.QueueItemDao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import enums.QueueItemType;
import types.SurveyState;

import entity.SurveyFull;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SurveySubmitCoroutine extends coroutines.ArityLambdaImpl implements kotlin.jvm.functions.Function2 {
    public final QueueSyncWorker owner;
    public final long chatId;
    public final SurveyFull surveyFull;
    /**
     * List of SurveyAnswer items; it is iterated twice, once to delete and once to insert.
     */
    public final List surveyAnswers;

    public SurveySubmitCoroutine(QueueSyncWorker queueSyncWorker, long j, SurveyFull surveyFull, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = queueSyncWorker;
        this.chatId = j;
        this.surveyFull = surveyFull;
        this.surveyAnswers = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SurveySubmitCoroutine(this.owner, this.chatId, this.surveyFull, this.surveyAnswers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SurveySubmitCoroutine surveySubmitCoroutine = (SurveySubmitCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        surveySubmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
        SurveyManager surveyManager = this.owner.surveyService;
        long surveyChatId = this.chatId;
        SurveyFull fullSurvey = this.surveyFull;
        Iterable answers = this.surveyAnswers;
        checks.Intrinsics.checkNotNullParameter("surveyFull", fullSurvey);
        checks.Intrinsics.checkNotNullParameter("surveyAnswers", answers);
        // Remove previously stored answers for the same questions
        for (SurveyAnswer surveyAnswer : (Iterable<SurveyAnswer>) answers) {
            SurveyFullDao surveyDao = surveyManager.surveyDao;
            long questionId = surveyAnswer.surveyQuestionId;
            SurveyDao surveyDaoImpl = (SurveyDao) surveyDao;
            RoomDatabase database = surveyDaoImpl.__db;
            database.assertNotSuspendingTransaction();
            SharedSQLiteStatement deleteStatement = surveyDaoImpl.surveyDeleteAdapter;
            SupportSQLiteStatement sqlStatement = deleteStatement.acquire();
            // The chat id is bound as the first parameter and the question id as the second of the
            // shared delete statement.
            sqlStatement.bindLong(1, surveyChatId);
            sqlStatement.bindLong(2, questionId);
            try {
                database.beginTransaction();
                try {
                    sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                // The pooled statement is released even if the delete throws, so the next acquire
                // on the adapter can reuse it.
                deleteStatement.release(sqlStatement);
            }
        }
        // Inserts start only after every delete. If two answers share a question id, both are
        // kept, whereas interleaving would let the second delete remove the first insert.
        for (SurveyAnswer surveyAnswer : (Iterable<SurveyAnswer>) answers) {
            SurveyDao surveyDaoImpl = (SurveyDao) surveyManager.surveyDao;
            RoomDatabase database = surveyDaoImpl.__db;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                surveyDaoImpl.__insertAdapterOfSurvey.insert(surveyAnswer);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The whole SurveyFull is written back after these two fields change, so the new
        // openedDate and SAVED status are persisted together.
        fullSurvey.getSurvey().openedDate = new Date();
        Survey survey = fullSurvey.getSurvey();
        SurveyState surveyState = SurveyState.SAVED;
        checks.Intrinsics.checkNotNullParameter("<set-?>", surveyState);
        survey.status = surveyState;
        surveyManager.surveyDao.updateSurveyFull(fullSurvey);
        // A random UUID gives the queue item its own identity, separate from the chat message uuid
        // set below.
        String string = UUID.randomUUID().toString();
        checks.Intrinsics.checkNotNullExpressionValue("randomUUID().toString()", string);
        QueueItem queueItem = new QueueItem(string, QueueItemType.ADD_SURVEY_ANSWERS);
        String str = this.surveyFull.getSurvey().chatMessageUuid;
        queueItem.chatId = new Long(this.chatId);
        queueItem.chatMessageUuid = str;
        QueueItemDao queueItemDao = this.owner.queueItemDao;
        RoomDatabase roomDatabase = queueItemDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The item now sits in the queue table, where a QueueProcessingCoroutine pass reads
            // it.
            queueItemDao.entityAdapter.insertAndReturnId(queueItem);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        QueueSyncWorker queueSyncWorker = this.owner;
        // A pass starts only when none is marked running. A pass already running read its list
        // before this insert, so the new item waits until a later pass is started.
        if (!queueSyncWorker.isProcessing) {
            queueSyncWorker.isProcessing = true;
            // Launched in GlobalScope on the default dispatcher, so the pass is not tied to the
            // caller's scope or lifetime.
            com.bumptech.glide.Launchers.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), null, new QueueProcessingCoroutine(queueSyncWorker, null), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
