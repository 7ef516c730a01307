package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entries of the bookmarks selection menu: go to (when there is a place to go), copy, quote card, share. */
public final class MenuEntries {
    private MenuEntries() {
    }

    public static final LazyHolder quoteCard = ResourceTable.string("quote_card");
    public static final LazyHolder share = ResourceTable.string("share");

    public static List rememberEntries(Producer open, Producer copy, Producer quote, Producer shareAction, Composer composer) {
        ArrayList entries = new ArrayList();
        if (open != null) {
            entries.add(new MenuEntry(label(LibraryStrings.goToPage, composer), null, ComposeColor.Unspecified, open));
        }
        entries.add(new MenuEntry(label(ErrorStrings.copy, composer), null, ComposeColor.Unspecified, copy));
        entries.add(new MenuEntry(label(quoteCard, composer), null, ComposeColor.Unspecified, quote));
        entries.add(new MenuEntry(label(share, composer), null, ComposeColor.Unspecified, shareAction));
        return ReadOnlyListIterator.listOf(entries);
    }

    /** The text of the string resource key. */
    static String label(LazyHolder key, Composer composer) {
        return ComposeSupport.getLocalizedString((TaggedSet) key.getValue(), composer, 0);
    }
}
