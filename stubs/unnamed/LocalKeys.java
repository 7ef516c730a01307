// Stand-in: Compose UI's LocalDensity as a modifier node reads it (DEFAULT: its default, density 1).
package unnamed;

public final class LocalKeys {
    private LocalKeys() {
    }

    public static final ShapeHolder DEFAULT = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> (bj1) () -> 1f, (byte) 0);
}
