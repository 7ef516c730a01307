package unnamed;

/**
 * The drawing behind a colour swatch: the default swatch (no colour of its own) is marked as such.
 * The node tree draws nothing, so the mark is only recorded on the draw scope's node.
 */
public final class ChannelLut implements Callback1 {
    public final byte kind;
    public final boolean isDefault;

    public ChannelLut(byte kind, boolean isDefault) {
        this.kind = kind;
        this.isDefault = isDefault;
    }

    /** Kinds 3-6 set one flag of a quote's character style (3 bold, 4 italic, 5 underline, 6 strikethrough) to isDefault. */
    @Override
    public Object invoke(Object drawScope) {
        if (kind >= 3 && kind <= 6) {
            return CharStyle.copy((CharStyle) drawScope, isDefault, isDefault, isDefault, isDefault, 0, 31 & ~(1 << (kind - 3)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
