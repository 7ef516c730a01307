package unnamed;

/** Stand-in: Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight) under one of the app's renamed names (see WeightHolder). */
public final class ui3 extends WeightHolder {
    public ui3(float weight, boolean fill) {
        super(weight, fill);
    }
}
