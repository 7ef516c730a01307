/*
 * Holds a fixed 48 dp minimum-size value.
 */
package unnamed;

/** Stand-in: Material 3's LocalMinimumInteractiveComponentSize (48 dp). */
public final class MaterialLocals {
    public static final ShapeHolder LOCAL_MIN_SIZE = new ShapeHolder((kotlin.jvm.functions.Function0<Object>) () -> new DpBox(48f), (byte) 0);

    private MaterialLocals() {
    }
}
