/*
 * Keeps one ShowVolumeSlider call's arguments so the composer can repeat the call; invoke hands
 * them back with the changed flags renewed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of WebUtils.ShowVolumeSlider (kind 1): composes it again with the same arguments. */
public final class SliderLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Producer onAccent;
    public final mb4 modifier;
    public final int changed;
    public final byte kind;

    public SliderLambda(boolean enabled, Producer onAccent, mb4 modifier, int changed, byte kind) {
        this.enabled = enabled;
        this.onAccent = onAccent;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Arguments follow ShowVolumeSlider's order, flags first and enabled last; the saved
        // changed mask gets its lowest bit set before updateChangedFlags.
        WebUtils.ShowVolumeSlider(NodeUpdater.updateChangedFlags(changed | 1), onAccent, (gj2) composer, modifier, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
