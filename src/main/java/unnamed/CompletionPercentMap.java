/*
 * Map from keys to ProgressEntry values that forwards every Map operation to one HashMap held in
 * delegate and adds a completion percentage. getMap hands out that same HashMap, so changes made
 * through it or through this class are seen by both. getCompletionPercent reads the live values
 * view on each call, so its answer follows the current contents with no cached state.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CompletionPercentMap extends BaseMap implements Map {
    /**
     * Backing store for all entries; keySet, values and entrySet return this HashMap's own views,
     * so removing through them changes this map.
     */
    public final HashMap delegate;

    @Override // unnamed.BaseMap
    public Object getMap() {
        return this.delegate;
    }

    public CompletionPercentMap() {
        super((byte) 16);
        this.delegate = new HashMap();
    }

    /**
     * Counts values whose isComplete is true and divides by the value count in double arithmetic,
     * so three complete out of four gives 75.0. An empty map returns 0.0 before any division.
     * Every value must be a ProgressEntry or the cast throws ClassCastException.
     */
    public final double getCompletionPercent() {
        Collection values = values();
        if (values.isEmpty()) {
            return 0.0d;
        }
        int completedCount = 0;
        for (Object element : values) {
            if (((ProgressEntry) element).isComplete()) {
                completedCount++;
            }
        }
        return ((double) completedCount / values.size()) * 100.0d;
    }

    @Override // java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return this.delegate.entrySet();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality and hashCode follow the delegate, so this map equals any Map holding the same
        // entries, a plain HashMap included.
        return obj == this || this.delegate.equals(obj);
    }

    @Override // java.util.Map
    public final Object get(Object key) {
        return this.delegate.get(key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        return this.delegate.put(key, value);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override // java.util.Map
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.delegate.values();
    }
}
