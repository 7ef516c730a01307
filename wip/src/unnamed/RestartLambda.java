package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables, chosen by kind: 5 composes PageListUi.composeIntentList again. */
public final class RestartLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final long color;
    public final int changed;

    public RestartLambda(List intents, long color, int changed, byte kind) {
        this.kind = kind;
        this.first = intents;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            default:
                PageListUi.composeIntentList((List) this.first, this.color, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
