/*
 * Holds one static, raw-typed ConcurrentHashMap shared across the whole process.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Caches {
	public static final ConcurrentHashMap sharedCache = new ConcurrentHashMap<>();
}
