/*
 * Field-less StartupState subclass exposed as the shared INSTANCE, alongside StartupDone.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.StartupState;

public final class StartupLoading extends StartupState {
    public static final StartupLoading INSTANCE = new StartupLoading();
}
