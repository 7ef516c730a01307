package unnamed;

/** Stand-in: Material 3's state layer size of a small control (40 dp), which the touch target pads out. */
public final class Dimens {
    public static final float BASE_SIZE = 40f;

    private Dimens() {
    }
}
