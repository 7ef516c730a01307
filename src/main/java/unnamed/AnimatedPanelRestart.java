/*
 * Replays a call to Badge.animatedPanel: the constructor saves every argument, and each invoke
 * calls animatedPanel again with those saved values and the composer it is given, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.animatedPanel with the same arguments. */
public final class AnimatedPanelRestart implements Function2 {
    private final Producer onDismiss;
    private final ComposableLambda content;
    private final Modifier modifier;
    private final ComposableLambda header;
    private final Function2 actions;
    private final ComposableLambda footer;
    private final long backgroundColor;
    private final long textColor;
    private final int changed;
    private final int defaultMask;

    public AnimatedPanelRestart(Producer onDismiss, ComposableLambda content, Modifier modifier, ComposableLambda header, Function2 actions, ComposableLambda footer, long backgroundColor, long textColor, int changed, int defaultMask, byte kind) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.modifier = modifier;
        this.header = header;
        this.actions = actions;
        this.footer = footer;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The second argument is never read. changed | 1 sets bit 0 of the saved flags before
     * NodeUpdater.updateChangedFlags rewrites them, so 6 becomes 7. defaultMask is passed on
     * unchanged.
     */
    @Override
    public Object invoke(Object composer, Object changedNow) {
        Badge.animatedPanel(onDismiss, content, modifier, header, actions, footer, backgroundColor, textColor, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
