package unnamed;

/**
 * Kind 7: a tier row of the edition/debug screen: picks tier as the test edition, which only a
 * test (switchable) build honours (EditionState.currentEdition).
 */
public final class g93 implements Producer {
    public final PlanTier tier;
    public final byte kind;

    public g93(PlanTier tier, byte kind) {
        this.tier = tier;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EditionState.setTestEdition(tier);
        return kotlin.Unit.INSTANCE;
    }
}
