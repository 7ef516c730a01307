package unnamed;

/** The search popup's cancel label: stops the reader's running search. */
public final class CancelAction implements Producer {
    public final byte kind;
    public final ReaderViewModel reader;

    public CancelAction(ReaderViewModel reader, byte kind) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        reader.cancelSearch();
        return UnitValue.INSTANCE;
    }
}
