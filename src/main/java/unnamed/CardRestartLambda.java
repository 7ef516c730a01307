/*
 * Replays ComposeListRenderer.DrawCard with the captured icon, header, content and both flag words
 * when the composer restarts that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ComposeListRenderer.DrawCard with the same arguments. */
public final class CardRestartLambda implements Function2 {
    private final DrawableResource icon;
    private final Producer header;
    private final Producer content;
    private final int changed;
    /**
     * The second flag word, handed to DrawCard exactly as it was saved.
     */
    private final int changed2;

    public CardRestartLambda(DrawableResource icon, Producer header, Producer content, int changed, int changed2) {
        this.icon = icon;
        this.header = header;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the first flag word gets its lowest bit set and goes through
        // NodeUpdater.updateChangedFlags; changed2 is passed on untouched.
        ComposeListRenderer.DrawCard(icon, header, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), changed2);
        return kotlin.Unit.INSTANCE;
    }
}
