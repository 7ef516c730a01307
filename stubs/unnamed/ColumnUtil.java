package unnamed;

/** Stand-in: Compose UI's onSizeChanged modifier under one of the app's renamed names: the callback gets the node's packed size (the tree measures nothing, so it is not called). */
public final class ColumnUtil {
    private ColumnUtil() {
    }

    public static Modifier onMeasured(Modifier modifier, Callback1 onSizeChanged) {
        return modifier.with("onSizeChanged", onSizeChanged);
    }
}
