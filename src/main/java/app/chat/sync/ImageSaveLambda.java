/*
 * Coroutine body that removes one image by calling deleteImage on the captured ImageService. The
 * $imageFilename field holds an ImageKey, not a file name string.
 */
package app.chat.sync;

import image.ImageKey;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImageSaveLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageService this$0;
    public final ImageKey $imageFilename;

    public ImageSaveLambda(ImageService imageService, ImageKey imageKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageService;
        this.$imageFilename = imageKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance that keeps the same service and key.
        return new ImageSaveLambda(this.this$0, this.$imageFilename, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSaveLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // There is no suspension point, so the delete runs on the dispatching thread and the body
        // returns Unit once it completes.
        this.this$0.deleteImage(this.$imageFilename);
        return kotlin.Unit.INSTANCE;
    }
}
