package app.frame;

import coroutines.ContinuationInterceptor;
import coroutines.CoroutineDispatcher;

/**
 * Dispatcher base that also acts as the continuation interceptor.
 */
public abstract class AbstractRuntimeHandler extends CoroutineDispatcher implements ContinuationInterceptor {
}
