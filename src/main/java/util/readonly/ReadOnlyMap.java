/*
 * Wraps a map for reading only: queries go to the wrapped map, and the overridden methods that
 * would change it throw UnsupportedOperationException with the same message. Keys are expected to
 * be strings; containsKey and get answer false or null for any other key without consulting the
 * map. The map is held by reference rather than copied, so later changes made through the original
 * reference show up here.
 */
package util.readonly;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, KMappedMarker {
    public final Map backing;
    /**
     * Refers to the same map as backing; get reads through this name, and the other queries read
     * through backing.
     */
    public final Map source;

    public ReadOnlyMap(Map map) {
        this.source = map;
        this.backing = map;
    }

    @Override // java.util.Map
    public final Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        // Example: containsKey(7) returns false even if the wrapped map holds an Integer key 7,
        // because the type check comes first.
        if (!(key instanceof String)) {
            return false;
        }
        return backing.containsKey((String) key);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        // No type check applies to values; any value, including null, is passed straight to the
        // wrapped map.
        return backing.containsValue(value);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Returns the wrapped map's own entry set rather than a wrapper; keySet and values below
        // do the same.
        return backing.entrySet();
    }

    @Override // java.util.Map
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        // A String key is looked up in source, and the result goes through q_2.V before it is
        // returned; a missing key hands q_2.V whatever source.get gives for it.
        return q_2.V(source.get((String) key));
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return backing.keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        // Like the other mutators, throws before looking at its arguments, so a null key or value
        // makes no difference.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return backing.size();
    }

    @Override // java.util.Map
    public final Collection values() {
        return backing.values();
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Throws even for a key that is absent, so callers cannot use remove to test whether a key is
     * present.
     */
    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
