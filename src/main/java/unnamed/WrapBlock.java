package unnamed;

import kotlin.jvm.functions.Function2;

/** The composable header of a text entry (kind 0): its header text. */
public final class WrapBlock implements Function2 {
    private final TextEntry item;

    public WrapBlock(TextEntry item, byte kind) {
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Text.showText(item.header, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return UnitResult.INSTANCE;
    }
}
