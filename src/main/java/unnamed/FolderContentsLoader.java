/*
 * Coroutine body that builds a folder listing from sorted folders and sorted files, both ordered
 * by the chosen mode and direction. It lists the root's children and, unless unsupported files are
 * shown, keeps only files that pass the book format check. For each folder it lists the contents
 * to learn whether there are books, subfolders or a no-media marker. Folders with no books and no
 * book-holding subfolders are dropped unless unsupported files are shown or the root is
 * librera:attached. The result pairs the combined list of rebuilt folder entries and files with a
 * map from folder path to its sorted books.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class FolderContentsLoader extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * When true, leaf folders that hold books put their sorted books in the result map, and every
     * folder's contents are listed.
     */
    public final boolean collectSubfolders;
    public final FileEntry2 root;
    public final boolean showHidden;
    public final boolean showUnsupported;
    public final SortMode sortMode;
    public final boolean ascending;

    /**
     * The boolean order is showHidden, ascending, showUnsupported, collectSubfolders, and create
     * must pass them in that order; arity 2 matches invoke's scope and continuation.
     */
    public FolderContentsLoader(FileEntry2 fileEntry2, boolean z, SortMode sortMode, boolean z2, boolean z3, boolean z4, Continuation continuation2) {
        super(2, continuation2);
        this.root = fileEntry2;
        this.showHidden = z;
        this.sortMode = sortMode;
        this.ascending = z2;
        this.showUnsupported = z3;
        this.collectSubfolders = z4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FileEntry2 fileEntry2 = this.root;
        SortMode sortMode = this.sortMode;
        boolean showUnsupported = this.showUnsupported;
        boolean collectSubfolders = this.collectSubfolders;
        return new FolderContentsLoader(fileEntry2, this.showHidden, sortMode, this.ascending, showUnsupported, collectSubfolders, continuation2);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs the body on a new copy with Unit as its input.
        return ((FolderContentsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown here.
        ResultUtils.throwOnFailure(obj);
        FileEntry2 root = this.root;
        String rootPath = root.path;
        boolean showHidden = this.showHidden;
        List<FileEntry2> children = BrowserKt.listChildren(root, showHidden);
        // DATE and SIZE get their own comparators, and every other mode uses comparator 21.
        int ordinal = this.sortMode.ordinal();
        Comparator comparator;
        if (ordinal == SortMode.DATE.ordinal()) {
            comparator = new ByteComparator((byte) 20);
        } else if (ordinal != SortMode.SIZE.ordinal()) {
            String.CASE_INSENSITIVE_ORDER.getClass();
            comparator = new ByteComparator((byte) 21);
        } else {
            comparator = new ByteComparator((byte) 19);
        }
        // Descending order reverses the same comparator, which then sorts the folders, the files
        // and each folder's books.
        if (!this.ascending) {
            comparator = comparator.reversed();
        }
        // Folders are split out and sorted apart from the files.
        ArrayList folders = new ArrayList();
        for (Object child : children) {
            if (((FileEntry2) child).directory) {
                folders.add(child);
            }
        }
        comparator.getClass();
        List sortedFolders = CollectionUtils2.sortedWith(folders, comparator);
        ArrayList files = new ArrayList();
        for (Object child : children) {
            FileEntry2 entry = (FileEntry2) child;
            if (!entry.directory) {
                // Unless unsupported files are shown, any file whose name fails the book format
                // check is skipped.
                if (!this.showUnsupported) {
                    List<String> djvuExtensions = BookFormats.DJVU_EXTENSIONS;
                    if (!BookFormats.isSupported(entry.name)) {
                        continue;
                    }
                }
                files.add(child);
            }
        }
        List sortedFiles = CollectionUtils2.sortedWith(files, comparator);
        // The child count is an upper bound, since only folders are added to this list.
        ArrayList entries = new ArrayList(children.size());
        HashMap map = new HashMap();
        FileSystem fileSystem = MediaFolders.fileSystem;
        rootPath.getClass();
        AppSettings settings = AppSettings.INSTANCE;
        boolean rootHasNoMedia = false;
        // The root is checked only when skip-no-media is on, and a hit marks every folder in this
        // listing as no-media.
        if (AppSettings.isSkipNoMedia()) {
            // When storage reports the root path empty, the loop follows stored trimmed values
            // looking for a removed path; otherwise the else branch walks the real parent folders.
            if (JsonStore.storage.isEmpty(rootPath)) {
                // walks up at most 32 parent levels looking for a .nomedia marker
                String path = rootPath;
                int depth = 0;
                // Also stops on a null path; e.g. a chain of 40 paths has only its first 32
                // checked.
                while (path != null && depth < 32) {
                    if (JsonStore.storage.isRemoved(path)) {
                        rootHasNoMedia = true;
                        break;
                    }
                    path = JsonStore.storage.getTrimmedValue(path);
                    depth++;
                }
            } else {
                String basePath = BookFile2.separator;
                BookFile2 file = FlagProvider.fromPath(rootPath, false);
                // Starts at the root itself and stops at the first folder with a .nomedia child,
                // or when parent() gives null.
                while (file != null) {
                    if (MediaFolders.fileSystem.exists(file.child(".nomedia"))) {
                        rootHasNoMedia = true;
                        break;
                    }
                    file = file.parent();
                }
            }
        }
        for (FileEntry2 folder : (Iterable<FileEntry2>) sortedFolders) {
            boolean collectSubfolders = this.collectSubfolders;
            List folderChildren;
            // Contents are skipped only when unsupported files are shown and subfolders are not
            // collected; the book and subfolder checks then see an empty list.
            if (this.showUnsupported && !collectSubfolders) {
                folderChildren = null;
            } else {
                // Lists with the hidden flag set, so the .nomedia check can see dot-named entries;
                // showHidden is applied afterwards when books are picked.
                folderChildren = BrowserKt.listChildren(folder, true);
            }
            FileSystem folderFileSystem = MediaFolders.fileSystem;
            AppSettings folderSettings = AppSettings.INSTANCE;
            boolean folderHasNoMedia = false;
            if (AppSettings.isSkipNoMedia()) {
                if (folderChildren != null) {
                    for (Object child : folderChildren) {
                        if (StringUtils.equalsIgnoreCaseAt(((FileEntry2) child).name, ".nomedia", true)) {
                            folderHasNoMedia = true;
                            break;
                        }
                    }
                } else {
                    // Without a listing, the no-media state comes from a path lookup instead.
                    folderHasNoMedia = MediaFolders.isNoMediaPath(folder.path);
                }
            }
            boolean hasSubfolder = false;
            if (folderChildren != null) {
                for (Object child : folderChildren) {
                    if (((FileEntry2) child).directory) {
                        hasSubfolder = true;
                        break;
                    }
                }
            }
            Iterable items = folderChildren == null ? EmptyList.INSTANCE : folderChildren;
            ArrayList visible = new ArrayList();
            for (Object child : items) {
                // Dot-prefixed entries are dropped unless showHidden is set.
                if (showHidden || !StringUtils.startsWithPrefix(((FileEntry2) child).name, ".", false)) {
                    visible.add(child);
                }
            }
            ArrayList books = new ArrayList();
            for (Object child : visible) {
                FileEntry2 entry = (FileEntry2) child;
                if (!entry.directory) {
                    List<String> djvuExtensions = BookFormats.DJVU_EXTENSIONS;
                    if (BookFormats.isSupported(entry.name)) {
                        books.add(child);
                    }
                }
            }
            Collection sortedBooks = CollectionUtils2.sortedWith(books, comparator);
            // The empty-folder rule applies only when unsupported files are hidden and the root is
            // not librera:attached.
            if (!this.showUnsupported && !ObjectUtils.areEqual(rootPath, "librera:attached") && sortedBooks.isEmpty()) {
                if (folderChildren == null) {
                    folderChildren = EmptyList.INSTANCE;
                }
                boolean hasBookFolder = false;
                for (Object child : folderChildren) {
                    FileEntry2 entry = (FileEntry2) child;
                    // A visible subfolder counts when containsBooks, called with 6, reports true
                    // for it.
                    if (entry.directory && !StringUtils.startsWithPrefix(entry.name, ".", false) && BrowserKt.containsBooks(entry, 6)) {
                        hasBookFolder = true;
                        break;
                    }
                }
                // folders without books and without book subfolders are left out
                if (!hasBookFolder) {
                    continue;
                }
            }
            // Books go in the map only for leaf folders: collecting is on, there is no subfolder,
            // and there is at least one book; e.g. a folder holding two books and no subfolders
            // maps its path to those two, sorted.
            boolean showBooks = collectSubfolders && !hasSubfolder && !sortedBooks.isEmpty();
            if (showBooks) {
                map.put(folder.path, sortedBooks);
            }
            // The rebuilt entry copies the folder's own fields and adds the showBooks and no-media
            // flags.
            boolean noMedia = rootHasNoMedia || folderHasNoMedia;
            String path = folder.path;
            String name = folder.name;
            boolean directory = folder.directory;
            long size = folder.size;
            long modified = folder.modified;
            path.getClass();
            name.getClass();
            entries.add(new FileEntry2(path, name, directory, size, modified, showBooks, noMedia));
        }
        // Folder entries and sorted files are joined through CollectionUtils2.combine, and the
        // book map is attached.
        return new FolderListing(CollectionUtils2.combine(entries, sortedFiles), map);
    }
}
