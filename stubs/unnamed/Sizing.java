package unnamed;

/** Stand-in: Compose's animateContentSize and width(IntrinsicSize) under one of the app's renamed names, recorded on the chain. */
public final class Sizing {
    private Sizing() {
    }

    /** Modifier.animateContentSize(): the tree does not animate, so size changes apply at once. */
    public static Modifier animated(UiModifier m) {
        return (Modifier) m;
    }

    public static Modifier intrinsicWidth(UiModifier m, IntrinsicMode mode) {
        return ((Modifier) m).with("width", mode);
    }
}
