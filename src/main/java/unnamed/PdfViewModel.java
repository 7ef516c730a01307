package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The reader of fixed-layout pages (PDF and the like): the page scale the pinch gestures change. */
public abstract class PdfViewModel extends ReaderViewModel implements PagedReaderState {
    /**
     * The open document as the source of the pages' text, sizes and word bounds (the same
     * TextSegmenter the document state holds); null until it is loaded.
     */
    public TextSegmenter pageTextSource;

    /** The page a word selection started on (-1: none) and the characters selected there. */
    public int currentPage2 = -1;
    public PageSpan pageRange = new PageSpan(0, -1, 1);

    /** The size the pages are laid out at, relative to the screen. */
    public final ProgressView relayoutSize = new ProgressView(1f);

    /** While the page list is on screen: what a jump to page numbers calls, and the list's actions. */
    public Callback1 moveToPageNumbers;
    public PageAction pageActions;

    /**
     * The open document (a TextSegmenter: its pages and their content crops; typed Object while
     * TextSegmenter is out of the build); null until it is loaded.
     */
    public final androidx.compose.runtime.MutableState<Object> document =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** The switches of the PDF settings (SettingsActionHandler kinds 4, 6, 9 and 10). */
    public final StateHolder2 relayoutMode = new StateHolder2(false);
    public final StateHolder2 rightToLeft = new StateHolder2(false);
    public final StateHolder2 pageGapEnabled = new StateHolder2(true);
    public final StateHolder2 relayoutInSwitch = new StateHolder2(false);

    protected PdfViewModel(String id, CoroutineScope scope) {
        super(id, scope);
    }

    /** Whether pages are cropped to their content by themselves. */
    public final StateHolder2 autoCropEnabled = new StateHolder2(false);

    /** The toolbar's PDF toggle (the reflowed page view) is on. */
    public boolean isToggleOn() {
        return Boolean.TRUE.equals(relayoutMode.getValue());
    }

    public boolean isAutoCropEnabled() {
        return Boolean.TRUE.equals(autoCropEnabled.getValue());
    }

    public final void setRelayoutSize(float size) {
        relayoutSize.setFloatValue(size);
    }

    /** The annotation text writes over the library's database (DelayedTask2). */
    public final LibraryRepository getInsertBookmarkQueries() {
        return new LibraryRepository(BookRepository2.getInstance().database);
    }

    /** What draws the pages (the page view's loader, ResultStateUpdater). */
    public final PdfPageRenderer getPageRenderer() {
        return new PdfPageRenderer(this);
    }

    public final Object getDocument() {
        return document.getValue();
    }

    public final void setRelayoutMode(boolean on) {
        relayoutMode.setValue(on);
    }

    public final void setRightToLeft(boolean on) {
        rightToLeft.setValue(on);
    }

    public final void setPageGapEnabled(boolean on) {
        pageGapEnabled.setValue(on);
    }

    public final void setRelayoutInSwitch(boolean on) {
        relayoutInSwitch.setValue(on);
    }

    // What the reflowed page view (PageRenderer) reads: the page colours and theme, the page
    // offset, the highlighted page and its highlights, text selection and the notes of a page.

    /** The colour (ARGB) the pages are drawn on. */
    public final IndexHolder backgroundColor = new IndexHolder(0xFFFFFFFF);

    public final StateHolder2 darkTheme = new StateHolder2(false);

    public final StateHolder2 pageOffsetEnabled = new StateHolder2(false);

    public final x15 pageOffset = new x15(0);

    /** The page whose highlights are shown (-1 none), and those highlights (page rects). */
    public final x15 highlightPage = new x15(-1);

    public final StateHolder2 highlights = new StateHolder2(java.util.Collections.emptyList());

    /** The colour search hits are marked in (ARGB). */
    public final IndexHolder searchHighlightColor = new IndexHolder(0xFFFFEB3B);

    public final StateHolder2 selectionEnabled = new StateHolder2(false);

    /** The pages' notes, null while the document has none. */
    public ReaderNoteSource noteSource;

    /** The set the page view loads with this class (no page is in it). */
    public static final java.util.Set PAGE_SET = java.util.Collections.emptySet();

    /** Whether the pages are reflowed (the relayout mode). */
    public boolean isLayoutMode() {
        return Boolean.TRUE.equals(relayoutMode.getValue());
    }

    public Boolean isDarkTheme() {
        return Boolean.TRUE.equals(darkTheme.getValue());
    }

    public int getPageOffset() {
        return pageOffset.h();
    }

