/*
 * Keeps the padding and flags of one BrowserKt.BrowserScreen call so it can be run again with
 * whatever composer invoke is handed, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 4: restarts BrowserKt.BrowserScreen with the same arguments. */
public final class FolderMenuUpdate implements Function2<Object, Object, Object> {
    private final Producer contentPadding;
    private final int changed;
    private final byte kind;

    public FolderMenuUpdate(Producer contentPadding, int changed, byte kind) {
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags before NodeUpdater.updateChangedFlags sees them; the
        // second invoke argument is not used.
        BrowserKt.BrowserScreen(contentPadding, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
