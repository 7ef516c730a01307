package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Stand-in for the composition-local map the decompiled code reads from its composer and sets on
 * each layout node; hands on to the Compose runtime's CompositionLocalMap.
 */
public class CompositionLocals {
    public final CompositionLocalMap map;

    /** LocalDensity: the screen density (by default the system's display metrics). */
    public static final ShapeHolder density = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () ->
            (Density) () -> android.content.res.Resources.getSystem().getDisplayMetrics().density, (byte) 0);

    public CompositionLocals(CompositionLocalMap map) {
        this.map = map;
    }

    public final Object get(Object local) {
        return map.get((CompositionLocal) local);
    }
}
