/*
 * Holds the arguments of one composable call so it can be called again with a new composer. The
 * constructor used decides which fields are filled, and invoke picks the target by kind. The
 * second argument of invoke is not read; instead the flags saved at construction, with their
 * lowest bit set, go through NodeUpdater.updateChangedFlags.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables, chosen by kind: 5 composes PageListUi.composeIntentList again, 11
 * ComposeListRenderer.drawFilterButton, 18 a DialogWindowHost's Content.
 */
public final class RestartLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final long color;
    public final int changed;
    public final Object second;
    public final Object third;

    /**
     * Fills what the default branch reads: the list in first and its colour; second and third stay
     * null.
     */
    public RestartLambda(List intents, long color, int changed, byte kind) {
        this.kind = kind;
        this.first = intents;
        this.color = color;
        this.changed = changed;
        this.second = null;
        this.third = null;
    }

    /**
     * Fills what kind 11 reads: the edit and toggle handlers and the modifier; color is 0.
     */
    public RestartLambda(Producer onEdit, Callback1 onCheckedChange, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.first = onEdit;
        this.second = onCheckedChange;
        this.third = modifier;
        this.color = 0L;
        this.changed = changed;
    }

    /**
     * Fills what kind 18 reads: the host in first.
     */
    public RestartLambda(Object owner, int changed, byte kind) {
        this.kind = kind;
        this.first = owner;
        this.changed = changed;
        this.color = 0L;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 11:
                ComposeListRenderer.drawFilterButton((Producer) this.first, (Callback1) this.second, (Modifier) this.third, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 18:
                ((DialogWindowHost) this.first).Content(NodeUpdater.updateChangedFlags(this.changed | 1), (Composer) composer);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 11 and 18, including 5, takes this branch.
            default:
                PageListUi.composeIntentList((List) this.first, this.color, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
