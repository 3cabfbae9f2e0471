/*
 * Supplies one shared Cache instance, created when the interface initializes.
 */
package app.util4;

import androidx.constraintlayout.core.Cache;

public interface Constants {
    public static final Cache DEFAULT_CACHE = new Cache();
}
