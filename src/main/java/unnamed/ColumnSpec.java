package unnamed;

/** A grid's spacing between its cells (dp). */
public final class ColumnSpec {
    public final float spacing;

    public ColumnSpec(float spacing) {
        this.spacing = spacing;
    }
}
