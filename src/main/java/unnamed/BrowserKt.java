/*
 * Builds a Compose folder browser: a horizontal pager of folder pages driven by a breadcrumb path
 * of FileEntry2 values that starts at ATTACHED_ROOT, whose children are the storage roots.
 * BrowserScreen loads preferences into remembered state, restores the saved path (or the root
 * alone when isValidPath rejects it), and runs keyed effects that keep the path, pager page and
 * page counter in step. FolderGrid turns a folder into a FolderQuery, shows any cached listing
 * while a remembered loader produces a fresh one, then expands open folders, filters by search
 * text and pads bookshelf rows for a lazy grid. listChildren, containsBooks and isValidPath query
 * the file system directly.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class BrowserKt {
   /**
    * Virtual top of every breadcrumb path. Its path string is the same literal that FolderGrid and
    * listChildren compare against directly, so all three must stay equal. listChildren turns it
    * into one directory entry per storage root, and Breadcrumbs labels it "/" whatever its name.
    */
   public static final FileEntry2 ATTACHED_ROOT = new FileEntry2("librera:attached", "/", true, 0L, 0L, 120);
   /**
    * Sort modes in the order FILE_NAME, DATE, SIZE, filled by the static block below. The list
    * index matches the integer BrowserScreen reads from "sortByBrowse": 0 gives FILE_NAME, 1 gives
    * DATE and 2 gives SIZE, so index and stored code line up.
    */
   public static final List sortModes;

   /** Whether a breadcrumb path starts at the attached root (the storage roots' folder). */
   public static final boolean isAttachedPath(List path) {
      // Only the first entry is checked, and an empty path is rejected before the cast, so get(0)
      // cannot fail. For example, [ATTACHED_ROOT, x] is true and [x] is false.
      return !path.isEmpty() && ObjectUtils.areEqual(((FileEntry2) path.get(0)).path, ATTACHED_ROOT.path);
   }

   static {
      // Runs once when the class loads. Java runs static initializers in source order, so
      // ATTACHED_ROOT is already set by the time this list is built.
      sortModes = WidgetUtils.listOfAll((Object[]) new SortMode[]{SortMode.FILE_NAME, SortMode.DATE, SortMode.SIZE});
   }

   /**
    * Draws one label per crumb and marks the crumb whose position equals selectedIndex.
    * Platform.isModernStyle chooses between two looks: a TabChip, or small semi-bold text on a
    * rounded chip background tinted by selection. Each crumb's click handler is built from
    * onNavigate and that crumb's position. A selectedIndex outside the list leaves every crumb
    * unselected.
    */
   public static final void Breadcrumbs(FileEntry2 attachedRoot, List crumbs, int selectedIndex, Callback1 onNavigate, Composer composer, int changed) {
      composer.startRestartGroup(-1451796632);
      // Only crumbs and selectedIndex are compared here. attachedRoot and onNavigate reach the
      // skip decision only through the caller's changed bits, and shouldExecute skips the whole
      // loop when nothing relevant differs from the last composition.
      int dirty = changed | (composer.changed(crumbs) ? 32 : 16) | (composer.changedInt(selectedIndex) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Iterator iterator = crumbs.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // The position counter is an int. It turns negative only after more than
            // Integer.MAX_VALUE crumbs, and that case is reported as an index overflow instead of
            // passing a negative position on.
            if (index < 0) {
               WidgetUtils.throwIndexOverflow();
               throw null;
            }
            FileEntry2 root = (FileEntry2) item;
            boolean selected = index == selectedIndex;
            boolean altTheme = Platform.isModernStyle();
            Object empty = CoroutineMarkers.EMPTY;
            // "/" stays as the label for the attached root, and every other crumb shows its own
            // name. The comparison is by path, so any crumb carrying the root's path string also
            // reads "/".
            String name = "/";
            if (altTheme) {
               // Each style lives in its own replace group with a distinct key. Switching the
               // style therefore swaps the composed subtree for that crumb instead of reusing
               // slots laid out for the other style.
               composer.startReplaceGroup(-1599969786);
               if (!ObjectUtils.areEqual(root.path, attachedRoot.path)) {
                  name = root.name;
               }
               // The click handler is remembered in this crumb's slot. It is rebuilt only when the
               // crumb's position changed or nothing was remembered yet, and it is built from
               // onNavigate and that position.
               boolean indexChanged = composer.changedInt(index);
               Object onClick = composer.rememberedValue();
               if (indexChanged || onClick == empty) {
                  onClick = new ItemClickLambda(onNavigate, index, (byte) 1);
                  composer.updateRememberedValue(onClick);
               }
               AppComposables.TabChip(name, selected, false, (Producer) onClick, composer, 0, 4);
               // Closes this crumb's replace group, so each crumb's group opens and closes within
               // one loop pass.
               composer.end(false);
            } else {
               composer.startReplaceGroup(1940643295);
               if (!ObjectUtils.areEqual(root.path, attachedRoot.path)) {
                  name = root.name;
               }
               // Selected crumbs use the accent color and the others use the muted color. The chip
               // background below also follows selection through Components.chipColor.
               long color = selected ? ReaderPrefs.getAccentColor() : ReaderPrefs.mutedColor();
               long fontSize = TextUnits.sp(12);
               FontWeight weight = FontWeight.SEMI_BOLD;
               // Clipping comes before the background, so the chip color is painted inside the
               // rounded shape rather than across the full rectangle.
               Modifier2 modifier = Background.background(Background.clip(ModifierRoot.INSTANCE, DpValue.roundedShape()), Components.chipColor(selected, composer), RectangleShapes.rectangle);
               boolean indexChanged = composer.changedInt(index);
               Object onClick = composer.rememberedValue();
               if (indexChanged || onClick == empty) {
                  onClick = new ItemClickLambda(onNavigate, index, (byte) 2);
                  composer.updateRememberedValue(onClick);
               }
               // Padding of 10 horizontal and 2 vertical is added after the background and click
               // handling. The painted chip and its click area therefore both include the space
               // around the text.
               Text.StyledText(name, PaddingModifier.paddingSymmetric(Components.clickable((Modifier) modifier, (Producer) onClick, composer), 10.0F, 2.0F), color, null, fontSize, null, weight, null, 0L, null, null,
                     0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245672);
               composer.end(false);
            }
            index = nextIndex;
         }
      } else {
         composer.skipToGroupEnd();
      }
      // When Compose hands back a restart scope, it is given a lambda that re-invokes Breadcrumbs
      // with the same arguments and the original changed flags. A later recomposition of just this
      // function therefore starts from identical inputs.
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new IndexedRestartLambda((byte) 8, selectedIndex, changed, attachedRoot, crumbs, onNavigate));
      }
   }

   /**
    * Draws a full-width clickable row with a leading icon, a label that takes the remaining width,
    * and an optional trailing mark. In this body endWithIcon picks the highlighted background, and
    * enabled picks the folder icon with muted tint, otherwise the file icon with accent tint.
    * selected shows the trailing mark, and startWithIcon picks its checked or unchecked icon.
    * onItemClicked and a remembered wrapper around onItemSecondaryClicked are both handed to the
    * combined clickable.
    */
   public static final void FileRow(String label, String value, boolean selected, boolean startWithIcon, boolean endWithIcon, boolean enabled, Producer onItemClicked, Producer onItemSecondaryClicked, Composer composer, int changed) {
      composer.startRestartGroup(-67017104);
      // Each compared parameter sets one of two bits in its own slot of dirty. The combined value
      // decides in shouldExecute whether the body can be skipped, and later shows whether the
      // secondary-click wrapper must be rebuilt.
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedBoolean(startWithIcon) ? 2048 : 1024) | (composer.changedBoolean(endWithIcon) ? 16384 : 8192)
            | (composer.changedBoolean(enabled) ? 131072 : 65536) | (composer.changedInstance(onItemClicked) ? 1048576 : 524288) | (composer.changedInstance(onItemSecondaryClicked) ? 8388608 : 4194304);
      // When skipped, the row composed last time stays as it was, and only the restart scope is
      // refreshed below.
      if (composer.shouldExecute(dirty & 1, (0x492483 & dirty) != 4793474)) {
         boolean altTheme = Platform.isModernStyle();
         ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
         Modifier2 rowModifier = RectFactory.fillMaxWidth(modifierRoot, 1.0F);
         Modifier2 background;
         if (altTheme) {
            // The modern style delegates the highlighted or plain surface to
            // AppComposables.chipSurface. The classic style paints the accent color at 18% alpha
            // when endWithIcon is set and the plain surface color otherwise, both as rectangles.
            background = AppComposables.chipSurface(2, modifierRoot, endWithIcon);
         } else {
            background = Background.background(modifierRoot, endWithIcon ? ComposeColor.copy(0.18F, ReaderPrefs.getAccentColor()) : ReaderPrefs.getSurfaceColor(), RectangleShapes.rectangle);
         }
         Modifier2 combined = rowModifier.then(background);
         // True only when the onItemSecondaryClicked slot of dirty holds its changed bit. The
         // wrapper is then rebuilt when that callback instance differs from the previous
         // composition, or when nothing was remembered yet.
         boolean secondaryChanged = (0x1c00000 & dirty) == 8388608;
         Object onLongClick = composer.rememberedValue();
         if (secondaryChanged || onLongClick == CoroutineMarkers.EMPTY) {
            onLongClick = new SwitchLambda(onItemSecondaryClicked, (byte) 10);
            composer.updateRememberedValue(onLongClick);
         }
         // Padding of 10 on every side is applied after the click handling, so the whole padded
         // row responds to touch, and the background set earlier spans it too.
         Modifier2 clickable = PaddingModifier.paddingSymmetric(WidgetUtils.combinedClickableDefault((Modifier) combined, false, (Producer) onLongClick, onItemClicked, 239), 10.0F, 10.0F);
         VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
         // The row node is emitted by hand. startReusableNode runs first, then createNode on first
         // insertion or useNode when recomposing, and then the measure policy, composition locals,
         // key hash and modifier are pushed in that order. The node must exist before any update
         // applies to it, and the end(true) after the trailing mark closes it.
         LayoutPolicy rowPolicy = RowColumnLayout.rowMeasurePolicy(Dispatchers3.START, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentCompositionLocalMap();
         Modifier2 materialized = MathUtils.materializeModifier(composer, clickable);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         AppUtils2.update(GoogleAuthHelper.SET_MEASURE_POLICY, composer, rowPolicy);
         AppUtils2.update(GoogleAuthHelper.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         AppUtils2.update(GoogleAuthHelper.SET_KEY_HASH, composer, keyHashValue);
         AppUtils2.finishUpdate(composer);
         AppUtils2.update(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
         // Both icons are drawn at size 28. Folders get the muted tint and files the accent tint.
         Painter icon = PainterHelper.rememberPainter(enabled ? (DrawableResource) IconSet.folderIcon.getValue() : (DrawableResource) IconSet.fileIcon.getValue(), composer, 0);
         long tint = enabled ? ReaderPrefs.mutedColor() : ReaderPrefs.getAccentColor();
         LabelComposables.ShowLabel(icon, null, RectFactory.size(modifierRoot, 28.0F), tint, composer, 440);
         long fontSize = TextUnits.sp(15);
         long textColor = ReaderPrefs.getOnSurfaceColor();
         FontWeight weight = FontWeight.MEDIUM;
         TextStyle style;
         // Both branches open and close a replace group, so the slot layout stays balanced. The
         // modern style uses the fixed bodyTextStyle, while the classic style takes whatever style
         // LOCAL_STYLE provides at this point in the tree.
         if (altTheme) {
            composer.startReplaceGroup(867263767);
            composer.end(false);
            style = AppComposables.bodyTextStyle;
         } else {
            composer.startReplaceGroup(867264787);
            style = (TextStyle) composer.consume(TextComposables.LOCAL_STYLE);
            composer.end(false);
         }
         // A weight of 1 lets the label take all the width the icon and mark leave, and its start
         // padding of 12 separates it from the icon. The low bits of dirty pass on the label's own
         // change information.
         Text.StyledText(label, PaddingModifier.paddingEach(new WeightModifier(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14), textColor, null, fontSize, null, weight, null, 0L, null,
               null, 0L, 2, false, 1, 0, null, style, composer, dirty & 0xe | 0x186000, 24960, 110504);
         // The mark appears only for selected rows. The empty replace group in the other branch
         // keeps the group structure the same whether or not the mark is shown.
         if (selected) {
            composer.startReplaceGroup(1115608634);
            Painter mark = PainterHelper.rememberPainter(startWithIcon ? (DrawableResource) IconSet.checkedIcon.getValue() : (DrawableResource) IconResources.uncheckedIcon.getValue(), composer, 0);
            long markTint = ReaderPrefs.getAccentColor();
            LabelComposables.ShowLabel(mark, null, RectFactory.size(modifierRoot, 22.0F), markTint, composer, 440);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1115952982);
            composer.end(false);
         }
         // Closes the row node opened by startReusableNode above.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new ListRowUpdate(label, value, selected, startWithIcon, endWithIcon, enabled, onItemClicked, onItemSecondaryClicked, changed));
      }
   }

   /**
    * Renders one folder as a lazy grid. The folder and its options form a FolderQuery. A cached
    * listing for that query is shown at once, while a remembered FolderLoadTask produces the
    * current one through produceStateTwoKeys. The listing is then expanded with the children of
    * open folders, filtered by searchText, and laid out with a column count taken from
    * folderDisplay. There are three exits (a spinner, an empty-root panel, the grid), and each
    * ends the restart group and registers its own restart lambda.
    */
   public static final void FolderGrid(BookRepository2 bookRepository, FileEntry2 folder, LazyListState activity, int refreshTick, SortMode sortMode, boolean showHiddenItems, ShelfStyle folderDisplay, int selectedLine, boolean showAllFormatsInFolders, boolean sortAscending,
         boolean expandFoldersInFolders, Set openPathsInFolder, Callback1 onFolderSelected, InsetValues contentPadding, String searchText, Set selectedBooks, Callback1 onBookSingleTapped, Set openBooks, Callback1 onBookSelectionToggled, Callback1 onBookMenuAction, Callback1 onActionClick,
         Callback1 onAttachFolder, Composer composer, int changed) {
      // The node-update keys are read into locals once because both early-exit branches below emit
      // nodes with them.
      ComposeModifierKey setKeyHash = GoogleAuthHelper.SET_KEY_HASH;
      ComposeModifierKey setLocals = GoogleAuthHelper.SET_LOCALS;
      ComposeModifierKey setMeasurePolicy = GoogleAuthHelper.SET_MEASURE_POLICY;
      BoxAlignment center = Alignments.CENTER;
      composer.startRestartGroup(584098872);
      boolean repositoryChanged = composer.changedInstance(bookRepository);
      // Default column count, kept as is for the display style with ordinal 1.
      int columns = 2;
      int dirtyStart = changed | (repositoryChanged ? 4 : 2) | (composer.changed(folder) ? 32 : 16) | (composer.changed(activity) ? 256 : 128) | (composer.changedInt(refreshTick) ? 2048 : 1024);
      // sortMode and folderDisplay are compared by ordinal, so swapping one enum constant for
      // another counts as a change.
      int dirtySort = dirtyStart | (composer.changedInt(sortMode.ordinal()) ? 16384 : 8192);
      int dirty = dirtySort | (composer.changedBoolean(showHiddenItems) ? 131072 : 65536) | (composer.changedInt(folderDisplay.ordinal()) ? 1048576 : 524288)
            | (composer.changedInt(selectedLine) ? 8388608 : 4194304) | (composer.changedBoolean(showAllFormatsInFolders) ? 67108864 : 33554432) | (composer.changedBoolean(sortAscending) ? 536870912 : 268435456);
      int dirtyMiddle = 0x6180180 | (composer.changedBoolean(expandFoldersInFolders) ? 4 : 2) | (composer.changed(openPathsInFolder) ? 32 : 16) | (composer.changed(contentPadding) ? 2048 : 1024)
            | (composer.changed(searchText) ? 16384 : 8192) | (composer.changed(selectedBooks) ? 131072 : 65536) | (composer.changed(openBooks) ? 8388608 : 4194304)
            | (composer.changedInstance(onBookMenuAction) ? 536870912 : 268435456);
      int dirtyEnd = 6 | (composer.changedInstance(onAttachFolder) ? 32 : 16);
      FolderGridRestart restart;
      ScopeUpdateScope restartScope;
      // The body runs when shouldExecute allows it given all three dirty words. When skipped, the
      // grid composed last time stays in place and only the restart scope is refreshed.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyMiddle & 0x12492493) != 306783378 || (dirtyEnd & 0x13) != 18)) {
         // refreshTick is part of the key, so bumping it yields a query unequal to the last one.
         // That gives both a different cache key and a restart of the loader. selectedLine stays
         // out of the query and is handled as a separate key.
         FolderQuery query = new FolderQuery(folder.path, sortMode, showHiddenItems, refreshTick, showAllFormatsInFolders, sortAscending, expandFoldersInFolders);
         boolean queryChanged = composer.changed(query);
         int lineBits = dirty & 0x1c00000;
         // The loading flag is recreated when the query changes or the selectedLine slot holds its
         // changed bit. The non-short-circuit | evaluates both sides.
         boolean loadingKeyChanged = queryChanged | lineBits == 8388608;
         Object rememberedLoading = composer.rememberedValue();
         Object empty = CoroutineMarkers.EMPTY;
         if (loadingKeyChanged || rememberedLoading == empty) {
            Pair2 previous = DiskCache.cachedListing(query);
            // Loading starts as false only when the cache already holds this query with a second
            // value equal to selectedLine. For example, a cached pair with second value 3 and
            // selectedLine 3 starts not loading, while selectedLine 4, or no cached pair at all,
            // starts loading.
            rememberedLoading = ResultKt.mutableStateOf(!(previous != null && ((Number) previous.second).intValue() == selectedLine));
            composer.updateRememberedValue(rememberedLoading);
         }
         StateHolder2 loading = (StateHolder2) rememberedLoading;
         // The cache is read again, outside the remembered flag, so the initial listing reflects
         // the cache on every composition. Without an entry, the grid starts from a listing with
         // no entries and no children.
         Pair2 cached = DiskCache.cachedListing(query);
         Map emptyMap = java.util.Collections.emptyMap();
         EmptyList emptyList = EmptyList.INSTANCE;
         FolderListing initial;
         // The assignment inside the condition also covers a cached pair whose first value is
         // null, which falls back to the empty listing as well.
         if (cached == null || (initial = (FolderListing) cached.first) == null) {
            initial = new FolderListing(emptyList, emptyMap);
         }
         Integer lineKey = selectedLine;
         // The loader is rebuilt when anything it captured that shapes the result changes: the
         // query, selectedLine, the loading state object, the folder, sort direction and mode, and
         // the hidden, show-all and expand flags. Otherwise a remembered loader would keep working
         // with the values it was built with.
         boolean loaderChanged = composer.changed(query) | lineBits == 8388608 | composer.changed(loading);
         int folderBits = dirty & 0x70;
         boolean loaderKeysChanged = loaderChanged | folderBits == 32 | (dirty & 0x70000000) == 536870912 | (dirty & 0xe000) == 16384
               | (dirty & 0x70000) == 131072 | (0xe000000 & dirty) == 67108864 | (dirtyMiddle & 0xe) == 4;
         Object rememberedLoader = composer.rememberedValue();
         Object loader;
         if (!loaderKeysChanged && rememberedLoader != empty) {
            loader = rememberedLoader;
         } else {
            loader = new FolderLoadTask(query, selectedLine, loading, folder, sortAscending, sortMode, showHiddenItems, showAllFormatsInFolders, expandFoldersInFolders, null);
            composer.updateRememberedValue(loader);
         }
         // produceStateTwoKeys starts from the initial listing and restarts the loader whenever
         // the query or selectedLine changes.
         State listing = StateProducers.produceStateTwoKeys(initial, query, lineKey, (kotlin.jvm.functions.Function2) loader, composer, dirty >> 15 & 0x380);
         boolean listingChanged = composer.changed((FolderListing) listing.getValue());
         int openPathsBits = dirtyMiddle & 0x70;
         boolean itemsKeyChanged = listingChanged | openPathsBits == 32;
         Object rememberedItems = composer.rememberedValue();
         if (itemsKeyChanged || rememberedItems == empty) {
            // With no open folders, the listing's own entries list is used directly.
            if (openPathsInFolder.isEmpty()) {
               rememberedItems = ((FolderListing) listing.getValue()).entries;
            } else {
               // Open folders are followed by their children
               Iterable entries = ((FolderListing) listing.getValue()).entries;
               // For example, entries [A, B] with A open and children of A listed as [a1, a2] give
               // [A, a1, a2, B]. An open folder with no children entry gives just [A]. Only one
               // level is expanded, since children are appended without checking whether they are
               // open themselves.
               ArrayList expanded = new ArrayList<>();
               rememberedItems = expanded;
               for (FileEntry2 entry : (Iterable<FileEntry2>) entries) {
                  List part;
                  if (openPathsInFolder.contains(entry.path)) {
                     List head = WidgetUtils.listOfSingle(entry);
                     List children = (List) ((FolderListing) listing.getValue()).children.get(entry.path);
                     if (children == null) {
                        children = emptyList;
                     }
                     part = CollectionUtils.plus(head, children);
                  } else {
                     part = WidgetUtils.listOfSingle(entry);
                  }
                  kotlin.collections.CollectionsKt.addAll(expanded, (Iterable) part);
               }
            }
            // The result is remembered against the listing and openPathsInFolder, so it is rebuilt
            // only when either of them changes.
            composer.updateRememberedValue(rememberedItems);
         }
         List allItems = (List) rememberedItems;
         boolean allItemsChanged = composer.changed(allItems);
         int searchBits = dirtyMiddle & 0xe000;
         boolean filterKeyChanged = allItemsChanged | searchBits == 16384;
         Object rememberedFiltered = composer.rememberedValue();
         if (filterKeyChanged || rememberedFiltered == empty) {
            // Surrounding whitespace is trimmed, and an empty or all-whitespace query shows every
            // item. Filtering runs after expansion, so children of open folders are searched too,
            // and a child can match while its parent folder is filtered out.
            String trimmed = StringUtils.trim(searchText).toString();
            if (trimmed.length() == 0) {
               rememberedFiltered = allItems;
            } else {
               ArrayList matches = new ArrayList<>();
               rememberedFiltered = matches;
               Iterator iterator = allItems.iterator();
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  // Matching looks at the entry name only, and the path plays no part.
                  if (StringUtils.contains(((FileEntry2) item).name, trimmed, true)) {
                     matches.add(item);
                  }
               }
            }
            composer.updateRememberedValue(rememberedFiltered);
         }
         List items = (List) rememberedFiltered;
         // Ordinal 0 forces a single column, ordinal 1 keeps the default 2, and any other style
         // takes GridColumns.columnCount. Every branch still opens a replace group, so the group
         // structure matches across styles.
         int ordinal = folderDisplay.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               composer.startReplaceGroup(-1321578106);
               columns = GridColumns.columnCount(composer);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1980733417);
               composer.end(false);
            }
         } else {
            composer.startReplaceGroup(1980701672);
            composer.end(false);
            columns = 1;
         }
         boolean itemsChanged = composer.changed(items);
         Object rememberedBreaks = composer.rememberedValue();
         // rowBreaks is re-remembered as SuspendMarker.INSTANCE whenever items change. The filler
         // computation below reads it as the set of positions where a run of files ends, and the
         // grid builder receives it as well.
         if (itemsChanged || rememberedBreaks == empty) {
            rememberedBreaks = SuspendMarker.INSTANCE;
            composer.updateRememberedValue(rememberedBreaks);
         }
         Set rowBreaks = (Set) rememberedBreaks;
         boolean isLoading = (Boolean) loading.getValue();
         NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
         ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
         // The spinner appears only while loading with nothing to show. A cached list stays
         // visible during a reload instead.
         if (isLoading && items.isEmpty()) {
            composer.startReplaceGroup(1981003830);
            Modifier2 boxModifier = PaddingModifier.paddingValues(RectFactory.fillMaxSize(modifierRoot, 1.0F), contentPadding);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = MathUtils.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            AppUtils2.update(setMeasurePolicy, composer, boxPolicy);
            AppUtils2.update(setLocals, composer, locals);
            NodeUpdates.setKeyHash(keyHash, composer, setKeyHash, composer);
            AppUtils2.update(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
            ProgressIndicator.Circular(null, ReaderPrefs.getAccentColor(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.end(true);
            composer.end(false);
            // This early exit closes the box node and the replace group itself, then ends the
            // restart group and registers restart variant 0 before returning. It has to do this
            // because the normal ending at the bottom is skipped. Both returns leave the same way
            // whether or not a scope came back.
            restartScope = composer.endRestartGroup();
            if (restartScope != null) {
               restart = new FolderGridRestart(bookRepository, folder, activity, refreshTick, sortMode, showHiddenItems, folderDisplay, selectedLine, showAllFormatsInFolders, sortAscending, expandFoldersInFolders, openPathsInFolder, onFolderSelected, contentPadding, searchText, selectedBooks, onBookSingleTapped, openBooks, onBookSelectionToggled, onBookMenuAction, onActionClick,
                     onAttachFolder, changed, (byte) 0);
               restartScope.updateScope(restart);
               return;
            }
            return;
         }
         composer.startReplaceGroup(1981238314);
         composer.end(false);
         // The test uses allItems, before the search filter, so a search that matches nothing
         // inside the root shows the empty grid rather than the add-folder message.
         if (ObjectUtils.areEqual(folder.path, "librera:attached") && allItems.isEmpty()) {
            composer.startReplaceGroup(1981308002);
            // Only contentPadding.top is applied to the message column, and the column fills the
            // whole size.
            Modifier2 columnModifier = PaddingModifier.paddingEach(RectFactory.fillMaxSize(modifierRoot, 1.0F), 0.0F, contentPadding.top, 0.0F, 0.0F, 13);
            ColumnLayoutPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Dispatchers3.TOP, Alignments.CENTER_HORIZONTALLY, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = MathUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            AppUtils2.update(setMeasurePolicy, composer, columnPolicy);
            AppUtils2.update(setLocals, composer, locals);
            NodeUpdates.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeModifierKey setModifier = GoogleAuthHelper.SET_MODIFIER;
            AppUtils2.update(setModifier, composer, materialized);
            // Title and body text are looked up as localized strings, and the "folders" string is
            // passed through as given.
            EmptyStates.Message(ComposeSupport.getLocalizedString((StringRes) Strings.attachedEmptyTitle.getValue(), composer, 0), ComposeSupport.getLocalizedString((StringRes) Strings.attachedEmptyText.getValue(), composer, 0), "folders", null,
                  composer, 384);
            // The panel fills the width and, through weight 1, takes the height left in the column
            // under the message.
            Modifier2 panelModifier = RectFactory.fillMaxWidth(modifierRoot, 1.0F).then(new WeightModifier(1.0F, true));
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals panelLocals = composer.currentCompositionLocalMap();
            Modifier2 panelMaterialized = MathUtils.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            AppUtils2.update(setMeasurePolicy, composer, boxPolicy);
            AppUtils2.update(setLocals, composer, panelLocals);
            NodeUpdates.setKeyHash(panelKeyHash, composer, setKeyHash, composer);
            AppUtils2.update(setModifier, composer, panelMaterialized);
            // dirtyEnd & 0x70 forwards the change bits of onAttachFolder, which is the only
            // parameter the panel receives here.
            BrowserDialogs.AddFolderPanel(null, onAttachFolder, null, composer, dirtyEnd & 0x70, 5);
            // Closes in reverse order: the panel box, the column node, then the replace group.
            composer.end(true);
            composer.end(true);
            composer.end(false);
            // Same exit pattern as the spinner branch, registering restart variant 1.
            restartScope = composer.endRestartGroup();
            if (restartScope != null) {
               restart = new FolderGridRestart(bookRepository, folder, activity, refreshTick, sortMode, showHiddenItems, folderDisplay, selectedLine, showAllFormatsInFolders, sortAscending, expandFoldersInFolders, openPathsInFolder, onFolderSelected, contentPadding, searchText, selectedBooks, onBookSingleTapped, openBooks, onBookSelectionToggled, onBookMenuAction, onActionClick,
                     onAttachFolder, changed, (byte) 1);
               restartScope.updateScope(restart);
               return;
            }
            return;
         }
         composer.startReplaceGroup(1981746218);
         int index = 0;
         composer.end(false);
         // Filler cells are computed only for the BOOKSHELF style, and other styles get an empty
         // map.
         boolean bookshelf = folderDisplay == ShelfStyle.BOOKSHELF;
         boolean fillersKeyChanged = composer.changed(items) | composer.changed(rowBreaks) | composer.changedInt(columns) | composer.changedBoolean(bookshelf);
         Object rememberedFillers = composer.rememberedValue();
         if (fillersKeyChanged || rememberedFillers == empty) {
            if (!bookshelf) {
               rememberedFillers = emptyMap;
            } else {
               // Number of empty cells needed to complete the last row of each run of files
               HashMap fillerMap = new HashMap<>();
               // Example with 3 columns: a run of 4 files needs (3 - 4 % 3) % 3 = 2 fillers,
               // stored under the position of the run's last item. A run of 3 gives (3 - 0) % 3 =
               // 0 and stores nothing. Directories are not counted. A run closes at the last item,
               // just before a directory, or at a position in rowBreaks.
               rememberedFillers = fillerMap;
               Iterator iterator = items.iterator();
               int filesInRun = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     WidgetUtils.throwIndexOverflow();
                     throw null;
                  }
                  if (!((FileEntry2) item).isDirectory) {
                     filesInRun++;
                  }
                  // items.get(nextIndex) is evaluated only when the current position is not the
                  // last, because of ||, so it cannot read past the end. A run that closes with no
                  // files counted adds nothing.
                  if ((index == items.size() - 1 || ((FileEntry2) items.get(nextIndex)).isDirectory || rowBreaks.contains(index)) && filesInRun > 0) {
                     // The outer % columns turns a full row (remainder 0) into zero fillers
                     // instead of a whole empty row.
                     int fill = (columns - filesInRun % columns) % columns;
                     if (fill > 0) {
                        fillerMap.put(index, fill);
                     }
                     filesInRun = 0;
                  }
                  index = nextIndex;
               }
            }
            composer.updateRememberedValue(rememberedFillers);
         }
         Map fillers = (Map) rememberedFillers;
         // The layout always uses a fixed column count, so display ordinal 0 becomes a one-column
         // grid.
         FixedColumns gridColumns = new FixedColumns(columns);
         // The scrollbar reads the same state object the grid scrolls with, named activity here.
         Modifier2 gridModifier = Scrollbars.gridScrollbar(RectFactory.fillMaxSize(modifierRoot, 1.0F), activity, null);
         // The content builder is rebuilt when any captured input differs, from search text and
         // items through callbacks to the filler map. The non-short-circuit | evaluates every
         // comparison, so each slot records its current value for the next run.
         boolean contentChanged = searchBits == 16384 | composer.changedInstance(items) | openPathsBits == 32 | (dirtyMiddle & 0x1c00000) == 8388608
               | (dirtyMiddle & 0x70000000) == 536870912 | lineBits == 8388608 | ((dirty & 0xe) == 4 || composer.changedInstance(bookRepository))
               | (dirtyMiddle & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | composer.changedBoolean(bookshelf) | composer.changedInstance(fillers) | composer.changedInstance(rowBreaks)
               | folderBits == 32 | (dirtyEnd & 0x70) == 32;
         Object content = composer.rememberedValue();
         if (contentChanged || content == empty) {
            // GridContentBuilder receives every value the cells need and becomes the grid's
            // content callback.
            GridContentBuilder builder = new GridContentBuilder(searchText, items, folder, fillers, rowBreaks, openPathsInFolder, openBooks, onBookSelectionToggled, onFolderSelected, onBookMenuAction, selectedLine, bookRepository, selectedBooks, onBookSingleTapped, onActionClick, folderDisplay, bookshelf, onAttachFolder);
            composer.updateRememberedValue(builder);
            content = builder;
         }
         // The grid scrolls through activity and pads its content by contentPadding.
         LazyGrids.LazyVerticalGrid(gridColumns, gridModifier, activity, contentPadding, null, null, null, false, null, (Callback1) content, composer, dirty & 0x380 | dirtyMiddle & 0x1c00, 1008);
      } else {
         composer.skipToGroupEnd();
      }
      // Normal exit, also reached when the body was skipped. It registers restart variant 2.
      restartScope = composer.endRestartGroup();
      if (restartScope == null) {
         return;
      }
      restart = new FolderGridRestart(bookRepository, folder, activity, refreshTick, sortMode, showHiddenItems, folderDisplay, selectedLine, showAllFormatsInFolders, sortAscending, expandFoldersInFolders, openPathsInFolder, onFolderSelected, contentPadding, searchText, selectedBooks, onBookSingleTapped, openBooks, onBookSelectionToggled, onBookMenuAction, onActionClick, onAttachFolder, changed,
            (byte) 2);
      restartScope.updateScope(restart);
   }

   /**
    * Action strip for a set of selected items. Star and tag buttons run SelectionActionLambda
    * variants over the whole set. Up and down buttons, shown only when the navigation preference
    * is on and the position allows it, run NavigateActionLambda. A more button opens a dropdown
    * that receives the same flags and callbacks. An effect keyed on contentAllItems runs a
    * SuspendTaskRunner with the set and a position state that resets to -1 for every new set.
    */
   public static final void SelectionBar(Set contentAllItems, BookRepository2 bookRepository, CoroutineScope coroutineScope, Producer onLoadAll, Producer onLoadSelected, Composer composer, int changed) {
      composer.startRestartGroup(577656314);
      int dirty = changed | (composer.changed(contentAllItems) ? 4 : 2) | (composer.changedInstance(bookRepository) ? 32 : 16) | (composer.changed(coroutineScope) ? 256 : 128) | (composer.changedInstance(onLoadAll) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         Object rememberedMenu = composer.rememberedValue();
         Object empty = CoroutineMarkers.EMPTY;
         // The menu flag is remembered once and starts closed. The open and dismiss handlers below
         // capture this same state object.
         if (rememberedMenu == empty) {
            rememberedMenu = ResultKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedMenu);
         }
         StateHolder2 menuExpanded = (StateHolder2) rememberedMenu;
         boolean navigation = PreferenceHolder.showNavigation();
         int itemsBits = dirty & 0xe;
         boolean itemsChanged = itemsBits == 4;
         Object rememberedIndex = composer.rememberedValue();
         // A new contentAllItems resets the position to -1, which both navigation flags below
         // treat as no current item.
         if (itemsChanged || rememberedIndex == empty) {
            rememberedIndex = ResultKt.mutableStateOf(-1);
            composer.updateRememberedValue(rememberedIndex);
         }
         MutableState selectedIndex = (StateHolder2) rememberedIndex;
         boolean indexKeyChanged = composer.changed(selectedIndex) | itemsBits == 4;
         Object indexEffect = composer.rememberedValue();
         if (indexKeyChanged || indexEffect == empty) {
            // The effect is rebuilt with the set and the position state, and because
            // LaunchedEffect is keyed on contentAllItems, a new set cancels the previous run and
            // starts another.
            indexEffect = new SuspendTaskRunner(contentAllItems, selectedIndex, null, (byte) 5);
            composer.updateRememberedValue(indexEffect);
         }
         ComposableLambda.LaunchedEffect((kotlin.jvm.functions.Function2) indexEffect, composer, contentAllItems);
         boolean hasPrevious;
         // With navigation on, the up button appears only from position 1 onward. Positions 0 and
         // -1 hide it.
         if (navigation && ((Number) selectedIndex.getValue()).intValue() > 0) {
            hasPrevious = true;
         } else {
            hasPrevious = false;
         }
         boolean hasCurrent;
         // hasCurrent needs 0 <= position < size. With 5 items, -1 and 5 give false while 0 and 4
         // give true. With navigation off it is false regardless.
         if (navigation) {
            int size = contentAllItems.size();
            int current = ((Number) selectedIndex.getValue()).intValue();
            if (current >= 0 && current < size) {
               hasCurrent = true;
            } else {
               hasCurrent = false;
            }
         } else {
            hasCurrent = false;
         }
         DrawableResource starIcon = (DrawableResource) IconSet.starIcon.getValue();
         int scopeBits = dirty & 0x380;
         int repositoryBits = dirty & 0x70;
         // Both item actions are rebuilt when the scope, the item set or the repository changes.
         // The trailing byte selects the variant: 3 for the star button and 0 for the tag button.
         boolean firstActionChanged = scopeBits == 256 | itemsBits == 4 | (repositoryBits == 32 || composer.changedInstance(bookRepository));
         Object firstAction = composer.rememberedValue();
         if (firstActionChanged || firstAction == empty) {
            firstAction = new SelectionActionLambda(bookRepository, coroutineScope, menuExpanded, contentAllItems, onLoadSelected, (byte) 3);
            composer.updateRememberedValue(firstAction);
         }
         IconButtons.IconButton(starIcon, null, (Producer) firstAction, composer, 0, 6);
         DrawableResource tagIcon = (DrawableResource) IconSet.tagIcon.getValue();
         boolean secondActionChanged = scopeBits == 256 | itemsBits == 4 | (repositoryBits == 32 || composer.changedInstance(bookRepository));
         Object secondAction = composer.rememberedValue();
         if (secondActionChanged || secondAction == empty) {
            secondAction = new SelectionActionLambda(bookRepository, coroutineScope, menuExpanded, contentAllItems, onLoadSelected, (byte) 0);
            composer.updateRememberedValue(secondAction);
         }
         IconButtons.IconButton(tagIcon, null, (Producer) secondAction, composer, 0, 6);
         // Each conditional button sits in a replace group whose key depends on the branch, and
         // the single end(false) after the if closes whichever group was opened.
         if (hasPrevious) {
            composer.startReplaceGroup(1076980137);
            DrawableResource upIcon = (DrawableResource) IconSet.upIcon.getValue();
            // Navigation actions also capture onLoadAll, so its slot of dirty is part of the
            // rebuild check. Variant 0 serves the up button and variant 1 the down button.
            boolean navChanged = scopeBits == 256 | itemsBits == 4 | (dirty & 0x1c00) == 2048;
            Object navAction = composer.rememberedValue();
            if (navChanged || navAction == empty) {
               navAction = new NavigateActionLambda(coroutineScope, menuExpanded, onLoadAll, onLoadSelected, contentAllItems, (byte) 0);
               composer.updateRememberedValue(navAction);
            }
            IconButtons.IconButton(upIcon, null, (Producer) navAction, composer, 0, 6);
         } else {
            composer.startReplaceGroup(-973278200);
         }
         composer.end(false);
         if (hasCurrent) {
            composer.startReplaceGroup(1076983337);
            DrawableResource downIcon = (DrawableResource) IconSet.downIcon.getValue();
            boolean navChanged = scopeBits == 256 | itemsBits == 4 | (dirty & 0x1c00) == 2048;
            Object navAction = composer.rememberedValue();
            if (navChanged || navAction == empty) {
               navAction = new NavigateActionLambda(coroutineScope, menuExpanded, onLoadAll, onLoadSelected, contentAllItems, (byte) 1);
               composer.updateRememberedValue(navAction);
            }
            IconButtons.IconButton(downIcon, null, (Producer) navAction, composer, 0, 6);
         } else {
            composer.startReplaceGroup(-973179000);
         }
         composer.end(false);
         // An empty group that keeps the slot layout of this function the same on every run.
         composer.startReplaceGroup(-971995544);
         composer.end(false);
         // The more button and its dropdown share one box, so the menu is placed relative to the
         // button.
         MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentCompositionLocalMap();
         Modifier2 materialized = MathUtils.materializeModifier(composer, ModifierRoot.INSTANCE);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         AppUtils2.update(GoogleAuthHelper.SET_MEASURE_POLICY, composer, boxPolicy);
         AppUtils2.update(GoogleAuthHelper.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         AppUtils2.update(GoogleAuthHelper.SET_KEY_HASH, composer, keyHashValue);
         AppUtils2.finishUpdate(composer);
         AppUtils2.update(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
         DrawableResource moreIcon = (DrawableResource) IconSet.moreIcon.getValue();
         Object openMenu = composer.rememberedValue();
         // The open and dismiss handlers are remembered once because they capture only
         // menuExpanded, whose state object stays the same across recompositions.
         if (openMenu == empty) {
            openMenu = new GradientLambda(menuExpanded, (byte) 2, false);
            composer.updateRememberedValue(openMenu);
         }
         IconButtons.IconButton(moreIcon, null, (Producer) openMenu, composer, 3072, 6);
         boolean expanded = (Boolean) menuExpanded.getValue();
         Object dismissMenu = composer.rememberedValue();
         if (dismissMenu == empty) {
            dismissMenu = new GradientLambda(menuExpanded, (byte) 1, false);
            composer.updateRememberedValue(dismissMenu);
         }
         UiDefaults.DropdownMenu(expanded, (Producer) dismissMenu, ComposableLambda.rememberLambda(-1433826653, new SelectionMenuContent(coroutineScope, contentAllItems, bookRepository, onLoadSelected, hasPrevious, onLoadAll, hasCurrent, menuExpanded), composer), composer, 432);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new CapturingLambda(contentAllItems, bookRepository, coroutineScope, onLoadAll, onLoadSelected, changed));
      }
   }

   /**
    * The menu closes synchronously before the coroutine starts, so it disappears at once rather
    * than after the work. The launched body receives items, onDone, the repository and action.
    */
   public static final void hideMenuAndRun(CoroutineScope coroutineScope, StateHolder2 menuExpanded, Set items, Producer onDone, BookRepository2 bookRepository, Callback2 action) {
      menuExpanded.setValue(Boolean.FALSE);
      AppUtils2.launch(coroutineScope, null, null, new HideAndRunBody(items, onDone, bookRepository, action, null, (byte) 0), 3);
   }

   /**
    * Same ordering as hideMenuAndRun: the menu is closed first, then the body is launched with
    * both load callbacks, the items and the loadAll flag.
    */
   public static final void hideMenuAndLoad(CoroutineScope coroutineScope, StateHolder2 menuExpanded, Producer onLoadAll, Producer onLoadSelected, Set items, boolean loadAll) {
      menuExpanded.setValue(Boolean.FALSE);
      AppUtils2.launch(coroutineScope, null, null, new HideAndLaunchBody(onLoadAll, onLoadSelected, items, loadAll, null), 3);
   }

   /**
    * Top-level browser screen. It keeps screen-wide values in remembered state: sort mode and
    * direction, display style, visibility and expansion flags and open paths from preferences,
    * plus book and folder selections, a refreshing flag and three pending sets that open dialogs.
    * The breadcrumb path is restored from "browsePath", and the pager starts at its last page.
    * Keyed effects tie path, pager page, page counter and refreshCounter together. The layout is a
    * box holding the pager and bottom-aligned bars, followed by any dialogs whose sets are
    * non-empty.
    */
   public static final void BrowserScreen(Producer contentPadding, Composer composer, int changed) {
      composer.startRestartGroup(818054012);
      int dirty = changed | (composer.changedInstance(contentPadding) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Object rememberedSort = composer.rememberedValue();
         Object empty = CoroutineMarkers.EMPTY;
         if (rememberedSort == empty) {
            // AppSettings.settings must be set before the first composition, because a null value
            // throws through throwUninitializedProperty. The same check repeats for every
            // preference read below.
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
               ObjectUtils.throwUninitializedProperty("sp");
               throw null;
            }
            int sort = prefs.getInt("sortByBrowse", 1);
            // For example, a stored 1 (also the default) gives DATE, 2 gives SIZE, and 0 or any
            // other number gives FILE_NAME.
            rememberedSort = ResultKt.mutableStateOf(sort != 1 ? sort != 2 ? SortMode.FILE_NAME : SortMode.SIZE : SortMode.DATE);
            composer.updateRememberedValue(rememberedSort);
         }
         StateHolder2 sortMode = (StateHolder2) rememberedSort;
         Object rememberedAsc = composer.rememberedValue();
         if (rememberedAsc == empty) {
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
               ObjectUtils.throwUninitializedProperty("sp");
               throw null;
            }
            // The ascending flag defaults to false, and like the sort mode it is read only on
            // first composition.
            rememberedAsc = ResultKt.mutableStateOf(prefs.getBoolean("sortByBrowseAsc", false));
            composer.updateRememberedValue(rememberedAsc);
         }
         StateHolder2 sortAscending = (StateHolder2) rememberedAsc;
         boolean themeChanged = composer.changedBoolean(Platform.isModernStyle());
         Object rememberedDisplay = composer.rememberedValue();
         // The display style is the only preference re-read when the theme flag changes.
         // "folderDisplay" falls back to the "display" key and then to 1, with TWO_COLUMNS (the
         // two-column list) as the fallback style.
         if (themeChanged || rememberedDisplay == empty) {
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
               ObjectUtils.throwUninitializedProperty("sp");
               throw null;
            }
            rememberedDisplay = ResultKt.mutableStateOf(EnumUtils.byOrdinal(prefs.getInt("folderDisplay", prefs.getInt("display", 1)), ShelfStyle.TWO_COLUMNS));
            composer.updateRememberedValue(rememberedDisplay);
         }
         StateHolder2 folderDisplay = (StateHolder2) rememberedDisplay;
         Object rememberedShowAll = composer.rememberedValue();
         if (rememberedShowAll == empty) {
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
               ObjectUtils.throwUninitializedProperty("sp");
               throw null;
            }
            rememberedShowAll = ResultKt.mutableStateOf(prefs.getBoolean("showAllFolders", false));
            composer.updateRememberedValue(rememberedShowAll);
         }
         StateHolder2 showAllFolders = (StateHolder2) rememberedShowAll;
         Object rememberedHidden = composer.rememberedValue();
         if (rememberedHidden == empty) {
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
               ObjectUtils.throwUninitializedProperty("sp");
               throw null;
            }
            rememberedHidden = ResultKt.mutableStateOf(prefs.getBoolean("showHidden", false));
            composer.updateRememberedValue(rememberedHidden);
         }
         StateHolder2 showHidden = (StateHolder2) rememberedHidden;
         Object rememberedExpand = composer.rememberedValue();
         if (rememberedExpand == empty) {
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
               ObjectUtils.throwUninitializedProperty("sp");
               throw null;
            }
            // Defaults: show all folders is off, hidden entries are off and expand folders is on.
            // Each flag is read once and then lives in remembered state.
            rememberedExpand = ResultKt.mutableStateOf(prefs.getBoolean("expandFolders", true));
            composer.updateRememberedValue(rememberedExpand);
         }
         StateHolder2 expandFolders = (StateHolder2) rememberedExpand;
         Object rememberedOpen = composer.rememberedValue();
         if (rememberedOpen == empty) {
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
               ObjectUtils.throwUninitializedProperty("sp");
               throw null;
            }
            // "browseOpen" holds one path per line. Blank lines are dropped, and the LinkedHashSet
            // removes repeats while keeping the first order, so "a\n\nb\na" restores {a, b}. A
            // null string is treated as empty.
            String saved = prefs.getString("browseOpen", "");
            Iterable lines = StringUtils.split(saved == null ? "" : saved, new String[]{"\n"});
            Collection paths = new LinkedHashSet<>();
            for (Object line : lines) {
               if (!StringUtils.isBlank((String) line)) {
                  paths.add(line);
               }
            }
            rememberedOpen = ResultKt.mutableStateOf(paths);
            composer.updateRememberedValue(rememberedOpen);
         }
         StateHolder2 openPaths = (StateHolder2) rememberedOpen;
         Set openPathsValue = (Set) openPaths.getValue();
         Object saveOpenPaths = composer.rememberedValue();
         if (saveOpenPaths == empty) {
            // The effect is keyed on the current set value, so it restarts whenever openPaths is
            // assigned a different set.
            saveOpenPaths = new SetLoadLambda(openPaths, null, (byte) 1);
            composer.updateRememberedValue(saveOpenPaths);
         }
         ComposableLambda.LaunchedEffect((kotlin.jvm.functions.Function2) saveOpenPaths, composer, openPathsValue);
         Boolean expandValue = (Boolean) expandFolders.getValue();
         Object expandEffect = composer.rememberedValue();
         if (expandEffect == empty) {
            expandEffect = new ToggleLoadLambda(expandFolders, openPaths, null, (byte) 1);
            composer.updateRememberedValue(expandEffect);
         }
         // Keyed on the expandFolders value. The effect also receives the openPaths state.
         ComposableLambda.LaunchedEffect((kotlin.jvm.functions.Function2) expandEffect, composer, expandValue);
         Object rememberedSelected = composer.rememberedValue();
         // Both selections and the three pending sets start from the shared SuspendMarker.INSTANCE
         // set, the same value clearAndLaunch assigns when it clears a selection. Each dialog at
         // the end opens once its set is non-empty.
         SuspendMarker emptySet = SuspendMarker.INSTANCE;
         if (rememberedSelected == empty) {
            rememberedSelected = ResultKt.mutableStateOf(emptySet);
            composer.updateRememberedValue(rememberedSelected);
         }
         StateHolder2 selectedBooks = (StateHolder2) rememberedSelected;
         Object rememberedSelectedFolders = composer.rememberedValue();
         if (rememberedSelectedFolders == empty) {
            rememberedSelectedFolders = ResultKt.mutableStateOf(emptySet);
            composer.updateRememberedValue(rememberedSelectedFolders);
         }
         StateHolder2 selectedFolders = (StateHolder2) rememberedSelectedFolders;
         Object rememberedRefreshing = composer.rememberedValue();
         if (rememberedRefreshing == empty) {
            rememberedRefreshing = ResultKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedRefreshing);
         }
         StateHolder2 refreshing = (StateHolder2) rememberedRefreshing;
         Object rememberedDelete = composer.rememberedValue();
         if (rememberedDelete == empty) {
            rememberedDelete = ResultKt.mutableStateOf(emptySet);
            composer.updateRememberedValue(rememberedDelete);
         }
         StateHolder2 pendingDelete = (StateHolder2) rememberedDelete;
         Object rememberedOperation = composer.rememberedValue();
         if (rememberedOperation == empty) {
            rememberedOperation = ResultKt.mutableStateOf(emptySet);
            composer.updateRememberedValue(rememberedOperation);
         }
         StateHolder2 pendingOperation = (StateHolder2) rememberedOperation;
         Object rememberedInfo = composer.rememberedValue();
         if (rememberedInfo == empty) {
            rememberedInfo = ResultKt.mutableStateOf(emptySet);
            composer.updateRememberedValue(rememberedInfo);
         }
         StateHolder2 pendingInfo = (StateHolder2) rememberedInfo;
         Object rememberedRepository = composer.rememberedValue();
         if (rememberedRepository == empty) {
            // The repository instance is looked up once and kept for the lifetime of this
            // composition.
            rememberedRepository = BookRepository2.getInstance();
            composer.updateRememberedValue(rememberedRepository);
         }
         BookRepository2 repository = (BookRepository2) rememberedRepository;
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == empty) {
            // rememberCoroutineScope gives a scope tied to this composition, so coroutines
            // launched from it by the bars, menus and dialogs are cancelled when the screen leaves
            // composition.
            rememberedScope = ComposableLambda.rememberCoroutineScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         IndexHolder refreshCounter = DiskCache.refreshCounter;
         boolean repositoryChanged = composer.changedInstance(repository);
         Object pickedCallback = composer.rememberedValue();
         if (repositoryChanged || pickedCallback == empty) {
            // The picker callback is rebuilt only if the repository instance changes, and it
            // captures refreshCounter along with it.
            pickedCallback = new FolderPickedLambda(repository, refreshCounter, (byte) 0);
            composer.updateRememberedValue(pickedCallback);
         }
         Callback1 folderPicker = ResultLaunchers.rememberLauncher((Callback1) pickedCallback, composer, 0);
         Set selectedValue = (Set) selectedBooks.getValue();
         Integer refreshKey = refreshCounter.currentValue();
         boolean syncRepositoryChanged = composer.changedInstance(repository);
         Object selectionSync = composer.rememberedValue();
         if (syncRepositoryChanged || selectionSync == empty) {
            selectionSync = new SelectionSyncTask(repository, selectedBooks, refreshing, null);
            composer.updateRememberedValue(selectionSync);
         }
         // Runs again whenever the selected-book set or the refresh counter value changes. The
         // task also holds the refreshing flag.
         ComposableLambda.LaunchedEffectTwoKeys(selectedValue, refreshKey, (kotlin.jvm.functions.Function2) selectionSync, composer);
         LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(qy3.a);
         boolean ownerChanged = composer.changedInstance(lifecycleOwner);
         Object lifecycleObserver = composer.rememberedValue();
         if (ownerChanged || lifecycleObserver == empty) {
            lifecycleObserver = new ObserverLambda(lifecycleOwner, refreshCounter, (byte) 22);
            composer.updateRememberedValue(lifecycleObserver);
         }
         // Keyed on the lifecycle owner: a new owner disposes the old effect and builds
         // ObserverLambda again with refreshCounter.
         ComposableLambda.DisposableEffect(lifecycleOwner, (Callback1) lifecycleObserver, composer);
         Object rememberedPath = composer.rememberedValue();
         FileEntry2 attachedRoot = BrowserKt.ATTACHED_ROOT;
         if (rememberedPath == empty) {
            Preferences prefs = AppSettings.settings;
            if (prefs == null) {
               ObjectUtils.throwUninitializedProperty("sp");
               throw null;
            }
            // Each line of "browsePath" holds a path and a name separated by a tab. A line without
            // exactly two parts, or with a blank path, is dropped. Every restored entry is a
            // directory with zero size and date.
            String saved = prefs.getString("browsePath", "");
            Iterable lines = StringUtils.split(saved == null ? "" : saved, new String[]{"\n"});
            ArrayList entries = new ArrayList<>();
            List path = entries;
            for (String line : (Iterable<String>) lines) {
               List parts = StringUtils.split(line, new String[]{"\t"});
               FileEntry2 entry;
               if (parts.size() == 2 && !StringUtils.isBlank((CharSequence) parts.get(0))) {
                  entry = new FileEntry2((String) parts.get(0), (String) parts.get(1), true, 0L, 0L, 120);
               } else {
                  entry = null;
               }
               if (entry != null) {
                  entries.add(entry);
               }
            }
            FileEntry2 first = (FileEntry2) CollectionUtils.firstOrNull(path);
            // The restored path is kept only if its first entry has the attached root's path and
            // isValidPath accepts it. An empty or invalid saved value starts from [ATTACHED_ROOT],
            // so the path state always starts with at least one entry.
            rememberedPath = ResultKt.mutableStateOf(!ObjectUtils.areEqual(first != null ? first.path : null, attachedRoot.path) || !isValidPath(path) ? WidgetUtils.listOfSingle(attachedRoot) : path);
            composer.updateRememberedValue(rememberedPath);
         }
         StateHolder2 pathState = (StateHolder2) rememberedPath;
         // The pager opens on the deepest crumb. The clamp to 0 covers an empty path.
         int initialPage = WidgetUtils.lastIndex((List) pathState.getValue());
         if (initialPage < 0) {
            initialPage = 0;
         }
         Object pageCount = composer.rememberedValue();
         if (pageCount == empty) {
            // The page-count supplier reads pathState, so pager and path share one source. It is
            // remembered once because the state object itself stays the same.
            pageCount = new GradientLambda(pathState, (byte) 7, false);
            composer.updateRememberedValue(pageCount);
         }
         FileSystemUtils pagerState = Pagers.rememberPagerState(initialPage, (Producer) pageCount, composer, 384, 2);
         HashMap scrollPositions = DiskCache.scrollPositions;
         Object rememberedStart = composer.rememberedValue();
         // Remembered once with no keys: this is the path of the deepest crumb at first
         // composition. It keeps that value as the user navigates and is handed to the page
         // content.
         if (rememberedStart == empty) {
            FileEntry2 last = (FileEntry2) CollectionUtils.lastOrNull((List) pathState.getValue());
            if (last != null) {
               rememberedStart = last.path;
            } else {
               rememberedStart = null;
            }
            composer.updateRememberedValue(rememberedStart);
         }
         String startPath = (String) rememberedStart;
         Object rememberedCounter = composer.rememberedValue();
         if (rememberedCounter == empty) {
            int lastPage = WidgetUtils.lastIndex((List) pathState.getValue());
            // The page counter starts at the same last index as the pager, clamped to 0.
            rememberedCounter = EnumUtils.rememberIntState(lastPage < 0 ? 0 : lastPage, composer);
         }
         IndexHolder pageCounter = (IndexHolder) rememberedCounter;
         String searchQuery = (String) BrowseSearchHolder.query.getValue();
         boolean pagerChanged = composer.changed(pagerState);
         Object searchEffect = composer.rememberedValue();
         if (pagerChanged || searchEffect == empty) {
            searchEffect = new BreadcrumbCoroutine(pagerState, pathState, pageCounter, null);
            composer.updateRememberedValue(searchEffect);
         }
         // Keyed on the search text, so every change to BrowseSearchHolder.query cancels the
         // running BreadcrumbCoroutine and starts a new one.
         ComposableLambda.LaunchedEffect((kotlin.jvm.functions.Function2) searchEffect, composer, searchQuery);
         Integer resetKey = refreshCounter.currentValue();
         Object resetEffect = composer.rememberedValue();
         if (resetEffect == empty) {
            SuspendTask2 reset = new SuspendTask2(attachedRoot, pathState, pageCounter, null, (byte) 3);
            composer.updateRememberedValue(reset);
            resetEffect = reset;
         }
         // Keyed on refreshCounter's value. The task receives the attached root, the path state
         // and the page counter, and the same remembered instance is reused on each restart.
         ComposableLambda.LaunchedEffect((kotlin.jvm.functions.Function2) resetEffect, composer, resetKey);
         List pathValue = (List) pathState.getValue();
         Integer pageKey = pagerState.currentPageBoxed();
         boolean pagerSyncChanged = composer.changed(pagerState);
         Object pagerSync = composer.rememberedValue();
         if (pagerSyncChanged || pagerSync == empty) {
            pagerSync = new SuspendWorker(pagerState, pathState, null, (byte) 12);
            composer.updateRememberedValue(pagerSync);
         }
         // Restarts on a new path list or a new current page. It is rebuilt only if pagerState
         // changes.
         ComposableLambda.LaunchedEffectTwoKeys(pathValue, pageKey, (kotlin.jvm.functions.Function2) pagerSync, composer);
         boolean disposeChanged = composer.changed(pagerState) | composer.changedInstance(scrollPositions);
         Object rememberedDispose = composer.rememberedValue();
         if (disposeChanged || rememberedDispose == empty) {
            rememberedDispose = new DispatchLambda3(pagerState, pathState, scrollPositions, (byte) 14);
            composer.updateRememberedValue(rememberedDispose);
         }
         Callback1 onDispose = (Callback1) rememberedDispose;
         // Keyed on Unit, so the effect is set up once and disposed when the screen leaves
         // composition. It has access to the shared DiskCache.scrollPositions map.
         ComposableLambda.DisposableEffect(UnitValue.INSTANCE, onDispose, composer);
         List currentPath = (List) pathState.getValue();
         Integer counterKey = pageCounter.currentValue();
         boolean scrollChanged = composer.changed(pagerState);
         Object scrollEffect = composer.rememberedValue();
         if (scrollChanged || scrollEffect == empty) {
            SuspendTaskRunner runner = new SuspendTaskRunner(pagerState, pathState, pageCounter, null, (byte) 6);
            composer.updateRememberedValue(runner);
            scrollEffect = runner;
         }
         // Keyed on the path list and the page counter value.
         ComposableLambda.LaunchedEffectTwoKeys(currentPath, counterKey, (kotlin.jvm.functions.Function2) scrollEffect, composer);
         boolean pageEffectChanged = composer.changed(pagerState);
         Object pageEffect = composer.rememberedValue();
         if (pageEffectChanged || pageEffect == empty) {
            pageEffect = new SuspendCallback(pagerState, pageCounter, null, (byte) 5);
            composer.updateRememberedValue(pageEffect);
         }
         // Keyed on the pager state object, so it runs once per pager and receives the page
         // counter.
         ComposableLambda.LaunchedEffect((kotlin.jvm.functions.Function2) pageEffect, composer, pagerState);
         // Back is intercepted while books or folders are selected, or while the pager is past the
         // first page. On page 0 with no selection, the system back is left alone. The action
         // receives the pager, both selections and the counter.
         boolean handleBack = !((Collection) (Set) selectedBooks.getValue()).isEmpty()
               || !((Collection) (Set) selectedFolders.getValue()).isEmpty() || pagerState.currentPage() > 0;
         boolean backChanged = composer.changed(pagerState);
         Object backAction = composer.rememberedValue();
         if (backChanged || backAction == empty) {
            backAction = new DeferredAction3(pagerState, selectedBooks, selectedFolders, pageCounter, (byte) 4);
            composer.updateRememberedValue(backAction);
         }
         ListsExt.backHandler(handleBack, (Producer) backAction, composer, 0, 0);
         Object rememberedOffset = composer.rememberedValue();
         if (rememberedOffset == empty) {
            rememberedOffset = ResultKt.mutableStateOf(new FloatSize(0.0F));
            composer.updateRememberedValue(rememberedOffset);
         }
         StateHolder2 bottomBarOffset = (StateHolder2) rememberedOffset;
         ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.DENSITY);
         ad6 scrollState = UuidBytes.rememberScrollState(0, 1, composer);
         Object[] actionInputs = new Object[0];
         Object actionInit = composer.rememberedValue();
         if (actionInit == empty) {
            actionInit = new ThemeBuilder((byte) 0);
            composer.updateRememberedValue(actionInit);
         }
         // rememberSaveable with no inputs keeps these two values across configuration changes and
         // process recreation. Their initial values come from ThemeBuilder variants 0 and 1.
         StateHolder2 pendingAction = (StateHolder2) CoroutineScopes.rememberSaveable(actionInputs, (Producer) actionInit, composer, 48);
         Object[] sheetInputs = new Object[0];
         Object sheetInit = composer.rememberedValue();
         if (sheetInit == empty) {
            sheetInit = new ThemeBuilder((byte) 1);
            composer.updateRememberedValue(sheetInit);
         }
         StateHolder2 sheetVisible = (StateHolder2) CoroutineScopes.rememberSaveable(sheetInputs, (Producer) sheetInit, composer, 48);
         Object rememberedSearchVisible = composer.rememberedValue();
         if (rememberedSearchVisible == empty) {
            // Search starts visible. SearchStateHolder wraps this same state and is attached to
            // the pager through the scroll connection below.
            rememberedSearchVisible = ResultKt.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(rememberedSearchVisible);
         }
         StateHolder2 searchVisible = (StateHolder2) rememberedSearchVisible;
         Object rememberedSearchState = composer.rememberedValue();
         if (rememberedSearchState == empty) {
            rememberedSearchState = new SearchStateHolder(searchVisible);
            composer.updateRememberedValue(rememberedSearchState);
         }
         SearchStateHolder searchState = (SearchStateHolder) rememberedSearchState;
         FocusController focusController = (FocusController) composer.consume(CompositionLocals.FOCUS_MANAGER);
         Object rememberedScrollHandler = composer.rememberedValue();
         if (rememberedScrollHandler == empty) {
            rememberedScrollHandler = new NestedScrollHandler();
            composer.updateRememberedValue(rememberedScrollHandler);
         }
         NestedScrollHandler scrollHandler = (NestedScrollHandler) rememberedScrollHandler;
         boolean hasSelection;
         if (((Collection) (Set) selectedBooks.getValue()).isEmpty() && ((Collection) (Set) selectedFolders.getValue()).isEmpty()) {
            hasSelection = false;
         } else {
            hasSelection = true;
         }
         Boolean hasSelectionKey = hasSelection;
         boolean selectionChanged = composer.changedBoolean(hasSelection);
         Object selectionEffect = composer.rememberedValue();
         if (selectionChanged || selectionEffect == empty) {
            // Keyed on whether anything is selected. The effect receives that flag and the nested
            // scroll handler.
            selectionEffect = new SuspendCallback(hasSelection, scrollHandler, null);
            composer.updateRememberedValue(selectionEffect);
         }
         ComposableLambda.LaunchedEffect((kotlin.jvm.functions.Function2) selectionEffect, composer, hasSelectionKey);
         ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
         // The bookshelf style gets its own background, and every other style uses the default
         // one.
         Modifier2 screenModifier = RectFactory.fillMaxSize(modifierRoot, 1.0F).then((ShelfStyle) folderDisplay.getValue() == ShelfStyle.BOOKSHELF ? AppComposables.bookshelfBackground() : AppComposables.defaultBackground(modifierRoot));
         boolean tapChanged = composer.changedBoolean(hasSelection) | composer.changedInstance(coroutineScope) | composer.changedInstance(focusController);
         Object tapHandler = composer.rememberedValue();
         if (tapChanged || tapHandler == empty) {
            // The tap handler is rebuilt when the selection flag, the scope or the focus
            // controller changes, and it captures both selections.
            tapHandler = new TapClearLambda(hasSelection, coroutineScope, selectedFolders, selectedBooks, focusController);
            composer.updateRememberedValue(tapHandler);
         }
         // Modifier order: tap detection on the screen surface, then nested scroll through
         // scrollHandler, then a focus group around all of it.
         Modifier2 rootModifier = ModifierExtras.focusGroup(PaddingModifier.nestedScroll(PointerInputs.pointerInput(screenModifier, (Callback1) tapHandler), scrollHandler), true, null);
         MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentCompositionLocalMap();
         Modifier2 materialized = MathUtils.materializeModifier(composer, rootModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         AppUtils2.update(GoogleAuthHelper.SET_MEASURE_POLICY, composer, boxPolicy);
         AppUtils2.update(GoogleAuthHelper.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         AppUtils2.update(GoogleAuthHelper.SET_KEY_HASH, composer, keyHashValue);
         AppUtils2.finishUpdate(composer);
         AppUtils2.update(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
         RegionDetector boxScope = RegionDetector.INSTANCE;
         Modifier2 pagerModifier = ScrollConnections.withConnection(RectFactory.fillMaxSize(modifierRoot, 1.0F), searchState, null);
         // The page content captures the path, pager, preferences, selections, counters and folder
         // picker. The pager is driven by pagerState and attached to searchState through
         // pagerModifier.
         Pagers.HorizontalPager(0, 0, 16380, null, null,
               ComposableLambda.rememberLambda(1007146243,
               new PageContent(repository, pagerState, folderPicker, pathState, attachedRoot, scrollPositions, startPath, sortMode, sortAscending, folderDisplay, refreshCounter, showAllFolders, showHidden, expandFolders, openPaths,
               bottomBarOffset, pendingAction, selectedBooks, selectedFolders, pageCounter), composer), null, pagerState, composer, pagerModifier, null, null, null,
               null, false, false);
         // The bars align to the bottom of the box and are shifted by an offset computed from
         // bottomBarOffset and screen density. The offset lambda is rebuilt when density changes.
         Modifier2 bottomModifier = boxScope.align(modifierRoot, Alignments.BOTTOM_CENTER);
         boolean densityChanged = composer.changed(density);
         Object offsetLambda = composer.rememberedValue();
         if (densityChanged || offsetLambda == empty) {
            offsetLambda = new OffsetLambda(density, bottomBarOffset, (byte) 3);
            composer.updateRememberedValue(offsetLambda);
         }
         Modifier2 barModifier = OffsetModifiers.offset(bottomModifier, (Callback1) offsetLambda);
         // Bars are shown while search is visible, while something is selected, or whenever the
         // modern style is active.
         boolean showBars = (Boolean) searchVisible.getValue() || hasSelection || Platform.isModernStyle();
         UiDefaults.Scaffold(barModifier, ComposableLambda.rememberLambda(1407797453, new TopBarLambda(contentPadding, selectedBooks, selectedFolders, (byte) 0), composer),
               ComposableLambda.rememberLambda(-1548406420,
               new BottomBarLambda(coroutineScope, repository, sheetVisible, pendingAction, folderDisplay, selectedBooks, refreshing, pendingInfo, pendingDelete, refreshCounter,
               pendingOperation, selectedFolders, sortMode, sortAscending, showAllFolders, showHidden, expandFolders), composer),
               ComposableLambda.rememberLambda(1356179235, new FabLambda(sheetVisible, pendingAction, (byte) 1), composer),
               ComposableLambda.rememberLambda(-553667246, new CapturingLambda(scrollState, attachedRoot, pagerState, pathState, pageCounter), composer), showBars, false, false, false, composer, 28080, 448);
         // The operation dialog shows while pendingOperation is non-empty. onDone captures
         // refreshCounter, and dismissing goes through a handler built on pendingOperation. Both
         // handlers are remembered once.
         if (!((Collection) (Set) pendingOperation.getValue()).isEmpty()) {
            composer.startReplaceGroup(-154880316);
            Collection operationItems = (Collection) (Set) pendingOperation.getValue();
            Object rememberedDone = composer.rememberedValue();
            if (rememberedDone == empty) {
               rememberedDone = new CounterLambda(refreshCounter, (byte) 1);
               composer.updateRememberedValue(rememberedDone);
            }
            Producer onDone = (Producer) rememberedDone;
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new GradientLambda(pendingOperation, (byte) 4, false);
               composer.updateRememberedValue(dismiss);
            }
            BrowserDialogs.OperationDialog(operationItems, onDone, (Producer) dismiss, false, composer, 432, 8);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-154699648);
            composer.end(false);
         }
         if (!((Collection) (Set) pendingInfo.getValue()).isEmpty()) {
            composer.startReplaceGroup(-154661394);
            // The info dialog receives a list copy of the pendingInfo set.
            List infoItems = CollectionUtils.toList((Iterable) (Set) pendingInfo.getValue());
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new GradientLambda(pendingInfo, (byte) 5, false);
               composer.updateRememberedValue(dismiss);
            }
            BrowserDialogs.FileListDialog(infoItems, null, null, (Producer) dismiss, composer, 3072, 6);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-154582592);
            composer.end(false);
         }
         if (!((Collection) (Set) pendingDelete.getValue()).isEmpty()) {
            composer.startReplaceGroup(-154505805);
            Set deleteItems = (Set) pendingDelete.getValue();
            Iterable deleteIterable = (Iterable) deleteItems;
            // singleOrNull yields the element only for a one-item set. Two or more items give
            // null.
            String single = (String) CollectionUtils.singleOrNull(deleteIterable);
            Pair2 initialTexts;
            // With several items, the title starts as the count and the message as empty, so three
            // items give ("3", ""). With one item the texts start null and come from
            // FolderInfoLoader, and no dialog appears until they arrive.
            if (single == null) {
               String count = String.valueOf(deleteItems.size());
               initialTexts = new Pair2(count, "");
            } else {
               initialTexts = null;
            }
            boolean infoChanged = composer.changed(single) | composer.changedInstance(repository);
            Object infoLoader = composer.rememberedValue();
            if (infoChanged || infoLoader == empty) {
               infoLoader = new FolderInfoLoader(single, repository, null, (byte) 3);
               composer.updateRememberedValue(infoLoader);
            }
            // produceState is keyed on single, so the loader restarts when the single item
            // changes.
            Pair2 texts = (Pair2) StateProducers.produceState(initialTexts, single, (kotlin.jvm.functions.Function2) infoLoader, composer, 0).getValue();
            if (texts == null) {
               composer.startReplaceGroup(-153966995);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-153966994);
               String title = (String) texts.first;
               String message = (String) texts.second;
               List deleteList = CollectionUtils.toList(deleteIterable);
               // The confirm handler is rebuilt when the scope, the single item, the repository or
               // the set instance changes, and it captures refreshCounter.
               boolean confirmChanged = composer.changedInstance(coroutineScope) | composer.changed(single) | composer.changedInstance(repository) | composer.changedInstance(deleteItems);
               Object rememberedConfirm = composer.rememberedValue();
               if (confirmChanged || rememberedConfirm == empty) {
                  rememberedConfirm = new DeleteConfirmLambda(coroutineScope, single, repository, deleteItems, refreshCounter, (byte) 0);
                  composer.updateRememberedValue(rememberedConfirm);
               }
               Callback1 onConfirm = (Callback1) rememberedConfirm;
               Object rememberedDone = composer.rememberedValue();
               if (rememberedDone == empty) {
                  rememberedDone = new CounterLambda(refreshCounter, (byte) 2);
                  composer.updateRememberedValue(rememberedDone);
               }
               Producer onDone = (Producer) rememberedDone;
               Object dismiss = composer.rememberedValue();
               if (dismiss == empty) {
                  dismiss = new GradientLambda(pendingDelete, (byte) 6, false);
                  composer.updateRememberedValue(dismiss);
               }
               // The dialog receives the title, the message, the single item and the full list.
               BrowserDialogs.ConfirmDialog(title, message, single, deleteList, onConfirm, onDone, (Producer) dismiss, composer, 1769472, 0);
               composer.end(false);
            }
            composer.end(false);
         } else {
            composer.startReplaceGroup(-153232480);
            composer.end(false);
         }
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new FolderMenuUpdate(contentPadding, changed, (byte) 4));
      }
   }

   /**
    * The selection is cleared before the launch. The coroutine gets items as passed in here, not
    * the selection state, so replacing the selection value does not change which set it receives.
    */
   public static final void clearAndLaunch(CoroutineScope coroutineScope, StateHolder2 selection, Set items, IndexHolder refreshCounter, Callback2 action) {
      selection.setValue(SuspendMarker.INSTANCE);
      AppUtils2.launch(coroutineScope, null, null, new DispatchingSuspendLambda(items, action, refreshCounter, null, (byte) 12), 3);
   }

   /**
    * A more button that opens a dropdown of display options. The dropdown content receives the
    * three current flags and their change callbacks, and only the three flags take part in the
    * skip check.
    */
   public static final void DisplayOptionsMenu(boolean ifItemContainsGroups, boolean showHiddenItems, boolean showAllFormatsInFolders, Producer onShowHiddenItemsChanged, Producer onIfItemContainsGroupsChanged, Producer onShowAllFormatsInFoldersChanged, Composer composer, int changed) {
      composer.startRestartGroup(220059811);
      int dirty = changed | (composer.changedBoolean(ifItemContainsGroups) ? 4 : 2) | (composer.changedBoolean(showHiddenItems) ? 32 : 16) | (composer.changedBoolean(showAllFormatsInFolders) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         // An empty group that keeps the slot layout the same on every run.
         composer.startReplaceGroup(1682471871);
         composer.end(false);
         Object rememberedExpanded = composer.rememberedValue();
         Object empty = CoroutineMarkers.EMPTY;
         // The menu starts closed. The open handler (variant 0) and dismiss handler (variant 3)
         // capture this state and are remembered once.
         if (rememberedExpanded == empty) {
            rememberedExpanded = ResultKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedExpanded);
         }
         StateHolder2 expanded = (StateHolder2) rememberedExpanded;
         MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocals locals = composer.currentCompositionLocalMap();
         Modifier2 materialized = MathUtils.materializeModifier(composer, ModifierRoot.INSTANCE);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         AppUtils2.update(GoogleAuthHelper.SET_MEASURE_POLICY, composer, boxPolicy);
         AppUtils2.update(GoogleAuthHelper.SET_LOCALS, composer, locals);
         Integer keyHashValue = keyHash;
         AppUtils2.update(GoogleAuthHelper.SET_KEY_HASH, composer, keyHashValue);
         AppUtils2.finishUpdate(composer);
         AppUtils2.update(GoogleAuthHelper.SET_MODIFIER, composer, materialized);
         DrawableResource moreIcon = (DrawableResource) IconSet.moreIcon.getValue();
         Object openMenu = composer.rememberedValue();
         if (openMenu == empty) {
            openMenu = new GradientLambda(expanded, (byte) 0, false);
            composer.updateRememberedValue(openMenu);
         }
         IconButtons.IconButton(moreIcon, null, (Producer) openMenu, composer, 3072, 6);
         boolean isExpanded = (Boolean) expanded.getValue();
         Object dismissMenu = composer.rememberedValue();
         if (dismissMenu == empty) {
            dismissMenu = new GradientLambda(expanded, (byte) 3, false);
            composer.updateRememberedValue(dismissMenu);
         }
         UiDefaults.DropdownMenu(isExpanded, (Producer) dismissMenu, ComposableLambda.rememberLambda(324520396, new DisplayOptionsContent(ifItemContainsGroups, onShowHiddenItemsChanged, showHiddenItems, onIfItemContainsGroupsChanged, showAllFormatsInFolders, onShowAllFormatsInFoldersChanged), composer), composer, 432);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new DisplayOptionsRestart(ifItemContainsGroups, showHiddenItems, showAllFormatsInFolders, onShowHiddenItemsChanged, onIfItemContainsGroupsChanged, onShowAllFormatsInFoldersChanged, changed));
      }
   }

   /**
    * Lists a folder as FileEntry2 values. The attached root yields one directory per storage root,
    * labelled by StorageRoots.displayName. A file-system path yields its entries with size and
    * modified time, leaving out names that start with "." unless showHidden is set. Any other path
    * gives an empty list. The attached branch does not look at showHidden.
    */
   public static final List listChildren(FileEntry2 folder, boolean showHidden) {
      String path = folder.path;
      // The test uses the same literal as ATTACHED_ROOT.path, so the two must stay equal.
      boolean attached = ObjectUtils.areEqual(path, "librera:attached");
      int index = 0;
      if (attached) {
         ArrayList roots = StorageRoots.roots();
         // Capacity is sized to the source list, with 10 as the fallback that
         // collectionSizeOrDefault uses when a size is unknown.
         ArrayList entries = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(roots, 10));
         int size = roots.size();
         while (index < size) {
            Object root = roots.get(index);
            index++;
            String rootPath = (String) root;
            entries.add(new FileEntry2(rootPath, StorageRoots.displayName(rootPath), true, 0L, 0L, 120));
         }
         return entries;
      }
      // Only paths that PathTypes.isFileSystemPath accepts are listed, through
      // FileSources.DEFAULT.
      if (PathTypes.isFileSystemPath(path)) {
         Iterable files = FileSources.DEFAULT.listFiles(path);
         ArrayList visible = new ArrayList<>();
         for (Object item : files) {
            FileEntry file = (FileEntry) item;
            // A hidden entry is one whose name starts with ".". Filtering happens before
            // conversion, so the capacity of entries matches the visible count.
            if (!showHidden && StringUtils2.startsWith(file.name, ".", false)) {
               continue;
            }
            visible.add(item);
         }
         ArrayList entries = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(visible, 10));
         int size = visible.size();
         while (index < size) {
            Object item = visible.get(index);
            index++;
            FileEntry file = (FileEntry) item;
            entries.add(new FileEntry2(file.path, file.name, file.isDirectory, file.size, file.modified, 96));
         }
         return entries;
      }
      return EmptyList.INSTANCE;
   }

   /**
    * Looks for a supported book file up to depth levels below folder, scanning a folder's own
    * files first and only then descending into its subfolders. A depth of 0 or less returns false,
    * and depth 1 checks the folder's files only. For example, depth 2 finds a book in a direct
    * subfolder but not in a grandchild. Hidden entries are skipped because listChildren is called
    * with showHidden false.
    */
   public static final boolean containsBooks(FileEntry2 folder, int depth) {
      if (depth > 0) {
         List children = listChildren(folder, false);
         if (!children.isEmpty()) {
            for (FileEntry2 child : (List<FileEntry2>) children) {
               if (!child.isDirectory) {
                  if (BookFormats.isSupported(child.name)) {
                     return true;
                  }
               }
            }
         }
         // The loop returns true at the first subfolder whose recursive search succeeds, and false
         // once the iterator runs out.
         if (!children.isEmpty()) {
            Iterator iterator = children.iterator();
            FileEntry2 child;
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
               child = (FileEntry2) iterator.next();
            } while (!child.isDirectory || !containsBooks(child, depth - 1));
            return true;
         }
         return false;
      }
      return false;
   }

   /**
    * Checks that a restored breadcrumb path is still usable. Entry 0 is not examined here. Entry 1
    * must be a known, accessible storage root, and every later entry must start with that root's
    * pathPrefix. A path with fewer than two entries has no root to check and passes. For example,
    * [top, r, r/x] passes when r/x begins with r's prefix.
    */
   public static final boolean isValidPath(List path) {
      FileEntry2 root = (FileEntry2) CollectionUtils.getOrNull(1, path);
      if (root != null) {
         String rootPath = root.path;
         FileLister source = FileSources.DEFAULT;
         // The prefix comes from the same FileSources.DEFAULT that tests accessibility, and it is
         // computed before the root checks.
         String prefix = source.pathPrefix(rootPath);
         if (StorageRoots.roots().contains(rootPath) && source.isAccessible(rootPath)) {
            // Every deeper entry must lie under the storage root
            List rest = CollectionUtils.drop(path, 2);
            // drop(path, 2) skips the top entry and the storage root. An empty rest means the path
            // ends at the storage root and passes.
            if (!rest.isEmpty()) {
               Iterator iterator = rest.iterator();
               do {
                  if (!iterator.hasNext()) {
                     return true;
                  }
               } while (StringUtils2.startsWith(((FileEntry2) iterator.next()).path, prefix, false));
               return false;
            }
            return true;
         }
         return false;
      }
      return true;
   }
}
