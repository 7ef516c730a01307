package unnamed;

/** Stand-in: Compose foundation's offset { density -> packed IntOffset } under the app's renamed name; the node tree records the offset function. */
public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static Modifier2 offset(Modifier2 modifier, Callback1 offset) {
        return ((Modifier) modifier).with("offset", offset);
    }
}
