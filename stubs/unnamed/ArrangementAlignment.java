package unnamed;

/**
 * Part of the Compose UI stand-in: the alignment lambda that Arrangement.spacedBy(space, alignment)
 * keeps (kind 23 in the app's merged lambda class); the stand-in's arrangements only space children.
 */
public final class ArrangementAlignment {
    public final byte kind;
    /** The alignment the lambda places by, when it was made from one (kind 1). */
    public final Object alignment;

    public ArrangementAlignment(byte kind) {
        this(null, kind);
    }

    public ArrangementAlignment(Object alignment, byte kind) {
        this.kind = kind;
        this.alignment = alignment;
    }
}
