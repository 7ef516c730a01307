package unnamed;

/** A replacement row's text field: the rule at index is stored with the new text as its replacement (kind 0) or its pattern (kind 1). */
public final class Tap implements Callback1 {
    public final Playlist rowItems;
    public final int index;
    public final Replacement replacement;
    public final byte kind;

    public Tap(Playlist rowItems, int index, Replacement replacement, byte kind) {
        this.rowItems = rowItems;
        this.index = index;
        this.replacement = replacement;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        Replacement r = replacement;
        rowItems.set(index, kind == 0
                ? r.copy(r.pattern, text, r.isRegex, r.enabled, r.fileRef, r.scope, r.color, r.textColor)
                : r.copy(text, r.replacement, r.isRegex, r.enabled, r.fileRef, r.scope, r.color, r.textColor));
        return kotlin.Unit.INSTANCE;
    }
}
