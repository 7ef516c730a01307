// Stand-in: Compose UI's LocalDensity as a modifier node reads it (DEFAULT: its default, density 1).
package unnamed;

public final class LocalKeys {
    private LocalKeys() {
    }

    public static final ShapeHolder DEFAULT = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> (bj1) () -> 1f, (byte) 0);
    /** LocalInspectionMode: false (not a preview). */
    public static final ShapeHolder inspectionFlag = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE, (byte) 0);
    /** LocalWindowInfo: the window has focus. */
    /** LocalPointerIconService: none by default (no window provides one here). */
    public static final ShapeHolder iconService = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> null, (byte) 0);
    public static final ShapeHolder windowInfo = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> (WindowInfo) () -> true, (byte) 0);
}
