package unnamed;

/** Part of the Compose UI stand-in: ColumnScope.weight(weight), recorded on the chain. */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return (modifier == null ? Modifier.b : modifier).with("weight", weight);
    }
}
