package unnamed;

import java.util.LinkedHashSet;

/** Callbacks (Producer) that ObviVanApp.onTrimMemory runs, each on its own, when memory runs low. */
public final class TrimCallbacks {
    public static final LinkedHashSet listeners = new LinkedHashSet();

    private TrimCallbacks() {
    }
}
