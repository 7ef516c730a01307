package unnamed;

/** Stand-in: renamed Compose UI semantics helpers; D tells whether a child node leaves its parent in scope (it does not merge its own descendants); a registers a BackHandler callback; N remembers the composition context (rememberCompositionContext). */
public final class vqc {
    private vqc() {
    }

    public static boolean D(dh6 node) {
        return !node.d.c;
    }

    /** BackHandler's registration: the callback is enabled as given and runs the handler on a back press. */
    public static void a(di4 callback, boolean enabled, Object priority, Producer handler, Composer composer, int changed) {
        callback.enabled = enabled;
        callback.onBack = handler;
    }

    /** rememberCompositionContext: the composition's context for a child composition (a popup's). */
    public static androidx.compose.runtime.CompositionContext N(Composer composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer.real, 0);
    }
}
