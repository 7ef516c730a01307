package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher (an AAR, not served): a back press goes to the enabled
 * callback added last (BaseController, the app's OnBackPressedCallback, whose handler is `refresh`), else to
 * the fallback.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final List<BaseController> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds the callback; the owner (whose lifecycle would remove it) is kept by the caller. */
    public void addCallback(Object owner, BaseController callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).refresh();
                return;
            }
        }
        fallback.run();
    }
}
