/*
 * Composes Badge.gradientBar again with every argument captured from the call being restarted:
 * scroll state, highlight, leading and trailing parts, content and default mask.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.gradientBar with the same arguments. */
public final class GradientBarRestart implements Function2 {
    private final ad6 scrollState;
    private final boolean highlighted;
    private final Function2 leading;
    private final Function2 trailing;
    private final ComposableLambda content;
    private final int changed;
    private final int defaultMask;

    public GradientBarRestart(ad6 scrollState, boolean highlighted, Function2 leading, Function2 trailing, ComposableLambda content, int changed, int defaultMask, byte kind) {
        this.scrollState = scrollState;
        this.highlighted = highlighted;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The captured changed flags, with the lowest bit set and run through updateChangedFlags,
        // are what gradientBar receives. changedNow is not read. defaultMask is passed through as
        // it was captured.
        Badge.gradientBar(scrollState, highlighted, leading, trailing, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
