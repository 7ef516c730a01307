package unnamed;

/**
 * Stand-in: Compose foundation's cursor state of a text field under one of the app's renamed names:
 * whether the cursor shows (it blinks); in inspection mode (previews) it shows steadily.
 */
public final class HandleState {
    public final boolean inspection;
    public final StateHolder2 visible = new StateHolder2(Boolean.TRUE);

    public HandleState(boolean inspection) {
        this.inspection = inspection;
    }
}
