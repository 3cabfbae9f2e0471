/*
 * Puts a queue item back into the ready state as the body of a coroutine lambda, saves it, and
 * then releases a permit on the shared semaphore. When the item's type has a positive delay,
 * createdAt is moved that many seconds ahead before saving. lastError is cleared in every case.
 * The permit is released only after the update transaction has ended.
 */
package app.chat.sync;

import app.chat.model.QueueItem;
import app.persistence.QueueItemDao;
import app.ui.scroll.ChatConstants;
import kotlin.coroutines.Continuation;
import coroutines.ArityLambdaImpl;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import checks.Intrinsics;
import enums.QueueItemState;

import java.util.Calendar;
import java.util.Date;

public final class QueueItemRetry extends ArityLambdaImpl implements Function2 {
    public final QueueItem $this_with;
    public final QueueSyncWorker $this_run;
    public final java.util.concurrent.Semaphore $semaphore;

    public QueueItemRetry(QueueItem queueItem, QueueSyncWorker queueSyncWorker, java.util.concurrent.Semaphore semaphore, Continuation continuation) {
        super(2, continuation);
        this.$this_with = queueItem;
        this.$this_run = queueSyncWorker;
        this.$semaphore = semaphore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueueItemRetry(this.$this_with, this.$this_run, this.$semaphore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((QueueItemRetry) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        QueueItem queueItem = this.$this_with;
        // A zero or negative delay keeps the original createdAt. Example: delaySeconds 30 gives a
        // createdAt 30 seconds after the current time.
        if (queueItem.type.delaySeconds > 0) {
            Calendar instance = Calendar.getInstance();
            // Field 13 is Calendar.SECOND, so the delay is added in seconds to the current local
            // time.
            instance.add(13, queueItem.type.delaySeconds);
            Date time = instance.getTime();
            Intrinsics.checkNotNullExpressionValue("calendar.time", time);
            queueItem.createdAt = time;
        }
        queueItem.lastError = null;
        Intrinsics.checkNotNullParameter("<set-?>", QueueItemState.READY);
        queueItem.state = QueueItemState.READY;
        QueueItemDao dao = this.$this_run.queueItemDao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The update runs in its own transaction, and endTransaction commits only when
            // setTransactionSuccessful was reached.
            dao.updateAdapter.update(queueItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int i = ChatConstants.LOG_LEVEL;
        Intrinsics.checkNotNullParameter("message", "semaphore release by retry - queue item " + queueItem.id);
        // Runs after the transaction closes. An exception from the update skips this release.
        this.$semaphore.release();
        return Unit.INSTANCE;
    }
}
