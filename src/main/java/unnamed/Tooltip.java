package unnamed;

/** A replacement row's on/off switch (kind 0 a rules-file row, 1 a rule row): the rule at index is stored switched. */
public final class Tooltip implements Producer {
    public final Playlist rowItems;
    public final int index;
    public final Replacement replacement;
    public final byte kind;

    public Tooltip(Playlist rowItems, int index, Replacement replacement, byte kind) {
        this.rowItems = rowItems;
        this.index = index;
        this.replacement = replacement;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Replacement r = replacement;
        rowItems.set(index, r.copy(r.pattern, r.replacement, r.isRegex, !r.enabled, r.fileRef, r.scope, r.color, r.textColor));
        return kotlin.Unit.INSTANCE;
    }
}
