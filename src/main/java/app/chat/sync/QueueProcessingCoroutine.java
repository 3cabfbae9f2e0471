/*
 * Drains a QueueSyncWorker's pending queue in the background, one item at a time. All queue items
 * are read inside a transaction. Each item is then dispatched by its type to text message sending,
 * photo message sending or survey answer upload, with success and failure callbacks that capture
 * the item, the worker and a shared semaphore. After each dispatch the loop blocks on the
 * semaphore, so an item's handling finishes before the next starts. Items lacking required data go
 * to a CancelQueueItemJob instead, and the worker's isProcessing flag is cleared when the pass
 * ends.
 */
package app.chat.sync;

import com.garnoro.close.utils.LogForCrashlyticsException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import app.chat.model.ImageMeta;
import app.chat.model.QueueItem;

import app.lambda.MultiLambda;
import app.lambdas.SurveyAnswerCallback;

import app.persistence.QueueItemDao;

import app.ui.scroll.ChatConstants;

import androidx.room.RoomDatabase;

import enums.ImageType;

import image.ImageKey;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QueueProcessingCoroutine extends coroutines.ArityLambdaImpl implements kotlin.jvm.functions.Function2 {
    /**
     * Supplies the DAOs and services used below; its isProcessing flag marks a running pass and is
     * reset in finally.
     */
    public final QueueSyncWorker viewModel;

    public QueueProcessingCoroutine(QueueSyncWorker queueSyncWorker, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = queueSyncWorker;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new QueueProcessingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QueueProcessingCoroutine queueProcessingCoroutine = (QueueProcessingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        queueProcessingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
        try {
            QueueItemDao queueItemDao = this.viewModel.queueItemDao;
            RoomDatabase roomDatabase = queueItemDao.database;
            // The queue is read once inside a transaction; items inserted after this read are not
            // part of this pass.
            roomDatabase.beginTransaction();
            ArrayList list;
            try {
                list = queueItemDao.getQueueItems();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
            // Empty queue: returns at once, and the finally block still clears isProcessing.
            if (list.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            int logLevel = ChatConstants.logLevel;
            checks.Intrinsics.checkNotNullParameter("message", "Processing queue items:" + list.size());
            // Starts with zero permits, so each acquire below blocks until some holder releases
            // one. The success and failure callbacks and every cancel job are given this
            // semaphore.
            Semaphore semaphore = new Semaphore(0);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                QueueItem queueItem = (QueueItem) iterator.next();
                QueueSyncWorker worker = this.viewModel;
                // Both callbacks capture the same item, worker and semaphore, so whichever outcome
                // occurs can act on this item and unblock the loop.
                MultiLambda onSuccess = new MultiLambda(18, queueItem, worker, semaphore);
                SurveyAnswerCallback onFailure = new SurveyAnswerCallback(23, queueItem, worker, semaphore);
                // Branching depends on enum declaration order: 0, 1 and 2 are the text message,
                // photo message and survey answer cases named in the log texts, so reordering the
                // enum changes which branch runs.
                int ordinal = queueItem.type.ordinal();
                GlobalScope scope = GlobalScope.INSTANCE;
                if (ordinal == 0) {
                    Long chatId = queueItem.chatId;
                    String message = queueItem.message;
                    String uuid = queueItem.uuid;
                    Date updatedAt = queueItem.updatedAt;
                    // A text message needs both chatId and message; uuid and updatedAt are passed
                    // as they are, null or not.
                    if (chatId != null && message != null) {
                        this.viewModel.chatMessageRepository.sendMessage(chatId, message, uuid, updatedAt, onSuccess, onFailure);
                    } else {
                        new LogForCrashlyticsException("QueueItem ADD_CHAT_MESSAGE - cancel - chatId:"
                                + chatId + " - message:" + message + " - queue item " + queueItem.id, null);
                        // The item cannot be sent, so a cancel job receiving the same semaphore is
                        // launched on the default dispatcher while this loop waits on acquire.
                        com.bumptech.glide.Launchers.launch(scope, Dispatchers.getDefault(), null,
                                new CancelQueueItemJob(queueItem, this.viewModel, semaphore, null), 2);
                    }
                } else if (ordinal == 1) {
                    Long chatId = queueItem.chatId;
                    String message = queueItem.message;
                    String uuid = queueItem.uuid;
                    Date updatedAt = queueItem.updatedAt;
                    ImageType imageType = ImageType.QUEUE_ITEM;
                    long id = queueItem.id;
                    checks.Intrinsics.checkNotNullParameter("imageType", imageType);
                    // The photo for a queue item is found under the key type QUEUE_ITEM and the
                    // queue item's own id, so it must have been stored under that id.
                    ImageKey imageKey = new ImageKey("QUEUE_ITEM", id);
                    ImageService imageService = this.viewModel.imageService;
                    ImageMeta imageMeta = imageService.imageMetaDao.findByKey(imageKey);
                    if (chatId != null && imageMeta != null) {
                        // The stored image path is turned into a base64 string for the upload; a
                        // null result cancels the item.
                        String jpegBase64 = kotlin.reflect.jvm.internal.impl.protobuf.ImageEncoding.toJpegBase64(imageMeta.imagePath);
                        if (jpegBase64 != null) {
                            this.viewModel.chatMessageRepository.sendPhotoMessage(chatId, message, jpegBase64, uuid, updatedAt, onSuccess, onFailure);
                        } else {
                            new LogForCrashlyticsException("QueueItem ADD_CHAT_MESSAGE_WITH_PHOTO jpegBase64 = null - imageMeta.imagePath:"
                                    + imageMeta.imagePath + " - queue item " + queueItem.id, null);
                            com.bumptech.glide.Launchers.launch(scope, Dispatchers.getDefault(), null,
                                    new CancelQueueItemJob(queueItem, this.viewModel, semaphore, null), 2);
                        }
                    } else {
                        new LogForCrashlyticsException("QueueItem ADD_CHAT_MESSAGE_WITH_PHOTO - cancel - chatId:"
                                + chatId + " - imageMeta:" + imageMeta + " - queue item " + queueItem.id, null);
                        com.bumptech.glide.Launchers.launch(scope, Dispatchers.getDefault(), null,
                                new CancelQueueItemJob(queueItem, this.viewModel, semaphore, null), 2);
                    }
                } else if (ordinal == 2) {
                    Long chatId = queueItem.chatId;
                    String chatMessageUuid = queueItem.chatMessageUuid;
                    if (chatId != null && chatMessageUuid != null) {
                        // Survey answers are uploaded by chat id and the chatMessageUuid stored on
                        // the queue item; both are required.
                        this.viewModel.surveyService.uploadSurveyAnswers(chatId, chatMessageUuid, onSuccess, onFailure);
                    } else {
                        new LogForCrashlyticsException("QueueItem ADD_SURVEY_ANSWERS - cancel - chatId:"
                                + chatId + " - chatMessageUuid:" + chatMessageUuid + " - queue item " + queueItem.id,
                                null);
                        com.bumptech.glide.Launchers.launch(scope, Dispatchers.getDefault(), null,
                                new CancelQueueItemJob(queueItem, this.viewModel, semaphore, null), 2);
                    }
                } else {
                    new LogForCrashlyticsException("Queue item type not yet implemented " + queueItem.type, null);
                }
                // Wait until the item has been handled before taking the next one
                semaphore.acquire();
            }
        } catch (Exception e) {
            int logLevel = ChatConstants.logLevel;
        } finally {
            // Runs on every exit, including the early return, so the next caller that checks
            // isProcessing can start a new pass.
            this.viewModel.isProcessing = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
