package unnamed;

/**
 * Stand-in: Compose UI's Android composition locals under their renamed name; h LocalDensity and u
 * LocalWindowInfo, both from the display the app runs on; n LocalLayoutDirection (left to right); t
 * LocalViewConfiguration and l LocalHapticFeedback, as the app's composition locals (modifier nodes read them).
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

    public static final ShapeHolder t = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) tt7::new, (byte) 0);

    public static final ShapeHolder l = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) bb5::new, (byte) 0);
}
