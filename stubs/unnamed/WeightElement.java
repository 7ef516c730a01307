package unnamed;

/** Stand-in: Compose foundation's LayoutWeightElement (weight, fill) under one of the app's renamed names (see WeightHolder). */
public final class WeightElement extends WeightHolder {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
