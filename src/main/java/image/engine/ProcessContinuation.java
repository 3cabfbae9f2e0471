/*
 * Suspension state for MediaUtils.applyTransformations. It keeps the result, the transformation
 * list, and the loop's index and count while a transformation suspends. On resume it re-enters
 * that method with null arguments and this continuation.
 */
package image.engine;

import app.util3.MediaUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coil.EventListener;
import coil.request.Options;
import coil.decode.ImageSource;

import java.util.List;

public final class ProcessContinuation extends ContinuationImpl {
    public ExecuteResult executeResult;
    public ImageSource source;
    public Options buffer;
    public EventListener decoder;
    public List transformations;
    public int index;
    public int count;
    public Object result;
    public int label;

    public ProcessContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediaUtils.applyTransformations(null, null, null, null, this);
    }
}
