package unnamed;

/** Stand-in: Compose foundation's LocalIndication; the node tree draws no indication, so it reads null. */
public final class IndicationLocals {
    private IndicationLocals() {
    }

    public static final ShapeHolder LOCAL = new ShapeHolder((Producer) () -> null, (byte) 0);
}
