package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One page of the file browser's pager: the grid of the path's folder at that page. Opening a
 * folder cuts the path after this page, adds the folder and goes to it; a book's tap opens it in
 * the reader; selecting toggles a book's path (or a folder's, on its long click) in the selections;
 * the empty attached root's button opens the folder picker. The grid starts at the scroll
 * position kept for the folder.
 */
public final class PageContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final BookRepository2 repository;
    public final FileSystemUtils pagerState;
    public final Callback1 folderPicker;
    public final StateHolder2 pathState;
    public final FileEntry2 attachedRoot;
    public final Map scrollPositions;
    public final String startPath;
    public final StateHolder2 sortMode;
    public final StateHolder2 sortAscending;
    public final StateHolder2 folderDisplay;
    public final IndexHolder refreshCounter;
    public final StateHolder2 showAllFolders;
    public final StateHolder2 showHidden;
    public final StateHolder2 expandFolders;
    public final StateHolder2 openPaths;
    public final StateHolder2 bottomBarOffset;
    public final StateHolder2 pendingAction;
    public final StateHolder2 selectedBooks;
    public final StateHolder2 selectedFolders;
    public final IndexHolder pageCounter;

    public PageContent(BookRepository2 repository, FileSystemUtils pagerState, Callback1 folderPicker, StateHolder2 pathState, FileEntry2 attachedRoot, Map scrollPositions, String startPath,
            StateHolder2 sortMode, StateHolder2 sortAscending, StateHolder2 folderDisplay, IndexHolder refreshCounter, StateHolder2 showAllFolders, StateHolder2 showHidden,
            StateHolder2 expandFolders, StateHolder2 openPaths, StateHolder2 bottomBarOffset, StateHolder2 pendingAction, StateHolder2 selectedBooks, StateHolder2 selectedFolders,
            IndexHolder pageCounter) {
        this.repository = repository;
        this.pagerState = pagerState;
        this.folderPicker = folderPicker;
        this.pathState = pathState;
        this.attachedRoot = attachedRoot;
        this.scrollPositions = scrollPositions;
        this.startPath = startPath;
        this.sortMode = sortMode;
        this.sortAscending = sortAscending;
        this.folderDisplay = folderDisplay;
        this.refreshCounter = refreshCounter;
        this.showAllFolders = showAllFolders;
        this.showHidden = showHidden;
        this.expandFolders = expandFolders;
        this.openPaths = openPaths;
        this.bottomBarOffset = bottomBarOffset;
        this.pendingAction = pendingAction;
        this.selectedBooks = selectedBooks;
        this.selectedFolders = selectedFolders;
        this.pageCounter = pageCounter;
    }

    @Override
    public Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int page = (Integer) pageArg;
        List path = (List) pathState.getValue();
        if (page >= path.size()) {
            return kotlin.Unit.INSTANCE;
        }
        FileEntry2 folder = (FileEntry2) path.get(page);
        Object gridState = composer.rememberedValue();
        if (gridState == Composer.EMPTY) {
            Integer saved = (Integer) scrollPositions.get(folder.path);
            gridState = new LazyListState(saved == null ? 0 : saved, 0);
            composer.updateRememberedValue(gridState);
        }
        Callback1 onFolderSelected = entry -> {
            List next = new ArrayList((List) pathState.getValue()).subList(0, page + 1);
            next.add(entry);
            pathState.setValue(new ArrayList(next));
            pageCounter.set(page + 1);
            return kotlin.Unit.INSTANCE;
        };
        Callback1 onBookSingleTapped = entry -> {
            Context context = org.koin.java.KoinJavaComponent.get(Context.class);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(((FileEntry2) entry).path)))
                    .setClass(context, com.obvivan.ComposeMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return kotlin.Unit.INSTANCE;
        };
        Callback1 onBookSelectionToggled = bookPath -> toggle(selectedBooks, bookPath);
        Callback1 onBookMenuAction = entry -> {
            pendingAction.setValue(((FileEntry2) entry).path);
            return kotlin.Unit.INSTANCE;
        };
        Callback1 onActionClick = entry -> toggle(selectedFolders, ((FileEntry2) entry).path);
        Callback1 onAttachFolder = ignored -> folderPicker.invoke(null);
        BrowserKt.FolderGrid(repository, folder, (LazyListState) gridState, refreshCounter.get(), (SortMode) sortMode.getValue(), (Boolean) sortAscending.getValue(),
                (ShelfStyle) folderDisplay.getValue(), -1, (Boolean) showAllFolders.getValue(), (Boolean) showHidden.getValue(), (Boolean) expandFolders.getValue(),
                (Set) openPaths.getValue(), onFolderSelected, new InsetValues(0f, 0f, 0f, 0f), (String) BrowseSearchHolder.query.getValue(), (Set) selectedBooks.getValue(),
                onBookSingleTapped, Collections.emptySet(), onBookSelectionToggled, onBookMenuAction, onActionClick, onAttachFolder, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    private static Object toggle(StateHolder2 selection, Object path) {
        Set next = new LinkedHashSet((Set) selection.getValue());
        if (!next.remove(path)) {
            next.add(path);
        }
        selection.setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
