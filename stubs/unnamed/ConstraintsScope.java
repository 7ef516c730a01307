package unnamed;

/** Part of the Compose UI stand-in: BoxWithConstraints' scope: the constraints (packed) and the extent it offers. */
public class ConstraintsScope implements Layer {
    public final long constraints;

    public ConstraintsScope(long constraints) {
        this.constraints = constraints;
    }

    /** The maximum width in dp. */
    public float maxWidth() {
        return PackedConstraints.maxWidth(constraints);
    }

    /** The maximum height in dp. */
    public float getExtent() {
        return PackedConstraints.maxHeight(constraints);
    }

    /** Modifier.align(alignment) within the box. */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return (modifier == null ? Modifier.b : modifier).with("align", alignment);
    }
}
