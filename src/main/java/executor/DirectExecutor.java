/*
 * Runs each submitted task at once on the calling thread, before execute returns; any exception
 * reaches the caller.
 */
package executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE;

    static {
        INSTANCE = new DirectExecutor();
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
