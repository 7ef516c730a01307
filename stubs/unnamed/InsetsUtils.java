// Stand-in: Compose UI's window-insets ruler helpers: no insets, the inset types the rulers cover
// (none are known here: the stand-in has no window), and providing one ruler's value.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static final Insets2 NONE = new Insets2(0, 0, 0, 0);

    public static final List<InsetType> TYPES = Collections.emptyList();

    /** Provides the ruler key at value pixels (clamped to the root's larger side). */
    public static void addRuler(DrawScope2 scope, Object key, int value, int rootWidth, int rootHeight) {
        scope.put(key, Math.min(value, Math.max(rootWidth, rootHeight)));
    }
}
