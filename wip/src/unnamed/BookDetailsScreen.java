package unnamed;

/** The book row's cover parts: the cover (a placeholder image of the book) and its series-number badge. */
public final class BookDetailsScreen {
    private BookDetailsScreen() {
    }

    /** The cover of the book at path (the stand-in draws a placeholder named after the file). */
    public static void showFavicon(String path, Modifier modifier, boolean showName, Object placeholder, Composer composer, int changed, int defaults) {
        UiKit.image(composer, BookFormats.getDisplayName(path), modifier);
    }

    /** The cover modifier with the book's number in its series as a badge, when it has one. */
    public static Modifier withNumberBadge(Modifier2 modifier, Book book, Composer composer) {
        Modifier cover = (Modifier) modifier;
        return book == null || book.seriesIndex == null ? cover : cover.with("badge", String.valueOf(book.seriesIndex));
    }
}
