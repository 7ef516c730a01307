package unnamed;

/** The two page images shown side by side (SwitchedTask's default kind sets them). */
public final class BitmapStates {
    public static final StateHolder2 left = new StateHolder2(null);
    public static final StateHolder2 right = new StateHolder2(null);

    private BitmapStates() {
    }
}
