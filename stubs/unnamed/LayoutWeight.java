// Stand-in: Compose foundation's LayoutWeightElement under another renamed name (see WeightHolder).
package unnamed;

public final class LayoutWeight extends WeightHolder {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
