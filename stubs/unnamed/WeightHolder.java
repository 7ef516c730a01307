package unnamed;

/** Part of the Compose UI stand-in: RowScope/ColumnScope.weight(weight, fill), a modifier recorded on the chain. */
public class WeightHolder implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightHolder(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Element find(String kind) {
        return "weight".equals(kind) ? new Element("weight", weight) : null;
    }
}
