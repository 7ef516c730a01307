package unnamed;

/** Composables of the book details screen that the app's preview and panel lambdas call. */
public final class BookDetailsScreen {
    private BookDetailsScreen() {
    }

    /** Preview of the count badge: a badge that shows the count 1. */
    public static void PreviewBadge(int changed, Composer composer) {
        Text.showText("1", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    /** The panel shown while the details load: a circular progress indicator. */
    public static void ShowLoadingPanel(int changed, Composer composer) {
        ProgressIndicators.circular(BaseModifier.INSTANCE, ComposeColor.Unspecified, 4.0F, 0L, 0, 0.0F, composer, 0, 0);
    }

    /** The cover of the book at path (the stand-in draws a placeholder named after the file). */
    public static void showFavicon(String path, Modifier modifier, boolean showName, Object placeholder, Composer composer, int changed, int defaults) {
        UiKit.image(composer, new java.io.File(path).getName(), modifier);
    }

    /** The cover modifier with the book's number in its series as a badge, when it has one. */
    public static Modifier withNumberBadge(Modifier2 modifier, Book book, Composer composer) {
        Modifier cover = (Modifier) modifier;
        return book == null || book.seriesIndex == null ? cover : cover.with("badge", String.valueOf(book.seriesIndex));
    }
}
