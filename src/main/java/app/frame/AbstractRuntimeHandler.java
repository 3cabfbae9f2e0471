/*
 * Empty abstract base that is both a coroutine dispatcher and a continuation interceptor.
 */
package app.frame;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractRuntimeHandler extends CoroutineDispatcher implements ContinuationInterceptor {
}
