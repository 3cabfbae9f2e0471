/*
 * Holds one string, fixed at construction, for code that takes a Marker2; nothing else is stored.
 */
package app.marker;

import app2.Marker2;

/**
 * A Marker2 that carries one string: the name prefix of the app's custom request headers
 * (X-&lt;value&gt;-Version-Code and so on).
 */
public final class MarkerImpl implements Marker2 {
    public final String value;

    public MarkerImpl(String value) {
        this.value = value;
    }
}
