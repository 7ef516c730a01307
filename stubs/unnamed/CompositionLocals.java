package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Stand-in for the composition-local map the decompiled code reads from its composer and sets on
 * each layout node; hands on to the Compose runtime's CompositionLocalMap.
 */
public class CompositionLocals implements o85, LocalsMap, LocalValueMap, CompositionContext, LocalValues {
    public final CompositionLocalMap map;
    /** The holders of LocalKey locals (ReaderUtils2.mergeLocals builds maps of these). */
    public final java.util.Map<Object, Object> entries;
    public static final CompositionLocals EMPTY = new CompositionLocals(new java.util.LinkedHashMap<>());

    /** LocalDensity: the screen density (by default the system's display metrics and font scale). */
    public static final ShapeHolder density = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> {
        android.content.res.Resources system = android.content.res.Resources.getSystem();
        float fontScale = system.getConfiguration().fontScale;
        return new ScreenDensity(system.getDisplayMetrics().density, fontScale, new LinearFontScaleMapper(fontScale));
    }, (byte) 0);

    /** LocalDensity under another name. */
    public static final ShapeHolder LOCAL_DENSITY = density;
    public static final ShapeHolder DENSITY = density;
    public static final ShapeHolder localDensity = density;

    /** LocalFocusManager: the owner's focus state (a new one by default). */
    public static final ShapeHolder FOCUS_MANAGER = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) FocusController::new, (byte) 0);

    /** The values provided on top of map (CompositionLocalProvider's), in order; a later one wins. */
    public final java.util.List<androidx.compose.runtime.ProvidedValue<?>> provided;

    public CompositionLocals(CompositionLocalMap map) {
        this(map, java.util.Collections.emptyList());
    }

    public CompositionLocals(CompositionLocalMap map, java.util.List<androidx.compose.runtime.ProvidedValue<?>> provided) {
        this.map = map;
        this.entries = java.util.Collections.emptyMap();
        this.provided = provided;
    }

    public CompositionLocals(java.util.Map<Object, Object> entries) {
        this.map = null;
        this.entries = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(entries));
        this.provided = java.util.Collections.emptyList();
    }

    public final Object get(Object local) {
        return local instanceof CompositionLocal && map != null ? map.get((CompositionLocal) local) : entries.get(local);
    }

    public final boolean containsKey(Object local) {
        for (androidx.compose.runtime.ProvidedValue<?> v : provided) {
            if (v.getCompositionLocal() == local) return true;
        }
        return entries.containsKey(local);
    }

    /** These locals with the holder's value (a ProvidedValue) provided on top. */
    public final CompositionLocals putValue(Object local, ValueHolder holder) {
        java.util.List<androidx.compose.runtime.ProvidedValue<?>> values = new java.util.ArrayList<>(provided);
        values.add((androidx.compose.runtime.ProvidedValue<?>) holder.value);
        return new CompositionLocals(map, values);
    }

    /** The provided values, as the runtime's startProviders takes them. */
    public final androidx.compose.runtime.ProvidedValue<?>[] providedArray() {
        return provided.toArray(new androidx.compose.runtime.ProvidedValue<?>[0]);
    }

    /** Equal when they hold the same entries and the same locals get equal provided values. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CompositionLocals) || !entries.equals(((CompositionLocals) other).entries)) return false;
        java.util.List<androidx.compose.runtime.ProvidedValue<?>> o = ((CompositionLocals) other).provided;
        if (o.size() != provided.size()) return false;
        for (int i = 0; i < o.size(); i++) {
            if (o.get(i).getCompositionLocal() != provided.get(i).getCompositionLocal()
                    || !java.util.Objects.equals(o.get(i).getValue(), provided.get(i).getValue())) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return entries.hashCode() * 31 + provided.size();
    }

    /** A composition local read with no value provided and no default: "CompositionLocal NAME not present". */
    public static void fail(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
