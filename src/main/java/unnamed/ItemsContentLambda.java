/*
 * Fills a lazy list with one text row per entry of intents, each row drawn in the colour given at
 * construction.
 */
package unnamed;

import java.util.List;

/** The lazy list content of PageListUi.composeIntentList: one text row per entry, in the list's colour. */
public final class ItemsContentLambda implements Callback1 {
    public final List intents;
    public final long color;
    public final byte kind;

    public ItemsContentLambda(List intents, long color, byte kind) {
        this.intents = intents;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyItems) scope).items(this.intents, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, entry, composer, changed) -> {
            // The colour, held as a packed long, is put on the modifier in its string form under
            // the "color" key.
            UiKit.text((Composer) composer, String.valueOf(entry), Modifier.b.with("color", ComposeColor.toStringImpl(this.color)));
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
