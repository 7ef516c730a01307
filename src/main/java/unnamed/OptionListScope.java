/*
 * Keeps every argument of one ColorPalettes.DrawOptionList call so that a composer can run the
 * same call again.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.DrawOptionList: recomposes it with the same arguments (kind 17). */
public final class OptionListScope implements Function2 {
    private final List options;
    private final int currentIndex;
    private final Modifier modifier;
    private final Callback1 onSelect;
    private final int changed;

    public OptionListScope(List options, int currentIndex, Modifier modifier, Callback1 onSelect, int changed, byte kind) {
        this.options = options;
        this.currentIndex = currentIndex;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored changed value gets its lowest bit set and passes through
        // NodeUpdater.updateChangedFlags before DrawOptionList receives it; the composer argument
        // is cast to Composer.
        ColorPalettes.DrawOptionList(this.options, this.currentIndex, this.modifier, this.onSelect, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
