package unnamed;

import java.util.List;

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

    /** The cover of the book at path, loaded by the image loader (its CoverRequest), named after the file. */
    public static void showFavicon(String path, Modifier modifier, boolean showName, Object placeholder, Composer composer, int changed, int defaults) {
        ImageLoads.image(composer, new CoverRequest(path), new java.io.File(path).getName(), modifier);
    }

    /** The cover modifier with the book's number in its series as a badge, when it has one. */
    public static Modifier withNumberBadge(Modifier2 modifier, Book book, Composer composer) {
        Modifier cover = (Modifier) modifier;
        return book == null || book.seriesIndex == null ? cover : cover.with("badge", String.valueOf(book.seriesIndex));
    }

    /** A book cell of the library list (kind: "bookRow", "chip", "listRow", "gridCell"): the book's title, marked while selected; a click runs onClick, a long press onLongClick. */
    static void bookCell(String kind, Book book, Producer onClick, boolean selected, Producer onLongClick, Composer composer) {
        Modifier cell = UiKit.clickable(Modifier.b.with("selected", selected), onClick);
        UiKit.node(composer, kind, book.getDisplayTitle(), onLongClick == null ? cell : cell.with("longClick", onLongClick), null);
    }

    /** A book as one row of the list (or a cell of the two-column list when compact). */
    public static void BookRow(Book book, boolean compact, Producer onClick, boolean selected, Producer onLongClick, boolean showDetails, Composer composer, int changed) {
        bookCell("bookRow", book, onClick, selected, onLongClick, composer);
    }

    /** A book as a chip of the chip grid; onMenu is the chip's menu action. */
    public static void Chip(Book book, Producer onClick, Producer onMenu, boolean selected, Producer onLongClick, Composer composer, int changed) {
        bookCell("chip", book, onClick, selected, onLongClick, composer);
    }

    /** A book as a row of the plain list. */
    public static void ListRow(Book book, Producer onClick, boolean selected, Producer onLongClick, boolean showDetails, Composer composer, int changed, int defaults) {
        bookCell("listRow", book, onClick, selected, onLongClick, composer);
    }

    /** A metadata group's row: its name and how many books it holds; a tap opens or closes the group. */
    public static void showSeriesEntry(MetaGroup group, Producer onClick, Composer composer, int changed) {
        UiKit.node(composer, "layout", null, UiKit.clickable(Modifier.b, onClick), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, group.name + " (" + group.count + ")", null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** withNumberBadge under the name the library cards call it. */
    public static Modifier coverModifier(Modifier modifier, Book book, Composer composer) {
        return withNumberBadge(modifier, book, composer);
    }

    /** A description as one paragraph: its runs of white space made single spaces, trimmed. */
    public static String normalizeDescription(String text) {
        return text == null ? "" : text.replaceAll("\\s+", " ").trim();
    }

    /** A card's status line: the book's author. */
    public static void statusLine(Book book, Composer composer, int changed) {
        UiKit.text(composer, book.getAuthor(), null);
    }

    /** A card's extra line: the book's series and number in it, when it has a series. */
    public static void extraLine(Book book, Composer composer, int changed) {
        if (book.series != null) {
            UiKit.text(composer, book.seriesIndex == null ? book.series : book.series + " #" + book.seriesIndex, null);
        }
    }

    /** The badge of a book kept on Drive. */
    public static void driveBadge(Book book, Modifier modifier, Composer composer, int changed) {
        UiKit.image(composer, "drive", modifier);
    }

    /** A titled list of folders: each is a button (marked when among the selected) that hands the folder to onSelect. */
    public static void ShowFolderList(TaggedSet title, List folders, List selected, Callback1 onSelect, Composer composer, int changed) {
        UiKit.text(composer, ComposeSupport.stringResource(title, composer, 0), null);
        for (Object folder : folders) {
            String label = String.valueOf(folder);
            UiKit.button(composer, selected.contains(folder) ? "✓ " + label : label, (Producer) () -> onSelect.invoke(folder), null, null);
        }
    }

    /**
     * The fonts menu's apply (DeferredAction mode 0, built with the same states as the font chips' ZipLambda): the
     * picked value goes to the handler, as a chip's click hands on its new set.
     */
    public static void showDetails(Callback1 onSelected, kotlinx.coroutines.CoroutineScope scope, Producer onDone, MutableState first,
            MutableState second, BookRepository2 repository, String value) {
        onSelected.invoke(value);
    }
}
