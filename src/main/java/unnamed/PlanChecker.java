package unnamed;

/** Re-reads the edition state when an activity comes back (trials run out while it is away). */
public final class PlanChecker {
    public final Object owner;
    public final byte kind;

    public PlanChecker(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final boolean resolve() {
        EditionState.refresh();
        return EditionState.isPremium();
    }
}
