// Stand-in: Flogger's MetadataHandler.Builder (a default handler, and per-key handlers for single
// and repeated metadata keys); the kind selects the handler set built.
package unnamed;

import java.util.HashMap;

public final class KeyedSet {
    /** Handler of keys given neither a single nor a repeated handler. */
    public static final Object singleMarker = new Object();
    public static final Object repeatedMarker = new Object();

    public final int kind;
    public Object defaults;
    public final HashMap<SetKey, Object> singleValues = new HashMap<>();
    public final HashMap<SetKey, Object> repeatedValues = new HashMap<>();

    public KeyedSet(int kind) {
        this.kind = kind;
    }
}
