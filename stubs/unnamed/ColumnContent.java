package unnamed;

/** Part of the Compose UI stand-in: the app's second name of a Column's content scope (ColumnScope); ColumnContentScope extends it. */
public interface ColumnContent extends ItemScope {
    /** ColumnScope.weight(modifier) with its defaults (weight 1, fill). */
    static Modifier weighted(ColumnContent scope, Modifier modifier) {
        return ColumnWeights.weight(modifier, 1.0F);
    }
}
