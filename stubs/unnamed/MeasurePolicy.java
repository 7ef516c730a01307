package unnamed;

/**
 * Stand-in for Compose UI's MeasurePolicy (renamed in the app, under several names) of a box, row
 * or column: the node tree keeps it on the node and lays nothing out.
 */
public final class MeasurePolicy extends MeasurePolicyBase implements Layout, MeasurePolicyValue, ColumnMeasure, f76, v54, at0, RowMeasurePolicy, ColumnMeasurePolicy, BoxMeasurePolicy,
        LayoutPolicy, RowPolicy, ColumnPolicy, BoxPolicy, CenteredLayout, TextSegmenter3, ColumnContext, RememberedScope, ColumnLayoutPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeasurePolicy && ((MeasurePolicy) o).kind.equals(kind)
                && java.util.Objects.equals(((MeasurePolicy) o).arrangement, arrangement)
                && java.util.Objects.equals(((MeasurePolicy) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, arrangement, alignment);
    }
}
