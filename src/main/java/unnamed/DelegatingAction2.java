/*
 * Replays one LibraryUi.DownloadStatus call with a message, timeout and modifier captured at
 * construction. invoke takes the composer as its first argument and uses the second only to unbox
 * it; every kind value, 0, 1 or any other, makes the same call and returns in7.a.
 */
package unnamed;

/**
 * Calls LibraryUi.DownloadStatus again with the captured message, timeout and content.
 */
public final class DelegatingAction2 implements SuspendFunction2 {
    public final byte kind;
    public final String message;
    public final int changed;
    public final long timeoutMillis;
    public final Modifier content;


    /**
     * The constructor takes kind last, after the call's arguments and the changed flags.
     */
    public DelegatingAction2(String message, long timeoutMillis, Modifier content, int changed, byte kind) {
        this.kind = kind;
        this.message = message;
        this.changed = changed;
        this.timeoutMillis = timeoutMillis;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    gj2 composer = (gj2) composerArg;
                    ((Integer) changedArg).intValue();
                    // changed has its lowest bit set before AppUtils2.interleaveBits; for example
                    // 4 becomes 5. A null changedArg throws during the unboxing just above, before
                    // DownloadStatus runs.
                    int updatedFlags = AppUtils2.interleaveBits(this.changed | 1);
                    LibraryUi.DownloadStatus(this.message, this.timeoutMillis, this.content, composer, updatedFlags);
                    return in7.a;
                }
            case 1:
                {
                    gj2 composer = (gj2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = AppUtils2.interleaveBits(this.changed | 1);
                    LibraryUi.DownloadStatus(this.message, this.timeoutMillis, this.content, composer, updatedFlags);
                    return in7.a;
                }
            default:
                {
                    gj2 composer = (gj2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedFlags = AppUtils2.interleaveBits(this.changed | 1);
                    LibraryUi.DownloadStatus(this.message, this.timeoutMillis, this.content, composer, updatedFlags);
                    return in7.a;
                }
        }
    }
}
