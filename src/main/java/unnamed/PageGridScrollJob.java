package unnamed;

/** The page grid's follow effect (ColorPalettes.PageSeekBar, kind 3): the grid shows the row of the reader's current page (three pages a row). */
public final class PageGridScrollJob implements SuspendFunction2<Object, Object, Object> {
    private final ViewModelHolder grid;
    private final ReaderController reader;

    public PageGridScrollJob(ViewModelHolder grid, ReaderController reader, Object continuation, byte kind) {
        this.grid = grid;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int first = reader.currentPage.getIntValue() / 3 * 3;
        grid.snapTo(first < 0 ? 0 : first, 0);
        return kotlin.Unit.INSTANCE;
    }
}
