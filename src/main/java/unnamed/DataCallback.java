package unnamed;

/** The page grid's side effect (ColorPalettes.PageSeekBar, kind 1): while the grid shows, the reader's page cache counts as in use. */
public final class DataCallback implements Producer {
    private final ReaderController reader;

    public DataCallback(ReaderController reader, byte kind) {
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        reader.getCurlState().getActiveState().setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
