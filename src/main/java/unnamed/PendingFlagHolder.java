package unnamed;

/** A flag, observed by the screens, that an action is pending. */
public final class PendingFlagHolder {
    private PendingFlagHolder() {
    }

    public static final StateHolder2 pending = new StateHolder2(Boolean.FALSE);
}
