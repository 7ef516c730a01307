package unnamed;

/**
 * Kind 7: a tier row of the edition/debug screen: picks tier as the test edition, which only a
 * test (switchable) build honours (EditionState.currentEdition), and keeps it under "testMode",
 * which ObviVanApp reads at start.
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
        AppSettings.setTestMode(tier.name());
        return kotlin.Unit.INSTANCE;
    }
}
