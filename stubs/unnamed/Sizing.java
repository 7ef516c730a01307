package unnamed;

/**
 * Stand-in: Compose foundation's size modifiers under one of the app's renamed names (see RectFactory),
 * with animateContentSize and width(IntrinsicSize), recorded on the chain.
 */
public final class Sizing extends RectFactory {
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
