package app.chat.sync;

import kotlin.ResultKt;
import com.garnoro.close.utils.LogForCrashlyticsException;

import app.chat.model.QueueItem;
import enums.QueueItemState;
import app.ui.scroll.ChatConstants;
import failure.Failure;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.concurrent.Semaphore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MarkQueueItemFailedCoroutine extends ArityLambdaImpl implements Function2 {
    public final QueueItem queueItem;
    public final Failure failure;
    public final QueueSyncWorker queueSyncWorker;
    public final Semaphore semaphore;

    public MarkQueueItemFailedCoroutine(QueueItem queueItem, Failure failure, QueueSyncWorker queueItemService, Semaphore semaphore, Continuation continuation) {
        super(2, continuation);
        this.queueItem = queueItem;
        this.failure = failure;
        this.queueSyncWorker = queueItemService;
        this.semaphore = semaphore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkQueueItemFailedCoroutine(this.queueItem, this.failure, this.queueSyncWorker, this.semaphore, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MarkQueueItemFailedCoroutine markQueueItemFailedCoroutine = (MarkQueueItemFailedCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        markQueueItemFailedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        QueueItem queueItem = this.queueItem;
        // The message is built from the toString output of the item and of the failure, so its
        // content depends on those types.
        new LogForCrashlyticsException("Mark as failed queueItem " + queueItem + " because of failure " + this.failure, null);
        int chatConstant = ChatConstants.value;
        queueItem.state = QueueItemState.FAILED;
        this.queueSyncWorker.queueItemDao.updateQueueItem(queueItem);
        // Exactly one permit is released per run. This line is not reached if the DAO call throws.
        this.semaphore.release();
        return Unit.INSTANCE;
    }
}
