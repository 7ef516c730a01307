package unnamed;

/** Stand-in: Material 3's typography composition local, as the text field reads it (ThemeTextStyles). */
public final class LocalTextStyleKey {
    public static final ShapeHolder LOCAL = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> ThemeTextStyles.DEFAULT, (byte) 0);

    private LocalTextStyleKey() {
    }
}
