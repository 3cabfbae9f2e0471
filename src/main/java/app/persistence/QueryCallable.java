/*
 * Runs a prepared Room query on the DAO's database and maps the cursor rows to model objects, with
 * the kind chosen at construction picking the mapping. Kind 0 reads survey rows inside a
 * transaction and collects their ids. It then has the DAO fill a question list for each id and
 * builds one SurveyFull per row, pairing the Survey with its questions. Any other kind reads
 * survey answer rows into SurveyAnswer objects without a transaction. The query belongs to this
 * callable and is released in finalize rather than at the end of call, so it stays usable after
 * call returns.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.Survey;
import app.chat.model.SurveyAnswer;
import checks.NullChecks;
import androidx.collection.LongSparseArray;
import com.google.android.gms.measurement.internal.x_2;
import androidx.room.util.CursorUtil;
import entity.SurveyFull;
import types.SurveyState;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int kind;
    public final SurveyDao dao;
    /**
     * Prepared query with its arguments already bound. This object owns it, and finalize releases
     * it.
     */
    public final RoomSQLiteQuery query;

    public QueryCallable(SurveyDao surveyDao, RoomSQLiteQuery queryHandle, int kind) {
        this.kind = kind;
        this.dao = surveyDao;
        this.query = queryHandle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        RoomSQLiteQuery query = this.query;
        SurveyDao dao = this.dao;
        switch (this.kind) {
            case 0: {
                RoomDatabase database = dao.__db;
                x_2 dateConverter = dao.dateConverter;
                // The transaction spans both the survey read and the loadQuestions call, so the
                // questions are loaded against the same database state as the surveys. The outer
                // finally always ends it, and it is marked successful only once every row is
                // mapped.
                database.beginTransaction();
                try {
                    Cursor cursor = v1.W(database, query, true);
                    try {
                        // Column indexes are looked up by name once. A missing column throws
                        // before any row is read.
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
                        // Collect the survey ids first so their questions can be loaded in one pass
                        LongSparseArray questionsBySurvey = new LongSparseArray(10);
                        while (cursor.moveToNext()) {
                            long surveyId = cursor.getLong(idIndex);
                            // Ids that repeat across rows share one list. Example: rows with ids
                            // 5, 7, 5 give keys 5 and 7 only.
                            if (!questionsBySurvey.containsKey(surveyId)) {
                                questionsBySurvey.put(surveyId, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second loop starts over. Without
                        // this, moveToNext would return false at once and the result would be
                        // empty.
                        cursor.moveToPosition(-1);
                        // loadQuestions fills these lists in place. They are read back by survey
                        // id further down.
                        dao.loadQuestions(questionsBySurvey);
                        // Sized to the row count because one SurveyFull is built per row, repeated
                        // ids included.
                        ArrayList list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String chatMessageUuid = cursor.isNull(chatMessageUuidIndex) ? null : cursor.getString(chatMessageUuidIndex);
                            long id = cursor.getLong(idIndex);
                            long showId = cursor.getLong(showIdIndex);
                            // Booleans are stored as integers, and any non-zero value reads as
                            // true.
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
                            Survey survey = new Survey(chatMessageUuid, id, showId, hasHeaderImage, name, body, sendButtonText, cancelButtonText, editButtonText, recoverButtonText, thankYouMessage, showSubmitButton, canEdit);
                            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                            dao.statusConverter.getClass();
                            // The status text is mapped to a SurveyState by enum constant name, so
                            // stored text that names no constant throws IllegalArgumentException.
                            // A NULL column gives a null state before the check below.
                            SurveyState state = status != null ? SurveyState.valueOf(status) : null;
                            NullChecks.checkNotNull("<set-?>", state);
                            survey.status = state;
                            // A NULL saveDate stays null rather than becoming 0. saveDate feeds
                            // openedDate and sendDate feeds closedDate.
                            Long saveDate = cursor.isNull(saveDateIndex) ? null : Long.valueOf(cursor.getLong(saveDateIndex));
                            dateConverter.getClass();
                            survey.openedDate = x_2.e(saveDate);
                            Long sendDate = cursor.isNull(sendDateIndex) ? null : Long.valueOf(cursor.getLong(sendDateIndex));
                            survey.closedDate = x_2.e(sendDate);
                            // The id is read again to fetch the list created for it in the first
                            // pass. Every id met there was given a list.
                            ArrayList questions = (ArrayList) questionsBySurvey.get(cursor.getLong(idIndex));
                            SurveyFull surveyFull = new SurveyFull();
                            surveyFull.survey = survey;
                            NullChecks.checkNotNull("<set-?>", questions);
                            surveyFull.questions = questions;
                            list.add(surveyFull);
                        }
                        // Reached only after the loop finishes, so an exception while mapping ends
                        // the transaction without marking it successful.
                        database.setTransactionSuccessful();
                        return list;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Answers come from a single query with no related loading, read without a
                // transaction.
                Cursor cursor = v1.W(dao.__db, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int surveyQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surveyQuestionId");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int valueIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valueInt");
                    int valueStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valueString");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long surveyQuestionId = cursor.getLong(surveyQuestionIdIndex);
                        long chatId = cursor.getLong(chatIdIndex);
                        // valueInt and valueString may each be NULL, and a NULL valueInt becomes
                        // null, not 0.
                        Integer valueInt = cursor.isNull(valueIntIndex) ? null : Integer.valueOf(cursor.getInt(valueIntIndex));
                        String valueString = cursor.isNull(valueStringIndex) ? null : cursor.getString(valueStringIndex);
                        list.add(new SurveyAnswer(id, surveyQuestionId, chatId, valueInt, valueString));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // Releases the query once this callable is garbage collected
    @Override
    public final void finalize() {
        // Both kinds own their query the same way, so both branches release it.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
