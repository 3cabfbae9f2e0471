/*
 * Runs as a coroutine body that returns a camera bitmap, mirrored left to right when it came from
 * the front camera and unchanged when it came from the back camera. create copies the bitmap and
 * camera selection into a fresh instance tied to the given continuation. invoke builds that
 * instance and runs its body at once. Any camera selection that is neither front nor back ends in
 * NoWhenBranchMatchedException.
 */
package app.selfie;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.measurement.internal.p0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MirrorBitmapContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final CameraSelection mode;

    /**
     * The arity of 2 passed to the superclass matches the two-argument invoke below.
     */
    public MirrorBitmapContinuation(Bitmap bitmap, kotlin.coroutines.Continuation continuation, CameraSelection cameraSelection) {
        super(2, continuation);
        this.mode = cameraSelection;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CameraSelection cameraSelection = this.mode;
        return new MirrorBitmapContinuation(this.bitmap, continuation, cameraSelection);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; the scope is
        // cast but never stored.
        return ((MirrorBitmapContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        CameraSelection mode = this.mode;
        boolean front = mode instanceof FrontCameraSelector;
        Bitmap bitmap = this.bitmap;
        if (front) {
            // pictures from the front camera are mirrored horizontally
            je.d_2.q("<this>", bitmap);
            Matrix matrix = new Matrix();
            // A negative x scale flips columns, so in a 640-pixel-wide picture column 0 ends up at
            // column 639; rows stay where they are.
            matrix.preScale(-1.0F, 1.0F);
            // createBitmap builds a new bitmap through the matrix with filtering on; the source
            // bitmap is left as it was.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            je.d_2.p("createBitmap(...)", bitmap);
        } else if (!(mode instanceof BackCameraSelector)) {
            throw new NoWhenBranchMatchedException();
        }
        return je.d_2.u0(bitmap);
    }
}
