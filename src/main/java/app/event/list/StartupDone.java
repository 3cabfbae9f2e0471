/*
 * StartupState subclass with no fields, exposed as the shared INSTANCE.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.StartupState;

public final class StartupDone extends StartupState {
    public static final StartupDone INSTANCE = new StartupDone();
}
