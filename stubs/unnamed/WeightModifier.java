// Stand-in: Compose foundation's layout weight element of a Row or Column child (renamed in the
// app): the share of the remaining space and whether the child fills it.
package unnamed;

public final class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Modifier.Element find(String kind) {
        return "weight".equals(kind) ? new Modifier.Element(kind, weight) : null;
    }
}
