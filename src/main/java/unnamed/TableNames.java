package unnamed;

/**
 * The tables of the library database.
 */
public final class TableNames {
    public static final String[] TABLE_NAMES = {"BOOK", "BOOK_STATE", "BOOK_TAG", "BOOKMARK", "PDF_ANNOTATION", "SYNC_WAITING"};

    private TableNames() {
    }
}
