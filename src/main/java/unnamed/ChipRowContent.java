package unnamed;

import java.util.List;

/**
 * The chip row of ComposeListRenderer.renderList: one chip per item (a book by its title), each
 * chipWidth wide at the screen's scale, highlighted (full weight) when the row is.
 */
public final class ChipRowContent implements ComposableContent {
    public final float chipWidth;
    public final float scale;
    public final boolean highlighted;
    public final List items;

    public ChipRowContent(float chipWidth, float scale, boolean highlighted, List items) {
        this.chipWidth = chipWidth;
        this.scale = scale;
        this.highlighted = highlighted;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object item : items) {
            String label = item instanceof Book ? ((Book) item).title : String.valueOf(item);
            ComposeListRenderer.drawTagChip(label, 0, highlighted ? 1.0F : 0.0F, null, null, 0L,
                    SizeModifiers.width(EmptyModifier.INSTANCE, chipWidth), () -> kotlin.Unit.INSTANCE, composer, 0, 0x68);
        }
        return kotlin.Unit.INSTANCE;
    }
}
