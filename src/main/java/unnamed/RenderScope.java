/*
 * One restart lambda for two composables: the constructor used sets caption, and invoke calls
 * DrawCaption or DrawStyleToggle with the stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of two ColorPalettes composables: the style toggle (DrawStyleToggle, which takes
 * no change bits) and the caption (DrawCaption, again with the caller's change bits).
 */
public final class RenderScope implements Function2 {
    private final boolean caption;
    private final int name;
    private final Producer isSelected;
    /**
     * text and flag are shared: the icon label and action flag for the toggle, or the caption text
     * and multiline flag for the caption.
     */
    private final String text;
    private final boolean flag;
    private final Modifier modifier;
    private final int changed;

    public RenderScope(int name, Producer isSelected, String iconLabel, boolean action) {
        this.caption = false;
        this.name = name;
        this.isSelected = isSelected;
        this.text = iconLabel;
        this.flag = action;
        this.modifier = null;
        this.changed = 0;
    }

    public RenderScope(String text, Modifier modifier, boolean multiline, int changed) {
        this.caption = true;
        this.name = 0;
        this.isSelected = null;
        this.text = text;
        this.flag = multiline;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        if (caption) {
            ColorPalettes.DrawCaption(text, modifier, flag, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        } else {
            // The toggle takes the composer before text and flag and no change bits, which is why
            // changed stays 0 for it.
            ColorPalettes.DrawStyleToggle(name, isSelected, (Composer) composer, text, flag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
