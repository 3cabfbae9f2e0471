/*
 * Wraps TransportContext.Builder. The backend name and priority go straight into the wrapped
 * builder and return this for chaining, while extras wait in a public field until build passes
 * them in. Changing extras after build does not affect a context that was already built.
 */
package builders;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Builds a transport context; the extras are set as a field and applied on build.
 */
public final class DeliveryContextBuilder {
    private final TransportContext.Builder builder = TransportContext.builder();
    public byte[] extras;

    public DeliveryContextBuilder setBackendName(String backendName) {
        builder.setBackendName(backendName);
        return this;
    }

    public DeliveryContextBuilder setPriority(Priority priority) {
        builder.setPriority(priority);
        return this;
    }

    public TransportContext build() {
        return builder.setExtras(extras).build();
    }
}
