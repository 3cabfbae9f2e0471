/*
 * Suspension state for ImageLoader.load: holds the loader and request across a suspension, and on
 * resume re-enters load with itself.
 */
package image.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ImageLoader spilledLoader;
    public LoadRequest request;
    public Object result;
    public int label;
    public final ImageLoader loader;

    public LoadContinuation(ImageLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
