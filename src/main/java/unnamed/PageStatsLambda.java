/*
 * Replays a ColorPalettes.PropertyListItem call with the key text and modifier captured at
 * construction, so each invoke redraws the same item.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.PropertyListItem: recomposes it with the same arguments (kind 2). */
public final class PageStatsLambda implements Function2 {
    private final String voiceKey;
    private final Modifier modifier2;
    private final int changed;

    public PageStatsLambda(String voiceKey, Modifier modifier2, int changed, byte kind) {
        this.voiceKey = voiceKey;
        this.modifier2 = modifier2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags come from the stored value with bit 0 set, not from the changed argument.
        ColorPalettes.PropertyListItem(this.voiceKey, this.modifier2, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
