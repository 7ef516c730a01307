/*
 * Passes only the entry's text to Text.showText, with every other argument left null, zero or
 * false; the kind given to the constructor is not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The composable content of a text entry (kind 9): its text. */
public final class EntryBlock implements Function2 {
    private final TextEntry item;

    public EntryBlock(TextEntry item, byte kind) {
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Text.showText(item.text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return UnitResult.INSTANCE;
    }
}
