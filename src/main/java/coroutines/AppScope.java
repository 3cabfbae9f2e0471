/*
 * A singleton scope using GlobalScope's context, which holds no Job, so coroutines launched in it
 * have no parent and are not cancelled with any screen.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** The application-wide coroutine scope the chat view model launches its background work in: GlobalScope's context. */
public final class AppScope implements CoroutineScope {
    public static final AppScope INSTANCE = new AppScope();

    private AppScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
