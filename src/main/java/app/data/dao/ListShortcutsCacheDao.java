/*
 * Stores the list shortcuts cache through a single suspend save; callers get Unit back, with no
 * row id or count.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.ListShortcutsCache;

/**
 * List shortcuts cache DAO over the list_shortcuts_cache table.
 */
public interface ListShortcutsCacheDao {
    Object save(ListShortcutsCache cache, Continuation<? super Unit> continuation);
}
