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
}
