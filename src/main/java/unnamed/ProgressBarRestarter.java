/*
 * Captures a UiUtils.ProgressBar call: icon, modifier, sizes, colour, selection, three further
 * colours, enabled state, style, glass size, the interactive and emphasised switches, items,
 * content description and both click handlers, plus three flag words. Invoke repeats the call with
 * a new composer and returns Unit; nothing is changed or checked between capture and replay.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts UiUtils.ProgressBar (the round icon button) with the same arguments. */
public final class ProgressBarRestarter implements Function2 {
    private final DrawableResource icon;
    private final Modifier modifier;
    private final float size;
    private final float iconSize;
    /**
     * The colour as a raw long, unlike the three ComposeColor fields that follow.
     */
    private final long color;
    private final boolean selected;
    private final ComposeColor containerColor;
    private final ComposeColor contentColor;
    private final ComposeColor borderColor;
    private final boolean enabled;
    private final SurfaceLook style;
    private final float glassSize;
    private final boolean interactive;
    private final boolean emphasized;
    private final List items;
    private final String contentDescription;
    private final Function0 onLongClick;
    private final Function0 onClick;
    /**
     * Two changed-flag words and a default mask; only changed has bit 0 forced on restart, while
     * changed1 and defaults are passed as stored.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public ProgressBarRestarter(DrawableResource icon, Modifier modifier, float size, float iconSize, long color, boolean selected,
            ComposeColor containerColor, ComposeColor contentColor, ComposeColor borderColor, boolean enabled, SurfaceLook style,
            float glassSize, boolean interactive, boolean emphasized, List items, String contentDescription,
            Function0 onLongClick, Function0 onClick, int changed, int changed1, int defaults, int kind) {
        this.icon = icon;
        this.modifier = modifier;
        this.size = size;
        this.iconSize = iconSize;
        this.color = color;
        this.selected = selected;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.style = style;
        this.glassSize = glassSize;
        this.interactive = interactive;
        this.emphasized = emphasized;
        this.items = items;
        this.contentDescription = contentDescription;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // For example, stored words 0, 0 and 3 go in as 1, 0 and 3, the first two passing through
        // NodeUpdater.updateChangedFlags.
        UiUtils.ProgressBar(icon, modifier, size, iconSize, color, selected, containerColor, contentColor, borderColor, enabled,
                style, glassSize, interactive, emphasized, items, contentDescription, onLongClick, onClick, (Composer) composer,
                NodeUpdater.updateChangedFlags(this.changed | 1), NodeUpdater.updateChangedFlags(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
