/*
 * Captures every argument of one Badge.drawSurface call. When invoked with a composer, it runs
 * drawSurface again with the same icon, tint, size, padding, flags and click action.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.drawSurface with the same arguments. */
public final class DrawSurfaceRestart implements Function2 {
    private final DrawableResource icon;
    private final long tint;
    private final float size;
    private final float padding;
    private final boolean consumeTouches;
    private final boolean highlighted;
    private final Producer onClick;
    private final int changed;
    private final int defaultMask;

    public DrawSurfaceRestart(DrawableResource icon, long tint, float size, float padding, boolean consumeTouches, boolean highlighted, Producer onClick, int changed, int defaultMask) {
        this.icon = icon;
        this.tint = tint;
        this.size = size;
        this.padding = padding;
        this.consumeTouches = consumeTouches;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Only the changed flags differ from the first call: bit 0 is set and they go through
        // NodeUpdater.updateChangedFlags. The defaultMask is passed unchanged, and the second
        // argument is ignored.
        Badge.drawSurface(icon, tint, size, padding, consumeTouches, highlighted, onClick, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
