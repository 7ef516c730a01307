/*
 * Replays one WoodSwitch call: it keeps the value, the change callback, the modifier, the enabled
 * flag and the changed flags from that call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.WoodSwitch. */
public final class SwitchRecompose implements Function2 {
    public final boolean value;
    public final Callback1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public SwitchRecompose(boolean value, Callback1 onChange, Modifier modifier, boolean enabled, int changed) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The invoke parameter named changed is ignored. this.changed, with bit 0 set (0 becomes
        // 1), is what reaches NodeUpdater.updateChangedFlags.
        AppComposables.WoodSwitch(this.value, this.onChange, this.modifier, this.enabled, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
