/*
 * Suspension state for ImageEngine.decode: the fields hold the locals that must survive a
 * suspension. On resume it stores the result and calls decode again with this continuation as the
 * only non-null argument.
 */
package image.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coil.fetch.FetchResult;
import image.ImageDecoder;
import request.ImageBuffer;
import coil.decode.ImageSource;

public final class DecodeContinuation extends ContinuationImpl {
    public ImageEngine spilledEngine;
    public FetchResult fetchResult;
    public ImageSource source;
    public Object data;
    public ImageBuffer buffer;
    public ImageDecoder decoder;
    public int index;
    public Object result;
    public int label;
    public final ImageEngine engine;

    public DecodeContinuation(ImageEngine engine, Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, which under Kotlin's coroutine
        // convention lets decode tell it apart from a fresh call and clear the bit.
        this.label |= Integer.MIN_VALUE;
        return this.engine.decode(null, null, null, null, null, this);
    }
}
