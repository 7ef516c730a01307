package unnamed;

/** A dialog's title (kind 14) or message (kind 13) slot: the text, the title larger. */
public final class TitleSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    public final byte kind;

    public TitleSlot(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextViews.text(text, null, ReaderPrefs.getTextColor(), null, DpKt.sp(kind == 14 ? 18 : 15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, (Composer) composer, 0, 0, 262122);
        return kotlin.Unit.INSTANCE;
    }
}
