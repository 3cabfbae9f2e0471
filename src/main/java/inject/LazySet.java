/*
 * Turns a set of providers into a set of components the first time get is called, with
 * double-checked locking so the providers run only once.
 */
package inject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import provide.InstanceProvider;

/**
 * A set of components filled from providers on first use. Providers added before that are kept in
 * pendingProviders; after it their value goes straight into values.
 */
public final class LazySet {
    public final Set<InstanceProvider> pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> values;

    public LazySet(Set<InstanceProvider> providers) {
        pendingProviders.addAll(providers);
    }

    /** The components; the providers are asked on the first call. */
    public Set<Object> get() {
        // The volatile read outside the lock skips locking once values is set, and the second
        // check inside stops two threads from both filling it.
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (InstanceProvider provider : pendingProviders) {
                        // Equal values collapse into one element, and a provider returning null
                        // makes this ConcurrentHashMap-backed set throw NullPointerException.
                        set.add(provider.get());
                    }
                    // Cleared after filling, so the providers are never asked again.
                    pendingProviders.clear();
                    values = set;
                }
            }
        }
        // Each call returns a fresh unmodifiable copy, so callers can't change values, and later
        // additions don't show in a set already returned.
        return Collections.unmodifiableSet(new HashSet<>(values));
    }
}
