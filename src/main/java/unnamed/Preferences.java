package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The app's settings: one map of values that an editor (MultiTypeHolder) swaps atomically, the
 * listeners it then calls once per changed key, and updates, which gets each change first and
 * writes it out (AppSettings.init: back into the "settings" shared preferences).
 */
public final class Preferences {
    public final AtomicReference values;
    public final ArrayList listeners = new ArrayList();
    public final Updates updates;

    /** Where applied changes go. */
    public interface Updates {
        void emit(PrefsChange change);
    }

    public Preferences(Map initial) {
        this(initial, change -> {
        });
    }

    public Preferences(Map initial, Updates updates) {
        values = new AtomicReference(Collections.unmodifiableMap(new LinkedHashMap(initial)));
        this.updates = updates;
    }

    private Object get(String key) {
        return ((Map) values.get()).get(key);
    }

    public final boolean getBoolean(String key, boolean fallback) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    public final int getInt(String key, int fallback) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    public final long getLong(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public final float getFloat(String key, float fallback) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).floatValue() : fallback;
    }

    public final String getString(String key, String fallback) {
        Object value = get(key);
        return value instanceof String ? (String) value : fallback;
    }

    /**
     * Applies edits at once, as an editor does (null removes a key): the values are swapped in,
     * the change is published on updates, then each listener is called once per changed key.
     */
    public final void apply(Map edits, CompletableDeferred written) {
        Map changed = new LinkedHashMap(edits);
        while (true) {
            Map current = (Map) values.get();
            Map updated = new LinkedHashMap(current);
            for (Object o : changed.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getValue() == null) {
                    updated.remove(entry.getKey());
                } else {
                    updated.put(entry.getKey(), entry.getValue());
                }
            }
            if (values.compareAndSet(current, Collections.unmodifiableMap(updated))) {
                break;
            }
        }
        updates.emit(new PrefsChange(changed, written));
        for (Object key : changed.keySet()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((Callback1) listeners.get(i)).invoke(key);
            }
        }
    }

    /** getInt under the name Kotlin callers compiled to. */
    public final int c(String key, int fallback) {
        return getInt(key, fallback);
    }
}
