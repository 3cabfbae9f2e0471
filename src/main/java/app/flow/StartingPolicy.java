/*
 * Extends kotlinx.coroutines SharingStarted with a command method that maps a StateFlow to a Flow
 * of sharing commands.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public interface StartingPolicy extends SharingStarted {
    Flow command(StateFlow emitScope);
}
