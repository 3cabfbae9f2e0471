/*
 * Static helper that passes its three arguments unchanged to d_2.b and returns that call's int
 * result.
 */
package com.garnoro.close.api.base;

import app.ui.compose.d_2;

public final class TextSearch {

    public static int indexOfRange(String data, int inputReadIndex, int skipIndex) {
        return d_2.b(data, inputReadIndex, skipIndex);
    }
}
