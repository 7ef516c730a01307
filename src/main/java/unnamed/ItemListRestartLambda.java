/*
 * Recomposes ComposeListRenderer.ShowItemList from the content producer, callback and changed
 * flags captured at construction; one class serves both kinds and does the same for each.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kinds 0 and 1 (the two exits of the list): restart ComposeListRenderer.ShowItemList with the same arguments. */
public final class ItemListRestartLambda implements Function2 {
    private final Producer content;
    private final Callback1 callback1;
    private final int changed;
    private final byte kind;

    public ItemListRestartLambda(Producer content, Callback1 callback1, int changed, byte kind) {
        this.content = content;
        this.callback1 = callback1;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // ShowItemList takes the flags first, ahead of the content and callback, and the composer
        // last; the saved flags get their lowest bit set, and the changed argument of invoke is
        // ignored.
        ComposeListRenderer.ShowItemList(NodeUpdater.updateChangedFlags(changed | 1), content, callback1, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
