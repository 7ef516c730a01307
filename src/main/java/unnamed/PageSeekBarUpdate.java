/*
 * Replays a ColorPalettes.PageSeekBar call: the draw scope, reader, cap and cap callback held here
 * are passed back unchanged on each invoke, together with the composer from the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.PageSeekBar: recomposes it with the same arguments (kind 0). */
public final class PageSeekBarUpdate implements Function2 {
    private final DrawScope drawScope;
    private final ReaderController reader;
    private final int cap;
    private final Callback1 onCap;
    private final int changed;

    public PageSeekBarUpdate(DrawScope drawScope, ReaderController reader, int cap, Callback1 onCap, int changed, byte kind) {
        this.drawScope = drawScope;
        this.reader = reader;
        this.cap = cap;
        this.onCap = onCap;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the composer comes from the call; the flags are the stored ones with bit 0 set, run
        // through NodeUpdater.updateChangedFlags.
        ColorPalettes.PageSeekBar(this.drawScope, this.reader, this.cap, this.onCap, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
