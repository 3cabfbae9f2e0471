/*
 * Logs the cancellation of one queue item, writes that item back through the worker's queue-item
 * DAO, then releases one permit on a shared Semaphore. The steps run in sequence, so a thread
 * blocked on the semaphore resumes only after the DAO call has returned. If that call throws, the
 * release line is never reached.
 */
package app.chat.sync;

import kotlin.ResultKt;
import com.garnoro.close.utils.LogForCrashlyticsException;

import app.chat.model.QueueItem;
import app.ui.scroll.ChatConstants;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import checks.Intrinsics;

import java.util.concurrent.Semaphore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CancelQueueItemJob extends ArityLambdaImpl implements Function2 {
    public final QueueItem queueItem;
    public final QueueSyncWorker queueSyncWorker;
    public final Semaphore semaphore;

    public CancelQueueItemJob(QueueItem queueItem, QueueSyncWorker queueItemService, Semaphore semaphore, Continuation continuation) {
        super(2, continuation);
        this.queueItem = queueItem;
        this.queueSyncWorker = queueItemService;
        this.semaphore = semaphore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CancelQueueItemJob(this.queueItem, this.queueSyncWorker, this.semaphore, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke uses the scope only as a cast target. It builds a fresh copy bound to the
        // completion and runs that copy's body synchronously, so it returns Unit rather than a
        // suspension marker.
        CancelQueueItemJob cancelQueueItemJob = (CancelQueueItemJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cancelQueueItemJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        QueueItem queueItem = this.queueItem;
        new LogForCrashlyticsException("Cancel, mark as CANCELLED queue item " + queueItem.id, null);
        int chatConstant = ChatConstants.value;
        this.queueSyncWorker.queueItemDao.updateQueueItem(queueItem);
        Intrinsics.checkNotNullParameter("message", "semaphore release by cancel - queue item " + queueItem.id);
        this.semaphore.release();
        return Unit.INSTANCE;
    }
}
