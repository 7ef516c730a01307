package unnamed;

/**
 * Part of the Compose UI stand-in: a Column's content scope as the reader settings panel names it (a DrawScope), and as
 * the popups name it (ct0), so one scope serves both; it has no size, nothing is measured.
 */
public final class ColumnLayoutScope implements DrawScope, ct0 {
    public static final ColumnLayoutScope INSTANCE = new ColumnLayoutScope();

    private ColumnLayoutScope() {
    }

    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public DrawContext getDrawContext() {
        return new DrawContext(0L, null);
    }

    /** weight(1f) in a column: the element takes the column's remaining height. */
    public static Modifier fillRemaining(ColumnLayoutScope scope, Modifier modifier) {
        return ColumnWeights.weight(modifier, 1.0F);
    }
}
