/*
 * Keeps every argument of one BrowserKt.FolderGrid call so the composer can run it again. The
 * constructor stores each argument as given, and invoke passes them back in the same order with
 * the composer it receives, followed by the change flags. invoke makes the same call whatever kind
 * holds, so the three kinds differ only in which caller built the lambda.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

/** Restarts BrowserKt.FolderGrid with the same arguments (kinds 0 to 2: the grid's three exits). */
public final class FolderGridRestart implements Function2<Object, Object, Object> {
    private final BookRepository2 bookRepository;
    private final FileEntry2 folder;
    private final LazyListState activity;
    private final int refreshTick;
    private final SortMode sortMode;
    private final boolean showHiddenItems;
    private final ShelfStyle folderDisplay;
    private final int selectedLine;
    private final boolean showAllFormatsInFolders;
    private final boolean sortAscending;
    private final boolean expandFoldersInFolders;
    /**
     * Like the other sets, stored as the same object the caller passed, so a restart sees whatever
     * that object holds at the time.
     */
    private final Set openPathsInFolder;
    private final Callback1 onFolderSelected;
    private final InsetValues contentPadding;
    private final String searchText;
    private final Set selectedBooks;
    private final Callback1 onBookSingleTapped;
    private final Set openBooks;
    private final Callback1 onBookSelectionToggled;
    private final Callback1 onBookMenuAction;
    private final Callback1 onActionClick;
    private final Callback1 onAttachFolder;
    /**
     * The caller's change flags; the low bit is ORed in at each restart before updateChangedFlags
     * adjusts them.
     */
    private final int changed;
    private final byte kind;

    /**
     * The parameters follow FolderGrid's own order, apart from the trailing changed and kind, so a
     * new FolderGrid parameter needs a field, a constructor parameter and an argument at the same
     * position in the call.
     */
    public FolderGridRestart(BookRepository2 bookRepository, FileEntry2 folder, LazyListState activity, int refreshTick, SortMode sortMode, boolean showHiddenItems, ShelfStyle folderDisplay, int selectedLine, boolean showAllFormatsInFolders, boolean sortAscending, boolean expandFoldersInFolders, Set openPathsInFolder, Callback1 onFolderSelected, InsetValues contentPadding, String searchText, Set selectedBooks, Callback1 onBookSingleTapped, Set openBooks, Callback1 onBookSelectionToggled, Callback1 onBookMenuAction, Callback1 onActionClick, Callback1 onAttachFolder, int changed, byte kind) {
        this.bookRepository = bookRepository;
        this.folder = folder;
        this.activity = activity;
        this.refreshTick = refreshTick;
        this.sortMode = sortMode;
        this.showHiddenItems = showHiddenItems;
        this.folderDisplay = folderDisplay;
        this.selectedLine = selectedLine;
        this.showAllFormatsInFolders = showAllFormatsInFolders;
        this.sortAscending = sortAscending;
        this.expandFoldersInFolders = expandFoldersInFolders;
        this.openPathsInFolder = openPathsInFolder;
        this.onFolderSelected = onFolderSelected;
        this.contentPadding = contentPadding;
        this.searchText = searchText;
        this.selectedBooks = selectedBooks;
        this.onBookSingleTapped = onBookSingleTapped;
        this.openBooks = openBooks;
        this.onBookSelectionToggled = onBookSelectionToggled;
        this.onBookMenuAction = onBookMenuAction;
        this.onActionClick = onActionClick;
        this.onAttachFolder = onAttachFolder;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is not passed on; only the stored flags reach FolderGrid, so
        // a restart behaves as a call with the original arguments.
        BrowserKt.FolderGrid(bookRepository, folder, activity, refreshTick, sortMode, showHiddenItems, folderDisplay, selectedLine, showAllFormatsInFolders, sortAscending, expandFoldersInFolders, openPathsInFolder, onFolderSelected, contentPadding, searchText, selectedBooks, onBookSingleTapped, openBooks, onBookSelectionToggled, onBookMenuAction, onActionClick, onAttachFolder, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
