package unnamed;

/** Stand-in: Compose foundation's layout policies under one of the app's renamed names (see BoxLayout). */
public final class RowColumnLayout extends BoxLayout {
    private RowColumnLayout() {
    }

    /** The RowScope the code reads (a row's children take their weight through it). */
    public static final RowColumnLayout INSTANCE = new RowColumnLayout();

    /** RowScope.weight(weight, fill), recorded on the chain. */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return (modifier == null ? Modifier.b : modifier).then(new Weight(weight, fill));
    }

    /** rowMeasurePolicy under this name's merged form. */
    public static MeasurePolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy under the name the shelf name section reads. */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** columnMeasurePolicy under this name's merged form. */
    public static MeasurePolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