    public Boolean isSelectionEnabled() {
        return Boolean.TRUE.equals(selectionEnabled.getValue());
    }

    public ReaderNoteSource getNoteSource() {
        return noteSource;
    }

    // The PDF settings and crop dialog (ColorPalettes) name the switches pdfPageGapEnabled and
    // pdfRelayoutInSwitch; whether the document can be relaid out decides the relayout switch.
    public final StateHolder2 pdfPageGapEnabled = pageGapEnabled;
    public final StateHolder2 pdfRelayoutInSwitch = relayoutInSwitch;
    public boolean canRelayout = true;

    // The crop: on or off, automatic or by hand, this book's own crop (EMPTY: none) or the crop
    // every other book uses; the dialog saves them as "pdfCrop", "pdfCropAuto" and
    // "pdfCropBook:" + bookId.
    public final StateHolder2 cropEnabledState = new StateHolder2(false);
    public final StateHolder2 autoCropEnabledState = autoCropEnabled;
    public final a25 bookCropState = new a25(BoundsRect.EMPTY);
    public final StateHolder2 globalCropState = new StateHolder2(BoundsRect.EMPTY);
    public final String bookId = bookPath;

    /**
     * The sensitivity (percent) of the content crop detection (TextSegmenter.cropToContent: how far a pixel's colour may
     * stray from its row's edges and still count as margin; 0 counts none, so the whole page comes back).
     */
    public final x15 autoCropLevel = new x15(90);

    public boolean isCropEnabled() {
        return Boolean.TRUE.equals(cropEnabledState.getValue());
    }

    public boolean hasBookCrop() {
        return !BoundsRect.EMPTY.equals(bookCropState.getValue());
    }

    public BoundsRect getGlobalCrop() {
        return (BoundsRect) globalCropState.getValue();
    }

    /** The crop of the page at a scroll position: the book's own crop if it has one, else the global one. */
    public BoundsRect getCropForPage(int page) {
        return getCropAt(page);
    }

    /** The part of the page shown at a scroll position: its crop, the whole page while none is saved (EMPTY). */
    public BoundsRect getCropAt(int position) {
        BoundsRect crop = hasBookCrop() ? (BoundsRect) bookCropState.getValue() : getGlobalCrop();
        return BoundsRect.EMPTY.equals(crop) ? BoundsRect.FULL : crop;
    }

    // The page in view; a scroll position counts getPositionsPerPage() positions per page, and
    // renderVersionState changes when the pages are drawn anew.
    public final x15 visiblePageState = new x15(0);
    /** The pages' render version: the reader's revision (the steps list reloads when it changes too). */
    public final IndexHolder renderVersion = revision;
    public final x15 renderVersionState = renderVersion;
    /** The share (percent) of each word's letters the steps mark: the reader's accent share. */
    public final IndexHolder scalePercent = accentShare;

    public int getPositionsPerPage() {
        return 1;
    }

    public int getScrollPosition() {
        return visiblePageState.h() * getPositionsPerPage();
    }

    /** Shows page: it becomes the visible page, and the page view moves there (moveToPageNumbers). */
    public void scrollToPage(int page) {
        visiblePageState.i(page);
        if (moveToPageNumbers != null) {
            moveToPageNumbers.invoke(page);
        }
    }

    /** The formats whose pages may be split in halves. */
    public static final java.util.Set SPLIT_FORMATS = java.util.Collections.unmodifiableSet(new java.util.HashSet(java.util.Arrays.asList("pdf", "djvu", "cbz", "cbr")));

    /** How pages fill the screen (SwitchedTask kind 5 changes it). */
    public final StateHolder2 scaleMode = new StateHolder2(ScaleMode.SINGLE);
    /** RSVP: its panel shown, its reading on (rsvpState), paused. */
    public final StateHolder2 rsvpActive = new StateHolder2(false);
    public final StateHolder2 rsvpState = new StateHolder2(false);
    public final StateHolder2 paused = new StateHolder2(false);
    /** Whether the reading accent is shown. */
    public final StateHolder2 accentState = new StateHolder2(false);
    /** Whether splitting is enabled for the book, and whether its pages are shown split. */
    public boolean splitEnabled;
    public final StateHolder2 splitPagesEnabled = new StateHolder2(false);
    /** Which half of a split page is shown. */
    public final IndexHolder subPageOffset = new IndexHolder(0);
    /** The shape ink is drawn with, and whether it is filled. */
    public final StateHolder2 inkShape = new StateHolder2(null);
    public final StateHolder2 inkFilled = new StateHolder2(false);

