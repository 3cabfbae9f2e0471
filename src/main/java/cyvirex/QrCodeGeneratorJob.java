/*
 * Coroutine body that turns a string into a QR code bitmap and publishes it to the view model's
 * qrStates LiveData. create builds a fresh copy bound to a new continuation, and invoke calls
 * create and then invokeSuspend. invokeSuspend does all the work in one call without suspending.
 * Encoding uses error-correction level Q with a one-module margin at a requested 400 by 400 size.
 * If ZXing rejects the content, null is published instead of a bitmap.
 */
package cyvirex;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import com.google.zxing.qrcode.QRCodeWriter;
import kotlin.ResultKt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel;

import com.google.zxing.common.BitMatrix;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QrCodeGeneratorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CyviRexViewModel viewModel;
    public final String qrContent;

    public QrCodeGeneratorJob(CyviRexViewModel viewModel, String qrContent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.qrContent = qrContent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QrCodeGeneratorJob(viewModel, qrContent, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((QrCodeGeneratorJob)create((CoroutineScope)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before any encoding starts.
        ResultKt.throwOnFailure(result);
        QRCodeWriter encoder = new QRCodeWriter();
        HashMap hints = new HashMap();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        hints.put(EncodeHintType.MARGIN, new Integer(1));
        MutableLiveData qrCode = viewModel.qrStates;
        Bitmap qrBitmap;
        try {
            // The width and height are read back from the matrix, so the pixel buffer and bitmap
            // follow whatever size ZXing returns, not the requested 400 by 400.
            BitMatrix matrix = encoder.encode(qrContent, BarcodeFormat.QR_CODE, 400, 400, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // One int per pixel in row-major order: cell (x, y) goes to index y * width + x, so x
            // 5 on row 2 of a 400-wide matrix lands at 805.
            int[] pixels = new int[width * height];
            int y = 0;
            while (y < height) {
                int offset = y * width;
                for (int x = 0; x < width; ++x) {
                    // Set modules become opaque black and unset modules white, as ARGB ints.
                    pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
                }
                ++y;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because rows are packed with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            qrBitmap = bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            qrBitmap = null;
        }
        // LiveData.setValue must be called on the main thread, so this job has to run there.
        qrCode.setValue(qrBitmap);
        return Unit.INSTANCE;
    }
}
