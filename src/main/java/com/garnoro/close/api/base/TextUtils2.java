/*
 * Static helper that passes the builder, the separator and the terminator char unchanged to i_2.k
 * and returns the String it produces.
 */
package com.garnoro.close.api.base;

import g.i_2;

public final class TextUtils2 {

    public static String appendSeparated(
            StringBuilder destination,
            String separator,
            char stringTerminator
    ) {
        return i_2.k(
                destination,
                separator,
                stringTerminator
        );
    }
}
