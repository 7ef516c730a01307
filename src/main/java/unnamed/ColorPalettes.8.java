/*
 * Builds a palette list, a PDF crop dialog, a table-of-contents dialog and a filter text field,
 * and writes crop choices back to the PDF view model and stored preferences. Each draw method
 * follows the same pattern: it reads values from its view model and builds state holders and
 * callbacks. It creates each one only when `composer.P` returns the shared `p01.a` marker or when
 * a listed change check reports true, and stores it with `m0`. It then hands them to row or dialog
 * helpers. At the end, every draw method gives the scope returned by `composer.t()` a lambda
 * holding its original arguments. `applyCropSettings` works on the same four values that
 * `drawCropSettingsDialog` keeps locally.
 */
package unnamed;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Only static members are declared here, so the draw methods share no instance state and exchange
 * data only through their arguments and the state holders they create.
 */
public abstract class ColorPalettes {
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final List lightPalettes;
    public static final List darkPalettes;
    public static final float swatchSize;
    public static final float swatchSpacing;
    public static final long accentColor;
    public static final float cornerRadius;
    public static final float borderWidth;
    public static final List presetPalettes;
    public static final List customPalettes;

    /**
     * Draws one row per palette, then a header whose action targets `editingIndex`, then a switch
     * bound to `paletteEnabledState`. It shows the edit dialog only while `editingIndex` holds a
     * value. `editingIndex`, `draggedIndex`, `dragOffset` and `itemHeight` are created once per
     * call site and shared by the row callbacks, so a drag started on one row is seen by every
     * row.
     */
    public static final void drawPaletteList(ReaderViewModel viewModel, gj2 composer, int $changed) {
        composer.e0(2073104610);
        // Bit 4 is set when `composer.h(viewModel)` is true, otherwise bit 2. Later `($dirty &
        // 0xe) == 4` is used as a quick test that skips calling `composer.h(viewModel)` again.
        int $dirty = $changed | (composer.h(viewModel) ? 4 : 2);
        // When this returns false the whole body is skipped and only `composer.V()` runs, but the
        // scope lambda at the end is still attached.
        if (composer.S($dirty & 1, ($dirty & 3) != 2)) {
            Object f$value = composer.P();
            pp5 empty = p01.a;
            kh2 onDelete = null;
            // index of the palette opened in the edit dialog
            if (f$value == empty) {
                // Starts as null, so no edit dialog is shown until a callback stores an index.
                f$value = t2b.z(null);
                composer.m0(f$value);
            }
            bg4 editingIndex = (bg4) f$value;
            // index of the palette being dragged
            Object f$value2 = composer.P();
            if (f$value2 == empty) {
                f$value2 = t2b.z(null);
                composer.m0(f$value2);
            }
            bg4 draggedIndex = (bg4) f$value2;
            Object f$value3 = composer.P();
            if (f$value3 == empty) {
                // The offset starts at 0.0F and is shared by drag start, drag end, cancel and the
                // dragged row's offset callback.
                f$value3 = new v15(0.0F);
                composer.m0(f$value3);
            }
            v15 dragOffset = (v15) f$value3;
            Object f$value4 = composer.P();
            x15 itemHeight = (x15) (f$value4 == empty ? l61.p(0, composer) : f$value4);
            jb4 modifierCompanion = jb4.b;
            mb4 columnModifier = bo6.e(modifierCompanion, 1.0F);
            at0 measurePolicy = zs0.a(vi6.d, u96.O, composer, 0);
            // The measure policy, local map, key hash and materialized modifier are passed through
            // `vj4.l0` in this order before any row is drawn. The rows and the header and switch
            // below all come before the matching `composer.p(true)`.
            int compositeKeyHash = Long.hashCode(composer.T);
            o85 localMap = composer.l();
            mb4 materializedModifier = ue0.J(composer, columnModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(ah3.t0);
            } else {
                composer.p0();
            }
            vj4.l0(q9.J, composer, measurePolicy);
            vj4.l0(q9.I, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vj4.l0(q9.K, composer, keyHash);
            vj4.i0(composer);
            vj4.l0(q9.H, composer, materializedModifier);
            composer.c0(1369064533);
            // The running `index` is what each row's callbacks capture, so moving a palette in the
            // list changes which callbacks a row gets.
            Iterator iterator = viewModel.getPalettes().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // `index` can only go negative after wrapping past `Integer.MAX_VALUE`; `throw
                // null` is reached only if `rv9.h0()` returns.
                if (index < 0) {
                    rv9.h0();
                    throw null;
                }
                Palette palette = (Palette) item;
                Integer dragged = (Integer) draggedIndex.getValue();
                boolean isDragged;
                // A null `draggedIndex` means no drag is active, so every row then gets false.
                if (dragged != null && dragged.intValue() == index) {
                    isDragged = true;
                } else {
                    isDragged = false;
                }
                Object heightCallback = composer.P();
                if (heightCallback == empty) {
                    // Built once and shared by every row; it and the drag-end callback both
                    // receive the same `itemHeight` holder.
                    heightCallback = new HeightLambda(itemHeight, (byte) 5);
                    composer.m0(heightCallback);
                }
                // the dragged row is drawn above the others
                mb4 layeredModifier = h8a.R(pb1.A(modifierCompanion, (mh2) heightCallback), isDragged ? 1.0F : 0.0F);
                // Rebuilt when `isDragged` flips, so only the dragged row's offset callback
                // carries true together with the shared `dragOffset`.
                boolean draggedChanged = composer.g(isDragged);
                Object offsetCallback = composer.P();
                if (draggedChanged || offsetCallback == empty) {
                    offsetCallback = new DragOffsetLambda(isDragged, dragOffset, (byte) 1);
                    composer.m0(offsetCallback);
                }
                mb4 rowModifier = rk0.V(layeredModifier, (mh2) offsetCallback);
                boolean indexChanged = composer.d(index);
                Object selectCallback = composer.P();
                if (indexChanged || selectCallback == empty) {
                    // Pairs this row's index with `editingIndex`, the holder that decides further
                    // down whether the edit dialog appears.
                    selectCallback = new IndexLambda(index, editingIndex, (byte) 1);
                    composer.m0(selectCallback);
                }
                kh2 onSelect = (kh2) selectCallback;
                int modelBits = $dirty & 0xe;
                // `|` is used instead of `||` so `composer.d(index)` runs even when the view model
                // check is already true.
                boolean modelIndexChanged = (modelBits == 4 || composer.h(viewModel)) | composer.d(index);
                Object paletteCallback = composer.P();
                if (modelIndexChanged || paletteCallback == empty) {
                    paletteCallback = new PaletteIndexLambda(viewModel, index, (byte) 2);
                    composer.m0(paletteCallback);
                }
                kh2 onPaletteAction = (kh2) paletteCallback;
                boolean dragIndexChanged = composer.d(index);
                Object dragStartCallback = composer.P();
                if (dragIndexChanged || dragStartCallback == empty) {
                    // Captures the row index plus the shared `draggedIndex` and `dragOffset`, so
                    // starting a drag on row 2 ties that drag to index 2.
                    dragStartCallback = new IndexStateLambda(index, draggedIndex, dragOffset, (byte) 7);
                    composer.m0(dragStartCallback);
                }
                kh2 onDragStart = (kh2) dragStartCallback;
                boolean modelChanged = modelBits == 4 || composer.h(viewModel);
                Object dragCallback = composer.P();
                if (modelChanged || dragCallback == empty) {
                    // Rebuilt only when the view model changes, not when `index` changes. It
                    // captures no index and works from the shared `dragOffset`, `draggedIndex` and
                    // `itemHeight` instead.
                    DragEndLambda dragEnd = new DragEndLambda(viewModel, dragOffset, draggedIndex, itemHeight, (byte) 21);
                    composer.m0(dragEnd);
                    dragCallback = dragEnd;
                }
                mh2 onDrag = (mh2) dragCallback;
                Object cancelCallback = composer.P();
                if (cancelCallback == empty) {
                    // Built once for all rows; it captures only `draggedIndex` and `dragOffset`.
                    cancelCallback = new DragCancelLambda(draggedIndex, dragOffset, (byte) 2);
                    composer.m0(cancelCallback);
                }
                drawPaletteRow(palette, isDragged, rowModifier, onSelect, onPaletteAction, onDragStart, onDrag, (kh2) cancelCallback, composer, 12582912);
                index = nextIndex;
            }
            // Pairs with the `c0(1369064533)` call made before the loop.
            composer.p(false);
            String title = rk0.d0((qv6) ReaderStrings.paletteListTitle.getValue(), composer, 0);
            Object addCallback = composer.P();
            if (addCallback == empty) {
                addCallback = new StateLambda(editingIndex, (byte) 4);
                composer.m0(addCallback);
            }
            drawSectionHeader(title, (kh2) addCallback, composer, 48);
            String switchLabel = rk0.d0((qv6) SettingsStrings.paletteSwitchLabel.getValue(), composer, 0);
            // Read on every pass, so the switch always shows the view model's current value.
            boolean toggled = (Boolean) viewModel.paletteEnabledState.getValue();
            // Same value as the `modelBits` computed inside the loop; it is recomputed here
            // because that one is scoped to the loop body.
            int modelBits = $dirty & 0xe;
            boolean modelChanged = modelBits == 4 || composer.h(viewModel);
            Object toggleCallback = composer.P();
            if (modelChanged || toggleCallback == empty) {
                toggleCallback = new ReaderLambda(viewModel, (byte) 3);
                composer.m0(toggleCallback);
            }
            Badge.switchRow(switchLabel, toggled, (mh2) toggleCallback, composer, 0);
            composer.p(true);
            // Both branches call `c0` with distinct keys and then `p(false)`, so the call sequence
            // stays balanced whichever branch runs.
            Integer editing = (Integer) editingIndex.getValue();
            if (editing == null) {
                composer.c0(-1767908066);
                composer.p(false);
            } else {
                composer.c0(-1767908065);
                int editIndex = editing.intValue();
                // null when a new palette is being added
                Palette editedPalette = (Palette) xr0.M0(editIndex, viewModel.getPalettes());
                // The save callback is rebuilt when the view model, the looked-up palette or the
                // index changes. For example, switching from editing index 1 to index 3 gives a
                // new callback bound to 3.
                boolean saveChanged = (modelBits == 4 || composer.h(viewModel)) | composer.h(editedPalette) | composer.d(editIndex);
                Object saveCallback = composer.P();
                if (saveChanged || saveCallback == empty) {
                    saveCallback = new SavePaletteLambda(viewModel, editedPalette, editIndex, editingIndex);
                    composer.m0(saveCallback);
                }
                mh2 onSave = (mh2) saveCallback;
                // Delete is offered only for an existing palette; for a new one `onDelete` keeps
                // the null it was given at the top of the method.
                if (editedPalette == null) {
                    composer.c0(-185971432);
                    composer.p(false);
                } else {
                    composer.c0(-185971431);
                    boolean deleteChanged = (modelBits == 4 || composer.h(viewModel)) | composer.d(editIndex);
                    Object deleteCallback = composer.P();
                    if (deleteChanged || deleteCallback == empty) {
                        deleteCallback = new IndexStateLambda(viewModel, editIndex, editingIndex, (byte) 6);
                        composer.m0(deleteCallback);
                    }
                    onDelete = (kh2) deleteCallback;
                    composer.p(false);
                }
                Object dismissCallback = composer.P();
                if (dismissCallback == empty) {
                    dismissCallback = new StateLambda(editingIndex, (byte) 3);
                    composer.m0(dismissCallback);
                }
                drawPaletteEditDialog(viewModel, editedPalette, onSave, onDelete, (kh2) dismissCallback, composer, 0x6008 | modelBits);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        // Runs after both the drawn and the skipped path. The lambda stores `viewModel` and the
        // caller's `$changed`, not the locally extended `$dirty`.
        bz5 scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            scopeUpdateScopeT.d = new PaletteListRestartLambda(viewModel, $changed, (byte) 6);
        }
    }

    /**
     * Seeds local holders once from the view model: crop enabled, auto crop, the crop rectangle,
     * the visible page and the scroll position. It then derives the page under that position and
     * its crop. Two keyed jobs and one keyed lambda work on these holders, and a save callback
     * captures them all. The dialog edits only the local copies until that callback runs.
     */
    public static final void drawCropSettingsDialog(final PdfViewModel pdfViewModel, final kh2 consumer, gj2 composer, final int $changed) {
        // Throws `NullPointerException` at once if `consumer` is null, before anything is drawn.
        consumer.getClass();
        composer.e0(1567675642);
        int $dirty = $changed | (composer.h(pdfViewModel) ? 4 : 2);
        if (composer.S($dirty & 1, ($dirty & 19) != 18)) {
            Object f$value = composer.P();
            pp5 empty = p01.a;
            if (f$value == empty) {
                f$value = t2b.z(Boolean.valueOf(pdfViewModel.isCropEnabled()));
                composer.m0(f$value);
            }
            final bg4 cropEnabled = (bg4) f$value;
            Object f$value2 = composer.P();
            if (f$value2 == empty) {
                f$value2 = t2b.z(Boolean.valueOf(pdfViewModel.isAutoCropEnabled()));
                composer.m0(f$value2);
            }
            final bg4 autoCropEnabled = (bg4) f$value2;
            Object f$value3 = composer.P();
            if (f$value3 == empty) {
                // The book's own crop wins over the global crop when one exists. This is the same
                // choice `applyCropSettings` uses when deciding whether anything changed.
                f$value3 = t2b.z(pdfViewModel.hasBookCrop() ? (BoundsRect) pdfViewModel.bookCropState.getValue() : pdfViewModel.getGlobalCrop());
                composer.m0(f$value3);
            }
            final bg4 cropState = (bg4) f$value3;
            Object f$value4 = composer.P();
            if (f$value4 == empty) {
                f$value4 = l61.p(pdfViewModel.visiblePageState.h(), composer);
            }
            x15 pageIndex = (x15) f$value4;
            Object f$value5 = composer.P();
            if (f$value5 == empty) {
                f$value5 = l61.p(pdfViewModel.getScrollPosition(), composer);
            }
            final x15 pageAspects = (x15) f$value5;
            // Integer division maps a scroll position to a page: position 7 with 3 positions per
            // page gives page 2. `getPositionsPerPage()` must be non-zero or this throws
            // `ArithmeticException`.
            int expandedPage = pageAspects.h() / pdfViewModel.getPositionsPerPage();
            BoundsRect sourceCrop = pdfViewModel.getCropAt(pageAspects.h());
            // The preview key array holds the page, its crop, the document and the render version.
            // The job itself is rebuilt only when the view model, the page or the source crop
            // changes.
            Object[] objArr = {Integer.valueOf(expandedPage), sourceCrop, pdfViewModel.getDocument(), Integer.valueOf(pdfViewModel.renderVersionState.h())};
            boolean invalid$iv = (($dirty & 14) == 4 || composer.h(pdfViewModel)) | composer.d(expandedPage) | composer.h(sourceCrop);
            Object it$iv = composer.P();
            if (invalid$iv || it$iv == empty) {
                it$iv = new CropPreviewJob(pdfViewModel, expandedPage, sourceCrop, null);
                composer.m0(it$iv);
            }
            // The preview holder starts at null, so content must handle having no preview yet.
            final bg4 cropPreview = h8a.I(null, objArr, (ai2) it$iv, composer);
            Object f$value6 = composer.P();
            if (f$value6 == empty) {
                f$value6 = t2b.z(null);
                composer.m0(f$value6);
            }
            // Starts null and is shared by the normalizing job and the dialog content, so both see
            // the same value.
            bg4 stableDocSize = (bg4) f$value6;
            Object[] objArr2 = new Object[6];
            (objArr2[0] = (Boolean) cropEnabled.getValue()).getClass();
            objArr2[1] = Boolean.valueOf(((Boolean) autoCropEnabled.getValue()).booleanValue());
            objArr2[2] = (BoundsRect) cropState.getValue();
            objArr2[3] = Integer.valueOf(pageIndex.h());
            objArr2[4] = Integer.valueOf(expandedPage);
            objArr2[5] = sourceCrop;
            // Uses the same change checks as the preview job, so both jobs are rebuilt together
            // when the page or source crop moves.
            boolean invalid$iv2 = (($dirty & 14) == 4 || composer.h(pdfViewModel)) | composer.d(expandedPage) | composer.h(sourceCrop);
            Object it$iv2 = composer.P();
            if (invalid$iv2 || it$iv2 == empty) {
                Object objCreateBuilder2 = new NormalizeRectJob(cropEnabled, autoCropEnabled, stableDocSize, pdfViewModel, expandedPage, sourceCrop, pageIndex, cropState, null);
                composer.m0(objCreateBuilder2);
                it$iv2 = objCreateBuilder2;
            }
            mqc.N(objArr2, (ai2) it$iv2, composer);
            BoundsRect boundsRect3 = (BoundsRect) cropState.getValue();
            Integer numH = pageIndex.h();
            boolean invalid$iv3 = ($dirty & 14) == 4 || composer.h(pdfViewModel);
            Object it$iv3 = composer.P();
            if (invalid$iv3 || it$iv3 == empty) {
                Object objCreateBuilder3 = new DispatchingSuspendLambda(pdfViewModel, cropEnabled, autoCropEnabled, cropState, pageIndex, null, (byte) 17);
                composer.m0(objCreateBuilder3);
                it$iv3 = objCreateBuilder3;
            }
            // Keyed by the current crop rectangle and page index, so editing either one passes
            // fresh keys to `mqc.L`.
            mqc.L(boundsRect3, numH, (ai2) it$iv3, composer);
            boolean invalid$iv4 = ($dirty & 14) == 4 || composer.h(pdfViewModel);
            Object it$iv4 = composer.P();
            if (invalid$iv4 || it$iv4 == empty) {
                // Rebuilt only when the view model changes. It reads the four local holders when
                // invoked, so it always sees the latest edits.
                it$iv4 = new CropLambda(pdfViewModel, cropEnabled, autoCropEnabled, cropState, pageIndex, (byte) 4);
                composer.m0(it$iv4);
            }
            final mh2 save = (mh2) it$iv4;
            mqc.G(in7.a, save, composer);
            String strD0 = rk0.d0((qv6) SettingsStrings.cropDialogTitle.getValue(), composer, 0);
            ez0 titleInput = mqc.r0(670732034, new TitleLambda(cropState, (byte) 3), composer);
            // The content receives every local holder plus the derived page, source crop and
            // preview, so edits made inside it land in the same holders the save callback reads.
            ez0 content$iv = mqc.r0(2139762169, new CropSettingsLambda(pdfViewModel, cropEnabled, autoCropEnabled, cropState, pageIndex, pageAspects, expandedPage, sourceCrop, cropPreview, stableDocSize), composer);
            // `consumer` goes into the same argument slot where `drawContentsDialog` passes its
            // `onDismiss`.
            Badge.dialog(strD0, consumer, titleInput, null, false, "pdf-crop", false, 0.85F, null, null, null, false, content$iv, composer, 12779952, 384, 3928);
        } else {
            composer.V();
        }
        bz5 scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            // Stores the view model, the consumer and the caller's `$changed` for the scope.
            scopeUpdateScopeT.d = new MediaEntry(pdfViewModel, consumer, $changed, (byte) 0);
        }
    }

