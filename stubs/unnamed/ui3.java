package unnamed;

/** Stand-in: Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight) under one of the app's renamed names, recorded as the "weight" element (see ColumnWeights). */
public final class ui3 implements Modifier {
    public final float weight;
    public final boolean fill;

    public ui3(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Element find(String kind) {
        return "weight".equals(kind) ? new Element("weight", weight) : null;
    }

    @Override
    public String toString() {
        return "weight(" + weight + ")";
    }
}
