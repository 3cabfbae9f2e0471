/*
 * Coroutine body that finishes one queue item: it deletes the item's row, hands an ImageSaveLambda
 * for the item's QUEUE_ITEM key to a job with GlobalScope and the IO dispatcher, and then releases
 * the semaphore passed in by the caller. invoke runs the body at once on a copy made through
 * create.
 */
package app.chat.sync;

import java.util.concurrent.Semaphore;

import app.chat.model.QueueItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import image.ImageKey;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import coroutines.ArityLambdaImpl;
import kotlin.Unit;

public final class QueueItemProcessor extends ArityLambdaImpl implements Function2 {
	public final QueueItem queueItem;
	public final QueueSyncWorker queueHandler;
	public final Semaphore semaphore;
	
	public QueueItemProcessor(final QueueItem queueItem, final QueueSyncWorker queueHandler, final Semaphore semaphore, final Continuation continuation) {
		super(2, continuation);
		this.queueItem = queueItem;
		this.queueHandler = queueHandler;
		this.semaphore = semaphore;
	}
	
	@Override
	public final Continuation create(final Object obj, final Continuation continuation) {
		return new QueueItemProcessor(this.queueItem, this.queueHandler, this.semaphore, continuation);
	}
	
	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final QueueItemProcessor processor = (QueueItemProcessor) create((CoroutineScope) obj, (Continuation) obj2);
		final Unit unit = Unit.INSTANCE;
		processor.invokeSuspend(unit);
		return unit;
	}
	
	@Override
	public final Object invokeSuspend(final Object obj) {
		final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		com.google.android.gms.measurement.internal.p0_2.Q0(obj);
		
		final QueueItem queueItem = this.queueItem;
		// The id is read before the delete so the image key can still be built after the row is
		// gone.
		final long id = queueItem.id;
		final QueueSyncWorker queueHandler = this.queueHandler;
		queueHandler.queueItemDao.delete(queueItem);
		
		final ImageKey imageKey = new ImageKey("QUEUE_ITEM", id);
		final ImageService imageService = queueHandler.imageService;
		// getClass throws NullPointerException here if imageService is null, before any job is
		// created.
		imageService.getClass();
		com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new ImageSaveLambda(imageService, imageKey, null), 2);
		// The permit is released once the image job has been handed off, without waiting for that
		// job to finish.
		this.semaphore.release();
		return Unit.INSTANCE;
	}
}