    /**
     * Computes which entries have children, finds the current entry, derives the initially
     * collapsed set and the visible index list, then draws them in a dialog. Each derived value is
     * rebuilt only when its inputs change, in that order, because each step feeds the next.
     */
    public static final void drawContentsDialog(ReaderViewModel viewModel, kh2 onDismiss, gj2 composer, int $changed) {
        a25 chapterTitle = viewModel.chapterTitleState;
        x15 currentPage = viewModel.currentPageState;
        // Throws `NullPointerException` if `onDismiss` is null.
        onDismiss.getClass();
        composer.e0(646820377);
        int $dirty = $changed | (composer.h(viewModel) ? 4 : 2);
        if (composer.S($dirty & 1, ($dirty & 19) != 18)) {
            List entries = (List) viewModel.contentsState.getValue();
            boolean entriesChanged = composer.f(entries);
            Object f$value = composer.P();
            pp5 empty = p01.a;
            // entries followed by a deeper entry can be collapsed
            if (entriesChanged || f$value == empty) {
                // For example, levels [0, 1, 1, 0] record only index 0; the last entry is never
                // recorded because it has no follower.
                w53 indices = rv9.K(entries);
                ArrayList parents = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (true) {
                    x53 progression = (x53) iterator;
                    if (!progression.c) {
                        break;
                    }
                    Object next = progression.next();
                    int entryIndex = ((Number) next).intValue();
                    int followingIndex = entryIndex + 1;
                    if (followingIndex < entries.size() && ((ContentsEntry) entries.get(followingIndex)).level > ((ContentsEntry) entries.get(entryIndex)).level) {
                        parents.add(next);
                    }
                }
                f$value = xr0.s1(parents);
                composer.m0(f$value);
            }
            Set parentIndices = (Set) f$value;
            int page = currentPage.h();
            String titleValue = (String) chapterTitle.getValue();
            // Rebuilt when the entries, the current page or the chapter title changes, since any
            // of them can move the current entry.
            boolean positionChanged = composer.f(entries) | composer.d(page) | composer.f(titleValue);
            Object f$value2 = composer.P();
            if (positionChanged || f$value2 == empty) {
                String query = ew6.S1((String) chapterTitle.getValue()).toString();
                int found;
                // match the current chapter title first
                search: {
                    // An empty query skips the loop and sets -1. Otherwise `found` counts entries
                    // until `lw6.K0` matches, so a match on the third entry leaves 2. If nothing
                    // matches, `found` also falls through to -1.
                    if (query.length() != 0) {
                        found = 0;
                        for (ContentsEntry entry : (List<ContentsEntry>) entries) {
                            if (!lw6.K0(ew6.S1(entry.title).toString(), query, true)) {
                                found++;
                                continue;
                            }
                            break search;
                        }
                    }
                    found = -1;
                }
                // otherwise take the last entry that starts at or before the current page
                fallback: {
                    // Walks backwards, skipping entries whose page is negative or after the
                    // current page. After `previous()`, `nextIndex()` is the index of the entry
                    // just read. With pages [1, 5, 9] and current page 7, entry 9 is skipped and
                    // index 1 is chosen.
                    if (found < 0) {
                        int pageNow = currentPage.h();
                        ListIterator reverse = entries.listIterator(entries.size());
                        int entryPage;
                        do {
                            if (!reverse.hasPrevious()) {
                                found = -1;
                                break fallback;
                            }
                            entryPage = ((ContentsEntry) reverse.previous()).page;
                        } while (entryPage < 0 || entryPage > pageNow);
                        found = reverse.nextIndex();
                    }
                }
                f$value2 = found;
                composer.m0(f$value2);
            }
            int currentIndex = ((Number) f$value2).intValue();
            boolean collapsedChanged = composer.f(entries) | composer.d(currentIndex);
            Object f$value3 = composer.P();
            if (collapsedChanged || f$value3 == empty) {
                Object ancestors;
                // Collects each earlier entry whose level is below the last one found, stopping at
                // level 0. For levels [0, 1, 2, 1, 2] and current index 4, this gives {3, 0}. An
                // index of -1 or one past the end uses `mx1.a` instead.
                if (currentIndex >= 0 && currentIndex < entries.size()) {
                    HashSet ancestorSet = new HashSet<>();
                    ancestors = ancestorSet;
                    int level = ((ContentsEntry) entries.get(currentIndex)).level;
                    for (int k = currentIndex - 1; -1 < k; k--) {
                        if (((ContentsEntry) entries.get(k)).level < level) {
                            ancestorSet.add(k);
                            level = ((ContentsEntry) entries.get(k)).level;
                            if (level == 0) {
                                break;
                            }
                        }
                    }
                } else {
                    ancestors = mx1.a;
                }
                // Wrapped in a state holder so the title action and the list can change it later.
                // A change of entries or current index builds a fresh holder, which drops earlier
                // toggles.
                f$value3 = t2b.z(vj6.y0(parentIndices, (Iterable) ancestors));
                composer.m0(f$value3);
            }
            bg4 collapsed = (bg4) f$value3;
            Set collapsedValue = (Set) collapsed.getValue();
            boolean visibleChanged = composer.f(entries) | composer.f(collapsedValue);
            Object f$value4 = composer.P();
            ez0 titleAction = null;
            if (visibleChanged || f$value4 == empty) {
                // An entry is shown when its level is at most `maxLevel`. A shown collapsed entry
                // lowers `maxLevel` to its own level, hiding deeper entries, while hidden entries
                // leave `maxLevel` alone. For levels [0, 1, 2, 0] with 0 collapsed, indices 0 and
                // 3 are visible.
                Set collapsedIndices = (Set) collapsed.getValue();
                ArrayList visible = new ArrayList<>(entries.size());
                Iterator iterator = entries.iterator();
                int index = 0;
                int maxLevel = Integer.MAX_VALUE;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        rv9.h0();
                        throw null;
                    }
                    ContentsEntry entry = (ContentsEntry) item;
                    if (entry.level <= maxLevel) {
                        visible.add(Integer.valueOf(index));
                        maxLevel = collapsedIndices.contains(Integer.valueOf(index)) ? entry.level : Integer.MAX_VALUE;
                    }
                    index = nextIndex;
                }
                composer.m0(visible);
                f$value4 = visible;
            }
            List visibleIndices = (List) f$value4;
            rm3 listState = sm3.a(0, 3, composer);
            Integer currentKey = currentIndex;
            // Rebuilt when the visible list, the current index or the list state changes, so
            // collapsing entries above the current one yields a job with updated positions.
            boolean scrollChanged = composer.h(visibleIndices) | composer.d(currentIndex) | composer.f(listState);
            Object f$value5 = composer.P();
            if (scrollChanged || f$value5 == empty) {
                ScrollJob scrollJob = new ScrollJob(visibleIndices, listState, currentIndex, null, (byte) 7);
                composer.m0(scrollJob);
                f$value5 = scrollJob;
            }
            mqc.L(entries, currentKey, (ai2) f$value5, composer);
            String title = rk0.d0((qv6) ReaderStrings.contentsTitle.getValue(), composer, 0);
            // When no entry has children there is nothing to collapse, so `titleAction` stays
            // null.
            if (parentIndices.isEmpty()) {
                composer.c0(-2091276924);
            } else {
                composer.c0(-1175838544);
                titleAction = mqc.r0(-1657355829, new CollapseToggleLambda(collapsed, parentIndices, (byte) 10), composer);
            }
            composer.p(false);
            Badge.dialog(title, onDismiss, titleAction, null, false, "contents", false, null, null, null, null, false,
                    mqc.r0(1218906904, new ContentsListLambda(entries, listState, visibleIndices, currentIndex, viewModel, onDismiss, parentIndices, collapsed), composer), composer, 196656, 384, 4056);
        } else {
            composer.V();
        }
        bz5 scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            scopeUpdateScopeT.d = new DialogRestartLambda(viewModel, onDismiss, $changed, (byte) 2);
        }
    }

    /**
     * Writes the dialog's local crop values back only when at least one differs from the view
     * model. That write updates both flags, the book or global crop, and three preference keys,
     * each committed separately. Scrolling to the chosen page happens after that check and runs
     * either way.
     */
    public static final void applyCropSettings(bg4 cropEnabled, bg4 autoCropEnabled, bg4 cropState, x15 pageIndex, PdfViewModel pdfViewModel) {
        a25 bookCrop = pdfViewModel.bookCropState;
        // The crop is compared against the book crop when one exists and against the global crop
        // otherwise, mirroring how the dialog seeded `cropState`.
        if (((Boolean) cropEnabled.getValue()).booleanValue() != pdfViewModel.isCropEnabled() || ((Boolean) autoCropEnabled.getValue()).booleanValue() != pdfViewModel.isAutoCropEnabled()
                || !n83.o((BoundsRect) cropState.getValue(), pdfViewModel.hasBookCrop() ? (BoundsRect) bookCrop.getValue() : pdfViewModel.getGlobalCrop())) {
            Boolean enabled = (Boolean) cropEnabled.getValue();
            // Unboxing throws `NullPointerException` if a holder contains null, before any state
            // is written.
            enabled.booleanValue();
            Boolean autoEnabled = (Boolean) autoCropEnabled.getValue();
            autoEnabled.booleanValue();
            BoundsRect crop = (BoundsRect) cropState.getValue();
            crop.getClass();
            pdfViewModel.cropEnabledState.setValue(enabled);
            pdfViewModel.autoCropEnabledState.setValue(autoEnabled);
            PrefStore store = AppPrefs.sp;
            // Each of the three writes repeats this check. A missing store stops the method at the
            // first one, after the view model flags were already updated.
            if (store == null) {
                n83.f0("sp");
                throw null;
            }
            PrefEditor editor = new PrefEditor(store);
            ((LinkedHashMap) editor.values).put("pdfCrop", enabled);
            editor.commit(null);
            PrefStore store1 = AppPrefs.sp;
            if (store1 == null) {
                n83.f0("sp");
                throw null;
            }
            PrefEditor editor1 = new PrefEditor(store1);
            ((LinkedHashMap) editor1.values).put("pdfCropAuto", autoEnabled);
            editor1.commit(null);
            // Only one of the two crop holders is updated; a book with its own crop never touches
            // the global crop.
            if (pdfViewModel.hasBookCrop()) {
                bookCrop.setValue(crop);
            } else {
                pdfViewModel.globalCropState.setValue(crop);
            }
            String bookId = pdfViewModel.bookId;
            BoundsRect globalCrop = pdfViewModel.getGlobalCrop();
            BoundsRect none = BoundsRect.EMPTY;
            // Read after the update above, so a newly saved global crop is included. Each part
            // becomes an empty string when it equals `BoundsRect.EMPTY`, and the parts are joined
            // with ';' in global-then-book order.
            String saved = xr0.P0(rv9.Q(new String[]{n83.o(globalCrop, none) ? "" : pdfViewModel.getGlobalCrop().encode(),
                    !n83.o((BoundsRect) bookCrop.getValue(), none) ? ((BoundsRect) bookCrop.getValue()).encode() : ""}), ";", null, null, null, 62);
            bookId.getClass();
            PrefStore store2 = AppPrefs.sp;
            if (store2 == null) {
                n83.f0("sp");
                throw null;
            }
            PrefEditor editor2 = new PrefEditor(store2);
            // The key is per book, so each book keeps its own saved pair under `pdfCropBook:` plus
            // its id.
            String key = "pdfCropBook:".concat(bookId);
            ((LinkedHashMap) editor2.values).put(key, saved);
            editor2.commit(null);
        }
        // Runs even when no setting changed, so saving with only a different page still scrolls.
        if (pageIndex.h() != pdfViewModel.visiblePageState.h()) {
            pdfViewModel.scrollToPage(pageIndex.h());
        }
    }

    /**
     * Draws a single-line-style text field showing the view model's filter text. Its change
     * callback and trailing content both capture the view model. The outer modifier and
     * `endPadding` come from the caller, so the caller controls placement and the trailing inset.
     */
    public static final void drawFilterField(ReaderViewModel viewModel, mb4 modifier, float endPadding, gj2 composer, int $changed) {
        composer.e0(551114797);
        int $dirty = $changed | (composer.h(viewModel) ? 4 : 2);
        // The modifier bits are computed here only when the caller left bits 0x30 empty: 32 if
        // `composer.f(modifier)` is true, otherwise 16.
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
            String text = viewModel.getFilterText();
            long fontSize = a48.y(13);
            ThemeColors theme = ThemeColors.INSTANCE;
            long textColor = ThemeColors.textColor();
            f97 textStyle = new f97(textColor, fontSize, null, kd2.d, 0L, null, null, 0, 0L, null, 0, 0, 16777180);
            xq6 cursorBrush = new xq6(ThemeColors.cursorColor());
            mb4 paddedModifier = d72.K(modifier, 16.0F, 4.0F);
            boolean rounded = ThemeStyle.isRounded();
            jb4 modifierCompanion = jb4.b;
            // Rounded style wraps the field with `xb0.r` and a 12.0F shape; otherwise it draws a
            // 1.0F outline in `Badge.outlineColor` with a 2.0F shape. In both cases `endPadding`
            // is the only caller-supplied value among the four insets.
            mb4 fieldModifier = d72.M(paddedModifier.e(rounded ? xb0.r(modifierCompanion, false, y66.b(12.0F)) : pb1.i(modifierCompanion, 1.0F, Badge.outlineColor, y66.b(2.0F))), 8.0F, 8.0F,
                    endPadding, 8.0F);
            // The change callback is rebuilt only when the view model changes, so the text updates
            // go to the current model.
            boolean modelChanged = ($dirty & 0xe) == 4 || composer.h(viewModel);
            Object f$value = composer.P();
            if (modelChanged || f$value == p01.a) {
                f$value = new ReaderLambda(viewModel, (byte) 0);
                composer.m0(f$value);
            }
            j7b.c(text, (mh2) f$value, fieldModifier, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                    mqc.r0(-788261296, new ReaderComposableLambda(viewModel, (byte) 0), composer), composer, 0, 196608, 16344);
        } else {
            composer.V();
        }
        bz5 scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            // Stores all four arguments, including `endPadding`, so the scope keeps the caller's
            // exact values.
            scopeUpdateScopeT.d = new FieldRestartLambda(viewModel, modifier, endPadding, $changed);
        }
    }
}
