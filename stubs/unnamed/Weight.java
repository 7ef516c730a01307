package unnamed;

/** Stand-in: Compose's RowScope/ColumnScope.weight(weight, fill) modifier under another renamed name (see WeightHolder). */
public final class Weight extends WeightHolder {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}
