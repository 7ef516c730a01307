package unnamed;

/**
 * A click on a swatch of the selection panel's palette: the colour becomes the one the next note is
 * saved in; an open note (item) takes the colour at once.
 */
public final class ColorSelectAction implements Producer {
    public final int color;
    public final BookItem item;
    public final IndexHolder selection;
    public final ReaderState navigation;

    public ColorSelectAction(int color, BookItem item, IndexHolder selection, ReaderState navigation) {
        this.color = color;
        this.item = item;
        this.selection = selection;
        this.navigation = navigation;
    }

    @Override
    public Object invoke() {
        selection.reset(color);
        if (item != null) {
            NoteWrites.saveColor(item, color);
        }
        return kotlin.Unit.INSTANCE;
    }
}
