package unnamed;

/** Stand-in: Compose foundation's alignment lines under one of the app's renamed names: f is the line a divider reports its position on. */
public final class wo6 {
    private wo6() {
    }

    public static final Object f = "DividerLine";
}
