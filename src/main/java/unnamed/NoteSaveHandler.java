package unnamed;

/** Kind 24: the note dialog of an open note (item) is confirmed: its text is stored and the dialog closes. */
public final class NoteSaveHandler implements Callback1 {
    public final ReaderState navigation;
    public final BookItem item;
    public final StateHolder2 showHint;
    public final StateHolder2 expanded;
    public final byte kind;

    public NoteSaveHandler(ReaderState navigation, BookItem item, StateHolder2 showHint, StateHolder2 expanded, byte kind) {
        this.navigation = navigation;
        this.item = item;
        this.showHint = showHint;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        showHint.setValue(Boolean.FALSE);
        NoteWrites.saveText(item, (String) text);
        return kotlin.Unit.INSTANCE;
    }
}
