package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in: renamed Compose UI semantics helpers; D tells whether a child node leaves its parent in scope (it does not merge its own descendants); a registers a BackHandler callback with its activity's back dispatcher, which onBackPressed stands for; N remembers the composition context (rememberCompositionContext). */
public final class vqc {
    /** The back callbacks of each activity's content, in the order added. */
    private static final Map<Object, List<di4>> callbacks = new WeakHashMap<>();

    private vqc() {
    }

    public static boolean D(dh6 node) {
        return !node.d.c;
    }

    /** BackHandler's registration: the callback is enabled as given, runs the handler on a back press and is added once to its activity's callbacks. */
    public static void a(di4 callback, boolean enabled, Object priority, Producer handler, Composer composer, int changed) {
        callback.enabled = enabled;
        callback.onBack = handler;
        if (callback.held == null) {
            callback.held = callbacks.computeIfAbsent(composer.consume(Locals.context), k -> new ArrayList<>());
            callback.held.add(callback);
        }
    }

    /** OnBackPressedDispatcher.onBackPressed: the enabled callback added last takes the back press; false when none is enabled. */
    public static boolean onBackPressed(Activity activity) {
        List<di4> held = callbacks.getOrDefault(activity, List.of());
        for (int i = held.size() - 1; i >= 0; i--) {
            if (held.get(i).handleOnBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /** rememberCompositionContext: the composition's context for a child composition (a popup's). */
    public static androidx.compose.runtime.CompositionContext N(Composer composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer.real, 0);
    }
}
