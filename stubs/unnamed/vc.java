package unnamed;

import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stand-in: Compose UI's Android composition locals under one of the app's renamed names. b is
 * LocalContext (see Locals.context); f is LocalView: an activity's content (UiTree.setContent) has
 * its window's decor view, other content a view of that context (the stand-in lays out no Android
 * views); a is the error of a local that nothing provides.
 */
public final class vc {
    private vc() {
    }

    public static final ProvidableCompositionLocal<Object> b = Locals.context;

    public static final ProvidableCompositionLocal<Object> f =
            CompositionLocalKt.staticCompositionLocalOf(() -> new View(UiTree.getContext()));

    public static void a(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
