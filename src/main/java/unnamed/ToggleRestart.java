/*
 * Keeps the TOC flag, click handler and flags of one toggleButton call and replays them on a later
 * composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ReaderUtils2.toggleButton (kind 0) with the same arguments. */
public final class ToggleRestart implements Function2 {
    private final boolean isInToc;
    private final Callback0 onClick;
    private final int flags;

    /**
     * kind is accepted but not stored, because the class replays only toggleButton.
     */
    public ToggleRestart(boolean isInToc, Callback0 onClick, int flags, byte kind) {
        this.isInToc = isInToc;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // flags | 1 sets bit 0 before the conversion: for example, 0 becomes 1.
        ReaderUtils2.toggleButton(isInToc, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
