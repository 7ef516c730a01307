package unnamed;

/**
 * The sectioned list's offset pieces: kind 0 the layout block of topOffset (moves its content down
 * by offset dp; the node tree lays nothing out, so the modifier only records it); kind 1 an ad slot's
 * content (ads show nothing: an empty box of the offset's height).
 */
public final class SectionOffsetBlock implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final float offset;
    public final byte kind;

    public SectionOffsetBlock(float offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 1) {
            BoxLayout.box(RectFactory.height(Modifier.b, offset), (Composer) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
