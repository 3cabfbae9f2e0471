package app.chat.sync;

import app.images.ImageKey;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that deletes the captured image through the image service. It runs in a single
 * step without suspending.
 */
public final class ImageSaveLambda extends vl.i_2 implements cm.n_2 {
    public final ImageService this$0;
    public final ImageKey $imageFilename;

    public ImageSaveLambda(ImageService imageService, ImageKey imageKey, tl.f_2 continuation) {
        super(2, continuation);
        this.this$0 = imageService;
        this.$imageFilename = imageKey;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new ImageSaveLambda(this.this$0, this.$imageFilename, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSaveLambda) create((ko.d0_2) obj, (tl.f_2) obj2)).invokeSuspend(pl.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is deleted.
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        this.this$0.deleteImage(this.$imageFilename);
        return pl.p_2.a;
    }
}
