package app.chat.sync;

import app.persistence.QueueItemDao;
import runtime.Checks;

/**
 * Holds the DAO and services used for queue syncing. The running flag is volatile so a change made
 * on one thread is seen by the others.
 */
public final class QueueSyncWorker {
    public final ChatMessageManager chatMessageService;
    public final ImageService imageService;
    public final QueueItemDao queueItemDao;
    public volatile boolean running;
    /** Set while a QueueProcessingCoroutine works through the queue, so only one run starts. */
    public volatile boolean isProcessing;
    /** The chat message service, under the name the queue processing uses. */
    public final ChatMessageManager chatMessageRepository;
    /** The image service, under the name the chat image screen loads queued photos through. */
    public final ImageService imageLoader;
    public final SurveyManager surveyService;

    /**
     * Each dependency is null-checked before assignment, so a missing one fails at construction.
     */
    public QueueSyncWorker(QueueItemDao queueItemDao, ChatMessageManager chatMessageService, SurveyManager surveyService, ImageService imageService) {
        Checks.requireParam("queueItemDao", queueItemDao);
        Checks.requireParam("chatMessageService", chatMessageService);
        Checks.requireParam("surveyService", surveyService);
        Checks.requireParam("imageService", imageService);
        this.queueItemDao = queueItemDao;
        this.chatMessageService = chatMessageService;
        this.chatMessageRepository = chatMessageService;
        this.surveyService = surveyService;
        this.imageService = imageService;
        this.imageLoader = imageService;
    }

    /** The chat's queued photo uploads, kept current as the queue changes. */
    public androidx.lifecycle.LiveData<java.util.List<app.chat.model.QueueItem>> getPhotoQueueItems(long chatId) {
        return this.queueItemDao.getPhotoQueueItems(chatId);
    }

    /** Every queued item of the chat, kept current as the queue changes. */
    public androidx.lifecycle.LiveData<java.util.List<app.chat.model.QueueItem>> getQueueItems(long chatId) {
        return this.queueItemDao.observeQueueItems(chatId);
    }

    /**
     * Stores the answers and the SAVED survey, then queues them for upload; runs in the background
     * (see SurveySubmitCoroutine).
     */
    public final void addSurveyAnswers(long chatId, entity.SurveyFull surveyFull, java.util.List<app.chat.model.SurveyAnswer> surveyAnswers) {
        com.bumptech.glide.e_2.Z(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new SurveySubmitCoroutine(this, chatId, surveyFull, surveyAnswers, null), 2);
    }
}