    public ScaleMode getScaleMode() {
        return (ScaleMode) scaleMode.getValue();
    }

    public boolean isRsvpActive() {
        return Boolean.TRUE.equals(rsvpActive.getValue());
    }

    public void setRsvpActive(boolean on) {
        rsvpActive.setValue(on);
    }

    public boolean isRsvpOn() {
        return Boolean.TRUE.equals(rsvpState.getValue());
    }

    public void setRsvpOn(boolean on) {
        rsvpState.setValue(on);
    }

    public void setPaused(boolean on) {
        paused.setValue(on);
    }

    public boolean isRelayoutOn() {
        return Boolean.TRUE.equals(relayoutMode.getValue());
    }

    public boolean isSplitMode() {
        return Boolean.TRUE.equals(splitPagesEnabled.getValue());
    }

    public boolean isTwoPageMode() {
        return getScaleMode() == ScaleMode.TWO;
    }

    /** The page list's navigation source (its seek, events and pages); null until a page list sets one. */
    public PageContentProvider contentProvider;

    /** Whether the pages' text has been taken in for navigation (set with the content provider). */
    public boolean pendingSamplesBuffered;

    /** The scroll offset in pages: the first page on screen. */
    public float getScrollOffset() {
        return getScrollPosition();
    }

    /** The pages one screen shows: two side by side, else one. */
    public int getPagesPerScreen() {
        return isTwoPageMode() ? 2 : 1;
    }

    /** Whether a screen of pages lies forward (or back) of the one shown. */
    public boolean canMoveBy(boolean forward) {
        return forward ? getScrollOffset() + getPagesPerScreen() < getItemCount() : getScrollOffset() > 0;
    }

    /** Whether text can be selected on the pages. */
    public boolean canSelectText() {
        return isSelectionEnabled();
    }

    /** Draws the pages again (a new render version). */
    public void reloadPages() {
        renderVersionState.i(renderVersionState.h() + 1);
    }

    /** In two-page mode a spread starts on an even page; an odd visible page needs aligning. */
    public boolean needsSpreadAlignment() {
        return isTwoPageMode() && visiblePageState.h() % 2 != 0;
    }

    public void alignSpread() {
        scrollToPage(visiblePageState.h() - 1);
    }

    /** Takes the shape ink is drawn with and whether it is filled (chosen: whether the user picked it). */
    public void setInkShape(Enum shape, boolean filled, Boolean chosen) {
        inkShape.setValue(shape);
        inkFilled.setValue(filled);
    }

    // What the page view (ComposeUtils3) reads: whether the document is loaded, the page offset's
    // switch under its view name, night mode, inverted colours, the selected ink item and drawing mode.
    public final androidx.compose.runtime.State<Boolean> isReady =
            androidx.compose.runtime.SnapshotStateKt.derivedStateOf(() -> document.getValue() != null);

    /** The page-turn drag on the pages (SpeedEstimator drives it): where the finger is, and the fling at release. */
    public final ZoomGestureState touchHandler = new ZoomGestureState(new PdfCurlHost(this));

    /** Starts a page-turn drag from (x, y), fractions of the page view, toward the next page when leftward; false when none can start. */
    public boolean dragSelection(float x, float y, boolean leftward) {
        return touchHandler.startZoomAt(leftward != touchHandler.getZoomedIn(), touchHandler.getZoomedIn(), x, y);
    }
    public boolean showOffset = true;
    public final StateHolder2 offsetEnabled = pageOffsetEnabled;
    public final StateHolder2 inverted = new StateHolder2(false);
    public final StateHolder2 selectedItem = new StateHolder2(null);
    public final StateHolder2 drawingMode = new StateHolder2(false);

    public Boolean isNightMode() {
        return isDarkTheme();
    }

    public Boolean isInverted() {
        return Boolean.TRUE.equals(inverted.getValue());
    }

    public BookItem getSelectedItem() {
        return (BookItem) selectedItem.getValue();
    }

    public boolean isDrawingMode() {
        return Boolean.TRUE.equals(drawingMode.getValue());
    }

