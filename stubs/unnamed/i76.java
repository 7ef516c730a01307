package unnamed;

/** Stand-in: Compose foundation's RowScopeInstance under one of the app's renamed names; b is weight(weight, fill). */
public final class i76 implements g76 {
    public static final i76 a = new i76();

    private i76() {
    }

    @Override
    public Modifier b(Modifier modifier, float weight, boolean fill) {
        return (modifier == null ? Modifier.b : modifier).then(new WeightHolder(weight, fill));
    }
}
