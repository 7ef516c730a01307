/*
 * Replays Badge.dialogContent with the shape, modifier, button slot, three composable slots and
 * flags it captured, calling it again with whichever composer invoke is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts Badge.dialogContent with the same arguments. */
public final class DialogContentRestart implements Function2 {
    private final rk6 shape;
    private final Modifier modifier;
    private final Function2 buttons;
    private final ComposableLambda icon;
    private final ComposableLambda title;
    private final ComposableLambda text;
    private final int changed;

    public DialogContentRestart(rk6 shape, Modifier modifier, Function2 buttons, ComposableLambda icon, ComposableLambda title, ComposableLambda text, int changed) {
        this.shape = shape;
        this.modifier = modifier;
        this.buttons = buttons;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The flags get bit 0 set before NodeUpdater.updateChangedFlags, so a saved 0 becomes 1.
        // Unlike the dialogBox restart there is no default mask to pass, and the second invoke
        // argument is ignored.
        Badge.dialogContent(shape, modifier, buttons, icon, title, text, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
