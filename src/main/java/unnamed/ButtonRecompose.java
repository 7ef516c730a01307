/*
 * Keeps the arguments of one AppComposables.WoodButton call so that a composer can run it again;
 * invoke makes the same call whatever the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart lambda of AppComposables.WoodButton (kind 0 after the plain button, 1 after the wood one). */
public final class ButtonRecompose implements Function2 {
    public final Producer onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final RowContent content;
    /**
     * The change flags of the first call; the value invoke receives is ignored in favour of these.
     */
    public final int changed;
    /**
     * Handed back as they are, so the restarted call uses the same defaults as the first.
     */
    public final int defaults;
    /**
     * Stored only: invoke doesn't branch on it, so kinds 0 and 1 restart WoodButton in the same
     * way.
     */
    public final byte kind;

    public ButtonRecompose(Producer onClick, Modifier modifier, boolean enabled, RowContent content, int changed, int defaults, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed | 1 sets the lowest bit of the saved flags and keeps all others.
        AppComposables.WoodButton(this.onClick, this.modifier, this.enabled, this.content, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
