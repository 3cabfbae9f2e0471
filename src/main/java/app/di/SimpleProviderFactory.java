package app.di;

/**
 * Provider whose only job is to hand out new nj.ActivityComponentBuilder objects.
 */
public final class SimpleProviderFactory implements dagger.internal.b_2 {

    @Override
    public final Object get() {
        // Each call builds a fresh instance; this class keeps no state.
        return new nj.ActivityComponentBuilder();
    }
}
