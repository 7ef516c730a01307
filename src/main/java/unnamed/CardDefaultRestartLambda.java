/*
 * Replays ComposeListRenderer.DrawCardDefault with the captured icon, content and change flags
 * when the composer restarts that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 0: restarts ComposeListRenderer.DrawCardDefault with the same arguments. */
public final class CardDefaultRestartLambda implements Function2 {
    private final DrawableResource icon;
    private final Producer content;
    private final int changed;
    private final byte kind;

    public CardDefaultRestartLambda(DrawableResource icon, Producer content, int changed, byte kind) {
        this.icon = icon;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer's second argument is ignored. The saved flags get their lowest bit set (2
        // becomes 3) before they pass through NodeUpdater.updateChangedFlags.
        ComposeListRenderer.DrawCardDefault(icon, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
