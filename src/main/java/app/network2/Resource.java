/*
 * Immutable holder that pairs a request Status with optional data and a NetworkError, with value
 * equality over all four fields. checkResource logs failures and returns the same instance, so it
 * can sit inside a call chain.
 */
package app.network2;

import nu.veldezo.shared.data.model.NetworkError;
import nu.veldezo.shared.data.network.Status;

public final class Resource<T> {
    public final T data;
    public final NetworkError error;
    public final String message;
    public final Status status;

    public Resource(Status status, T data, NetworkError networkError) {
        je.d_2.q("status", status);
        this.status = status;
        this.data = data;
        this.error = networkError;
        // This constructor always leaves message null, so two Resources built here can differ in
        // equals only by status, data or error.
        this.message = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Status is compared by reference; data, error and message go through je.d_2.h.
        if (this.status != resource.status || !je.d_2.h(this.data, resource.data) || !je.d_2.h(this.error, resource.error) || !je.d_2.h(this.message, resource.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, and a null field counts as 0. With status
        // hash s and every other field null, the result is s times 29791.
        int hashCode = this.status.hashCode() * 31;
        Object data = this.data;
        int hashCode2 = (hashCode + (data == null ? 0 : data.hashCode())) * 31;
        NetworkError networkError = this.error;
        int hashCode3 = (hashCode2 + (networkError == null ? 0 : networkError.hashCode())) * 31;
        String str = this.message;
        return hashCode3 + (str != null ? str.hashCode() : 0);
    }

    /**
     * Reports a failed resource to the log and hands the resource back unchanged, so a refresh
     * that runs alongside other work does not fail silently.
     */
    public final Resource<T> checkResource() {
        if (this.status == Status.ERROR) {
            android.util.Log.w("Resource", "Request failed: " + this.error);
        }
        return this;
    }

    @Override
    public final String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", error=" + this.error + ", message=" + this.message + ")";
    }
}
