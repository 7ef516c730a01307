/*
 * Keeps the colour, style, content and changed flags of one ComposeUtils3.TextWithColor call, and
 * calls it again with them when invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeUtils3.TextWithColor with the same arguments. */
public final class TextColorUpdater implements Function2 {
    private final long color;
    private final TextStyle textStyle;
    private final ComposableContent2 content;
    private final int changed;
    private final byte kind;

    public TextColorUpdater(long color, TextStyle textStyle, ComposableContent2 content, int changed, byte kind) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The incoming flags are ignored. The saved changed flags get their lowest bit set, and
        // kind is not passed on.
        ComposeUtils3.TextWithColor(color, textStyle, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
