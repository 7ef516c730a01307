/*
 * Stores the breadcrumb arguments and changed flags, so that invoke can call BrowserKt.Breadcrumbs
 * again under the composer it is given. kind is stored, but invoke never reads it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Kind 8: restarts BrowserKt.Breadcrumbs with the same arguments. */
public final class IndexedRestartLambda implements Function2<Object, Object, Object> {
    private final byte kind;
    private final int selectedIndex;
    private final int changed;
    private final FileEntry2 attachedRoot;
    private final List crumbs;
    private final Callback1 onNavigate;

    public IndexedRestartLambda(byte kind, int selectedIndex, int changed, FileEntry2 attachedRoot, List crumbs, Callback1 onNavigate) {
        this.kind = kind;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.attachedRoot = attachedRoot;
        this.crumbs = crumbs;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The stored flags, with bit 0 set, pass through
        // updateChangedFlags, and the arguments follow Breadcrumbs' own order, not the
        // constructor's.
        BrowserKt.Breadcrumbs(attachedRoot, crumbs, selectedIndex, onNavigate, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
