/*
 * Suspension state for the static ImageEngine.fetch: its fields keep fetch's live locals across a
 * suspension. invokeSuspend records the resumed value, marks the label's sign bit and calls fetch
 * again with this continuation as the only non-null argument.
 */
package image.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fetch.ImageOptions;
import coil.fetch.FetchResult;
import image.ImageDecoder;
import request.ImageBuffer;
import coil.decode.ImageSource;

public final class FetchContinuation extends ContinuationImpl {
    public ImageEngine spilledEngine;
    public ImageOptions options;
    public FetchResult fetchResult;
    public ImageSource source;
    public Object data;
    public ImageBuffer buffer;
    public ImageDecoder decoder;
    public int index;
    public Object result;
    public int label;
    public final ImageEngine engine;

    public FetchContinuation(ImageEngine engine, Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The engine is passed explicitly because fetch is static; the other arguments stay null
        // since the state is carried in this object.
        return ImageEngine.fetch(this.engine, null, null, null, null, null, null, this);
    }
}
