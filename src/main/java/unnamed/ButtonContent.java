/*
 * Lays out WoodButton's caller-supplied row content inside UiKit.layout, giving it one shared
 * receiver; kind is stored but invoke never reads it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** WoodButton's content (kind 0): the caller's row content, in a row. */
public final class ButtonContent implements Function2 {
    /**
     * One empty RowContent, shared by every instance, is passed to the content as its receiver.
     */
    private static final RowContent ROW = new RowContent() {
    };

    public final RowContent content;
    public final byte kind;

    public ButtonContent(RowContent content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The content gets flags 0, whatever changed invoke receives.
        UiKit.layout((Composer) composer, null, (Function2<Object, Object, Object>) (c, ch) -> Fn.call(this.content, ROW, c, 0));
        return kotlin.Unit.INSTANCE;
    }
}
