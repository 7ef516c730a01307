package unnamed;

/** Where a book was opened from: its path (TaskRunner kinds 8 and 9). */
public final class BookOrigin {
    public final String path;

    public BookOrigin(String path) {
        this.path = path;
    }
}
