/*
 * Implemented inside b_2.selectModule by an adapter over DynamiteModule's version queries.
 */
package yd;

import android.content.Context;

/**
 * The versions of a module that can be loaded: b gives the local version, c the remote one
 * (0 when there is none).
 */
public interface a {
    int b(Context context, String moduleName);

    int c(Context context, String moduleName, boolean noLocalVersion);
}
