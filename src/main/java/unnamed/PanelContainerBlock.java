/*
 * Holds a LibraryUi.PanelContainer call's modifier, content and flags, so the container can be
 * drawn again from a composer alone.
 */
package unnamed;

/** Recomposes LibraryUi.PanelContainer with its arguments. */
public final class PanelContainerBlock implements SuspendFunction2 {
    public final Modifier modifier;
    public final ComposableContent2 content;
    public final int changed;

    public PanelContainerBlock(Modifier modifier, ComposableContent2 content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is not read; the stored flags with bit 0 set go through
        // NodeUpdater.updateChangedFlags.
        LibraryUi.PanelContainer(modifier, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
