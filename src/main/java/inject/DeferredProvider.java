/*
 * get forwards to whichever delegate is current, so it returns null until delegate is swapped from
 * EMPTY to the real provider.
 */
package inject;

import com.google.firebase.inject.Deferred;
import provide.InstanceProvider;

/**
 * A provider of an optional component that may only become available later: delegate stays EMPTY
 * until the component is provided, once.
 */
public final class DeferredProvider implements InstanceProvider {
    /** Provides nothing (null) while the component is not available. */
    public static final InstanceProvider EMPTY = () -> null;
    /**
     * volatile so a get on another thread sees the swap as soon as it is written.
     */
    public volatile InstanceProvider delegate = EMPTY;
    /** Told about the component when it arrives; cleared once it has been. */
    public Deferred.DeferredHandler handler;

    @Override
    public Object get() {
        return delegate.get();
    }
}
