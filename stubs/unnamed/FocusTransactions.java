package unnamed;

/** Part of the Compose UI stand-in: the owner's focus transaction (FocusTransactionManager): whether one is under way. */
public class FocusTransactions {
    public boolean ongoing;

    public boolean isOngoing() {
        return ongoing;
    }
}