    // What the page view (ComposeUtils3.PdfPageView) reads besides: the position history whose markers
    // it shows, the active search hit, the annotation tool, the text selection (its anchor, a
    // PageMarker) and the pages' labels; the size effect keeps the width and crop a page is shown at.
    public final StateHolder2 editHistory = new StateHolder2(null);
    public final StateHolder2 activeSearch = new StateHolder2(null);
    /** The tools the pages' pointer handlers know. */
    public static final java.util.Set SUPPORTED_TOOLS = java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet(java.util.Arrays.asList("select", "highlight", "ink")));
    public final StateHolder2 tool = new StateHolder2("select");
    public final StateHolder2 selection = new StateHolder2(null);
    public final PageLabels pageLabels = new PageLabels();
    public float pageViewWidth;
    public PageRect pageViewCrop = PageRect.EMPTY;

    public EditHistory getEditHistory() {
        return (EditHistory) editHistory.getValue();
    }

    public SearchMatch getActiveSearch() {
        return (SearchMatch) activeSearch.getValue();
    }

    public Object getTool() {
        return tool.getValue();
    }

    public Object getSelection() {
        return selection.getValue();
    }

    /** The highlight colour (ARGB) the pen uses, the annotation selected on the page (or null), and the tool modes. */
    public final IndexHolder highlightHolder = new IndexHolder(HighlightColors.COLORS.get(0));
    public final StateHolder2 selectedAnnotationState = new StateHolder2(null);
    public final StateHolder2 eraserMode = new StateHolder2(false);
    public final StateHolder2 highlightMode = new StateHolder2(false);

    public SelectedAnnotation selectedAnnotation() {
        return (SelectedAnnotation) selectedAnnotationState.getValue();
    }

    public boolean isEraserMode() {
        return (Boolean) eraserMode.getValue();
    }

    public boolean isHighlightMode() {
        return (Boolean) highlightMode.getValue();
    }

    /** The marks toolbar: the selected mark (or null), the text mark chosen, and whether a mark is being saved. */
    public final StateHolder2 selectedMark = new StateHolder2(null);
    public final StateHolder2 markStyle = new StateHolder2(null);
    public final StateHolder2 busy = new StateHolder2(false);
    /** The ink toolbar: whether ink is on, the chosen shape of each group and the shape in use; paused while the pen rests. */
    public final StateHolder2 inkActive = new StateHolder2(false);
    public final StateHolder2 inkShapesState = new StateHolder2(ConnectorGroups.firstOfEach());
    public final StateHolder2 inkShapeState = new StateHolder2(ConnectorType.FREE);
    public final StateHolder2 pausedFlag = new StateHolder2(false);

    public MapItem getSelectedAnnotation() {
        return (MapItem) selectedMark.getValue();
    }

    public String getSearchQuery() {
        return (String) markStyle.getValue();
    }

    public boolean isBusy() {
        return (Boolean) busy.getValue();
    }

    public boolean isPlaying() {
        return (Boolean) inkActive.getValue();
    }

    public boolean isLoading2() {
        return (Boolean) busy.getValue();
    }

    /** A failure of the page that waits to be shown (null when none). */
    public final StateHolder2 pendingFailure = new StateHolder2(null);

    /** The ink editor: the colour, width and dash new strokes take, and the line width of underline and strike marks. */
    public final IndexHolder inkColorState = new IndexHolder(HighlightColors.COLORS.get(0));
    public final ProgressView inkWidthState = new ProgressView(0.005f);
    public final StateHolder2 lineDashedFlag = new StateHolder2(false);
    public final ProgressView markLineWidthState = new ProgressView(2f);
    /** Read aloud: the page of the sentence being spoken, its words' rects there and the colour they are shown in. */
    public final IndexHolder currentSentenceIndex = new IndexHolder(-1);
    public final StateHolder2 rangeState = new StateHolder2(java.util.Collections.emptyList());
    public final IndexHolder selectedWord = new IndexHolder(-5317);

    public boolean isLineDashed() {
        return (Boolean) lineDashedFlag.getValue();
    }

    public void setPlaying(boolean on) {
        inkActive.setValue(on);
    }

    /** Lets the selected mark and the chosen text mark go, so the ink toolbar is what is at work. */
    public void clearSelectionState() {
        selectedMark.setValue(null);
        markStyle.setValue(null);
    }

    /**
     * updateAnnotation(selected, color, width, dashed) with its defaults mask (bit 2 keeps the colour, 4 the width, 8
     * the dash): the selected ink stroke's annotation takes them, the selection shows the new stroke, and its row keeps
     * it, stamped as changed. A selection without an ink stroke is left as it is.
     */
    public static void updateAnnotation(PdfViewModel vm, MapItem selected, Integer color, Float width, Boolean dashed, int mask) {
        BookItem ink = selected.item;
        if (ink == null) {
            return;
        }
        int newColor = (mask & 2) != 0 ? ink.color : color;
        String path = PathEncoder.encode((mask & 4) != 0 ? ink.getStrokeWidth() : width, ink.getPoints(), (mask & 8) != 0 ? ink.isSolid() : dashed);
        long stamp = System.currentTimeMillis();
        BookItem updated = new BookItem(ink.id, ink.path, ink.page, ink.type, newColor, path, ink.text, ink.created, ink.uid, stamp, ink.deleted, stamp);
        MapItem next = new MapItem(selected.index);
        next.book = selected.book;
        next.item = updated;
        next.bounds = ChatMenuComponents.getBounds(updated);
        vm.selectedMark.setValue(next);
        kotlinx.coroutines.BuildersKt.launch(vm.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (scope, continuation) -> vm.getRepository().database.pdfAnnotationDao().saveStyle(updated.id, newColor, path, stamp,
                                (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * The page gesture (PathPlannerCoroutine): tap-select mode, the lasso's rectangle switch and what it selected
     * (pendingFailure, which the page outlines),
     * the pen's width (dp), whether the tool stays on after a shape, the highlighter pen, the shape in use
     * (inkShapeState), and the notes of each page.
     */
    public final androidx.compose.runtime.MutableState<Boolean> tapSelectMode =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState<Boolean> rectSelectEnabled =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    @SuppressWarnings("unchecked")
    public final androidx.compose.runtime.MutableState<PendingState> lassoSelection = (androidx.compose.runtime.MutableState) pendingFailure;
    public final IndexHolder penWidth = new IndexHolder(3);
    public final StateHolder2 toolLocked = new StateHolder2(false);
    public final StateHolder2 highlighterPen = new StateHolder2(false);
    @SuppressWarnings("unchecked")
    public final androidx.compose.runtime.MutableState<ConnectorType> shapeKind = (androidx.compose.runtime.MutableState) inkShapeState;
    public final java.util.Map<Integer, java.util.List<PendingHighlight>> notesByPage = new java.util.HashMap<>();

    /** The annotation types a tap picks over the text. */
    public static final java.util.Set<String> MARKUP_TYPES =
            java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet<>(java.util.Arrays.asList("highlight", "underline", "strike")));

    public boolean isTapSelectMode() {
        return tapSelectMode.getValue();
    }

    public void setTapSelectMode(boolean on) {
        tapSelectMode.setValue(on);
    }

    public boolean isToolLocked() {
        return (Boolean) toolLocked.getValue();
    }

    public boolean isHighlighter() {
        return (Boolean) highlighterPen.getValue();
    }

    /** Turns the pen on or off (the ink toolbar's switch). */
    public void setDrawingEnabled(boolean on) {
        inkActive.setValue(on);
    }

    /** Selects an annotation: an ink stroke by its box, any other by its first rect. */
    public void selectAnnotation(BookItem annotation) {
        MapItem selected = new MapItem(annotation.page);
        if (annotation.isInk()) {
            selected.item = annotation;
            selected.bounds = ChatMenuComponents.getBounds(annotation);
        } else {
            selected.book = annotation;
            selected.bounds = annotation.getBounds();
        }
        selectedMark.setValue(selected);
    }

    /** Selects a note of the page. */
    public void selectNote(int page, PendingHighlight note) {
        MapItem selected = new MapItem(page);
        selected.bounds = note.getBounds();
        selectedMark.setValue(selected);
    }

    /** The note of the page nearest to (x, y) within radius of its rect (page units), or null. */
    public PendingHighlight findNoteNear(int page, float x, float y, float radius) {
        PendingHighlight nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (PendingHighlight note : notesByPage.getOrDefault(page, java.util.Collections.emptyList())) {
            PageRect r = note.getBounds();
            float distance = (float) Math.hypot(Math.max(0f, Math.max(r.left - x, x - r.right)), Math.max(0f, Math.max(r.top - y, y - r.bottom)));
            if (distance <= radius && distance < nearestDistance) {
                nearest = note;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    /** The first annotation of annotations on the page with a rect that holds (x, y), or null. */
    public static BookItem findAnnotationAt(java.util.List<BookItem> annotations, int page, float x, float y) {
        for (BookItem annotation : annotations) {
            if (annotation.page != page) {
                continue;
            }
            for (PageRect r : annotation.getRegions()) {
                if (x >= r.left && x <= r.right && y >= r.top && y <= r.bottom) {
                    return annotation;
                }
            }
        }
        return null;
    }
}
