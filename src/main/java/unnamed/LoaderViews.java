package unnamed;

/** Parts of a catalog entry's card: its cover, and the note shown when the entry holds no book to download. */
public final class LoaderViews {
    private LoaderViews() {
    }

    /** The entry's cover (the stand-in tree shows a placeholder named after the entry). */
    public static void cover(Loader loader, Modifier modifier, boolean crop, Composer composer, int changed, int defaults) {
        UiKit.image(composer, loader.title, modifier);
    }

    /** Empty for an entry that is a book; else the note that it holds none. */
    public static String validationMessage(Loader loader) {
        return loader.isBook() ? "" : ResourceStrings.format(ResourceTable.resource("entry_not_a_book"));
    }
}
