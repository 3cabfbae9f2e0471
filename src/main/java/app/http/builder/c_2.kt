package app.http.builder

import cm.a

internal object c_2 : a {
    /**
     * Each call returns a new LinkedHashMap, so entries keep insertion order and no map is shared
     * between callers.
     */
    override fun d(): Any = LinkedHashMap<Any?, Any?>()
}
