package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Stand-in for the composition-local map the decompiled code reads from its composer and sets on
 * each layout node; hands on to the Compose runtime's CompositionLocalMap.
 */
public class CompositionLocals implements o85 {
    public final CompositionLocalMap map;
    /** The holders of LocalKey locals (ReaderUtils2.mergeLocals builds maps of these). */
    public final java.util.Map<Object, Object> entries;
    public static final CompositionLocals EMPTY = new CompositionLocals(new java.util.LinkedHashMap<>());

    /** LocalDensity: the screen density (by default the system's display metrics). */
    public static final ShapeHolder density = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () ->
            (Density) () -> android.content.res.Resources.getSystem().getDisplayMetrics().density, (byte) 0);

    public CompositionLocals(CompositionLocalMap map) {
        this.map = map;
        this.entries = java.util.Collections.emptyMap();
    }

    public CompositionLocals(java.util.Map<Object, Object> entries) {
        this.map = null;
        this.entries = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(entries));
    }

    public final Object get(Object local) {
        return local instanceof CompositionLocal && map != null ? map.get((CompositionLocal) local) : entries.get(local);
    }

    public final boolean containsKey(Object local) {
        return entries.containsKey(local);
    }
}
