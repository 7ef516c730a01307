// Stand-in: Compose foundation's WindowInsetsHolder companion: the holders by view (w).
package unnamed;

import java.util.WeakHashMap;

public final class ey7 {
    private ey7() {
    }

    public static final WeakHashMap w = new WeakHashMap();
}
