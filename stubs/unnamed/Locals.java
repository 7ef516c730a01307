package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Part of the Compose UI stand-in: composition locals of Compose UI (renamed in the app). Their
 * defaults come from the context of the content composed last (UiTree.context), so a screen reads
 * them without a provider.
 */
public final class Locals {
    private Locals() {
    }

    /** LocalContext. */
    public static final ProvidableCompositionLocal<Object> context = CompositionLocalKt.staticCompositionLocalOf(UiTree::getContext);

    /** The window's size (WindowSize). */
    public static final ProvidableCompositionLocal<Object> windowSize = CompositionLocalKt.staticCompositionLocalOf(() -> WindowSize.of(UiTree.getContext()));

    /** A local's value in a node's local map (CompositionLocalMap.get): the provided one, else the local's default. */
    public static Object read(LocalMap locals, LocalKey key) {
        return locals.values.containsKey(key) ? locals.values.get(key) : key.defaultValue;
    }
}
