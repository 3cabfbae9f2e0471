/*
 * Holds one shared dispatcher in a static field, set when the class loads; the private constructor
 * blocks instances.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the chat view model launches on; background is the IO dispatcher (database and network work). */
public final class DispatcherProvider {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
