/*
 * Provider whose every get call returns a new retained-lifecycle object.
 */
package app.di;

public final class SimpleProviderFactory implements dagger.internal.Provider {

    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
