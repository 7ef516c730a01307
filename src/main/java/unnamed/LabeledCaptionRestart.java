/*
 * Holds the text, sizes, modifier and two composable parts of a Badge.labeledCaption call. On each
 * invoke it re-issues that call with the composer it is handed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.labeledCaption with the same arguments. */
public final class LabeledCaptionRestart implements Function2 {
    private final String text;
    private final float width;
    private final Modifier modifier;
    private final float indent;
    private final float gap;
    private final ComposableLambda label;
    private final ComposableLambda content;
    private final int changed;
    /**
     * Passed back untouched. By contrast, changed gets its lowest bit set first, so 6 becomes 7.
     */
    private final int defaultMask;

    public LabeledCaptionRestart(String text, float width, Modifier modifier, float indent, float gap, ComposableLambda label, ComposableLambda content, int changed, int defaultMask) {
        this.text = text;
        this.width = width;
        this.modifier = modifier;
        this.indent = indent;
        this.gap = gap;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Badge.labeledCaption(text, width, modifier, indent, gap, label, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
