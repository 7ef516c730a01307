/*
 * Keeps a changed mask and a kind byte, and each invoke reruns the LibraryUi composable that the
 * kind selects.
 */
package unnamed;

/** Recomposes one of LibraryUi's argument-less composables: kind 27 LoadingIndicator, 28 IconRow, else Divider. */
public final class IntUpdateBlock implements SuspendFunction2 {
    public final int changed;
    public final byte kind;

    public IntUpdateBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The flags are computed once, before the switch, from the stored mask ORed with 1, so
        // each branch receives the same value.
        int flags = NodeUpdater.updateChangedFlags(changed | 1);
        switch (kind) {
            case 27:
                LibraryUi.LoadingIndicator(flags, (Composer) composer);
                break;
            case 28:
                LibraryUi.IconRow(flags, (Composer) composer);
                break;
            default:
                LibraryUi.Divider(flags, (Composer) composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
