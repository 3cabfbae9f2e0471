/*
 * Gives Java code a charset's canonical name through a static call.
 */
package yk;

import java.nio.charset.Charset;

/**
 * Charset helpers under a shrunk name.
 */
public final class a {
    private a() {
    }

    /** The charset's canonical name. */
    public static String c(Charset charset) {
        return charset.name();
    }
}
