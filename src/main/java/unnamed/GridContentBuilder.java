/*
 * Fills a lazy grid from the captured entries. Each entry gets one cell keyed by its path and
 * drawn by BrowserKt.FileRow. After it come as many empty filler cells as the fillers map gives
 * for that entry's position. The cell method picks the click and long-click actions by whether the
 * entry is a directory. It takes the row's marked, selected and highlighted flags from the
 * captured sets and selectedLine.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The file browser grid's cells (FolderGrid): one row per entry (folder or book), and after the last
 * book of a run the empty cells that complete its row on the bookshelf. A folder's click opens it
 * and its long click hands it to onActionClick; a book's click goes to onBookSingleTapped, or
 * toggles its selection while books are selected, and its long click toggles the selection.
 */
public final class GridContentBuilder implements Callback1 {
    public final String searchText;
    public final List items;
    public final FileEntry2 folder;
    public final Map fillers;
    public final Set rowBreaks;
    public final Set openPathsInFolder;
    public final Set openBooks;
    public final Callback1 onBookSelectionToggled;
    public final Callback1 onFolderSelected;
    public final Callback1 onBookMenuAction;
    public final int selectedLine;
    public final BookRepository2 bookRepository;
    public final Set selectedBooks;
    public final Callback1 onBookSingleTapped;
    public final Callback1 onActionClick;
    public final ShelfStyle folderDisplay;
    public final boolean bookshelf;
    public final Callback1 onAttachFolder;

    public GridContentBuilder(String searchText, List items, FileEntry2 folder, Map fillers, Set rowBreaks, Set openPathsInFolder, Set openBooks, Callback1 onBookSelectionToggled,
            Callback1 onFolderSelected, Callback1 onBookMenuAction, int selectedLine, BookRepository2 bookRepository, Set selectedBooks, Callback1 onBookSingleTapped,
            Callback1 onActionClick, ShelfStyle folderDisplay, boolean bookshelf, Callback1 onAttachFolder) {
        this.searchText = searchText;
        this.items = items;
        this.folder = folder;
        this.fillers = fillers;
        this.rowBreaks = rowBreaks;
        this.openPathsInFolder = openPathsInFolder;
        this.openBooks = openBooks;
        this.onBookSelectionToggled = onBookSelectionToggled;
        this.onFolderSelected = onFolderSelected;
        this.onBookMenuAction = onBookMenuAction;
        this.selectedLine = selectedLine;
        this.bookRepository = bookRepository;
        this.selectedBooks = selectedBooks;
        this.onBookSingleTapped = onBookSingleTapped;
        this.onActionClick = onActionClick;
        this.folderDisplay = folderDisplay;
        this.bookshelf = bookshelf;
        this.onAttachFolder = onAttachFolder;
    }

    @Override
    public Object invoke(Object gridScope) {
        LazyItems scope = (LazyItems) gridScope;
        for (int i = 0; i < items.size(); i++) {
            FileEntry2 entry = (FileEntry2) items.get(i);
            // This copies the loop counter into an effectively final local so the item lambda can
            // capture this entry's position.
            int index = i;
            scope.item(entry.path, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, c, ch) -> {
                cell(entry, index, (Composer) c);
                return kotlin.Unit.INSTANCE;
            });
            // fillers is looked up by the entry's position, boxed to Integer, and not by its path.
            // No mapping means no fillers. For example, {3=2} adds two empty cells right after the
            // fourth entry.
            Integer fill = (Integer) fillers.get(i);
            for (int k = 0; fill != null && k < fill; k++) {
                // Filler keys append "#" and the counter to the owning path, such as "a.epub#0"
                // and "a.epub#1". They differ from each other and from that entry's key.
                scope.item(entry.path + "#" + k, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, c, ch) -> {
                    // With no modifier and no content, the cell only fills a grid slot.
                    UiKit.layout((Composer) c, null, null);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private void cell(FileEntry2 entry, int index, Composer composer) {
        Producer onClick;
        Producer onLongClick;
        if (entry.isDirectory) {
            onClick = () -> onFolderSelected.invoke(entry);
            onLongClick = () -> onActionClick.invoke(entry);
        } else {
            // selectedBooks is read when the click happens. With nothing selected, the tap opens
            // the book and passes the whole entry. Otherwise it toggles the book's path.
            onClick = () -> selectedBooks.isEmpty() ? onBookSingleTapped.invoke(entry) : onBookSelectionToggled.invoke(entry.path);
            onLongClick = () -> onBookSelectionToggled.invoke(entry.path);
        }
        // Every book is marked once any book is selected. The selected argument then tells whether
        // this particular book is.
        boolean marked = !entry.isDirectory && !selectedBooks.isEmpty();
        // The cell's position is compared with selectedLine, while the sets are checked by path.
        boolean highlighted = openBooks.contains(entry.path) || openPathsInFolder.contains(entry.path) || index == selectedLine;
        BrowserKt.FileRow(entry.name, entry.path, marked, selectedBooks.contains(entry.path), highlighted, entry.isDirectory, onClick, onLongClick, composer, 0);
    }
}
