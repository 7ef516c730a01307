package unnamed;

/** Stand-in for Room's TriggerBasedInvalidationTracker: it holds the observed-table states. */
public final class TriggerTracker {
    public final Object tableStates;

    public TriggerTracker(Object tableStates) {
        this.tableStates = tableStates;
    }
}
