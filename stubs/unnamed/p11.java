package unnamed;

/**
 * Stand-in: Compose UI's Android composition locals under their renamed name; h LocalDensity and u
 * LocalWindowInfo, both from the display the app runs on; n LocalLayoutDirection (left to right).
 */
public final class p11 {
    private p11() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal h =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> {
                float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
                return (bj1) () -> density;
            });

    public static final androidx.compose.runtime.ProvidableCompositionLocal u =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> {
                android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
                return new en3(metrics.widthPixels, metrics.heightPixels);
            });

    public static final androidx.compose.runtime.ProvidableCompositionLocal n =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> ig3.Ltr);
}
