package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The theme's composition locals: the typography (16 sp primary, 14 sp secondary text by default). */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final ProvidableCompositionLocal<Object> TYPOGRAPHY = CompositionLocalKt.staticCompositionLocalOf(
            () -> new TypographySet(new TextStyle(0L, Color2.toSp(16), null, null), new TextStyle(0L, Color2.toSp(14), null, null)));
}
