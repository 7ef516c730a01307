package unnamed;

/** Stand-in: RowScope.weight(weight) under one of the app's renamed names: the child takes that share of the row (recorded, see Weight). */
public final class SizeFactory {
    private SizeFactory() {
    }

    public static Modifier weighted(Modifier modifier, float weight) {
        return (modifier == null ? Modifier.b : modifier).then(new Weight(weight, true));
    }
}
