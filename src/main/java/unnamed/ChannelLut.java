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

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
