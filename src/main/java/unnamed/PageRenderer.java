/*
 * Draws a PDF reader's item list and single pages with Jetpack Compose, working directly against
 * the composer the caller passes in. renderItems hands ItemsContent to a full-size container.
 * renderPages turns its arguments into change bits, derives a PageLayoutResult from eight keys
 * through PageStateUpdater, and shows an indicator until that result exists. It then merges notes,
 * the page's visible items and highlights into line segments with LineSegmenter and lays out each
 * tile bitmap in a column. Both functions finish by storing a restarter holding their original
 * arguments in the scope from composer.t().
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.graphics.BitmapShader;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * All shown members are static; the renderers read state from their parameters, the view model and
 * values kept by the composer.
 */
public abstract class PageRenderer {
    public static final s61 placeholderStyle = tl1.a.T(2, null);
    public static final float borderWidth;

    static {
        borderWidth = 2.5F;
    }

    /**
     * Builds a change mask, then either emits the container with ItemsContent for this model and
     * list or calls composer.V(); either way it then stores PageSpreadUpdater.
     */
    public static final void renderItems(PdfViewModel pdfViewModel, List<BookItem> list, gj2 composer, int changed) {
        composer.e0(-1407508002);
        // The model adds 4 when composer.h reports a change and 2 otherwise; the list adds 32 or
        // 16 from composer.f, and the caller's bits are ORed in. With changed = 0 and no change
        // reported, dirty is 2 | 16 = 18.
        int dirty = (composer.h(pdfViewModel) ? 4 : 2) | changed | (composer.f(list) ? 32 : 16);
        // 0x13 keeps bit 0 and the unchanged bits 2 and 16, so the body is skipped only when both
        // arguments came back unchanged and bit 0 is clear; dirty = 20 masks to 16, not 18, so it
        // runs.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            d72.c(bo6.c(jb4.b, 1.0F), null, mqc.r0(-2115950156, new ItemsContent(pdfViewModel, list, (byte) 1), composer), composer, 3078, 6);
        } else {
            composer.V();
        }
        // Runs after both paths; the updater gets the original changed value, not dirty.
        bz5 scope = composer.t();
        if (scope != null) {
            scope.d = new PageSpreadUpdater(pdfViewModel, list, changed, (byte) 2);
        }
    }

    public static final void renderPages(PdfViewModel pdfViewModel, PageInfo pageInfo, int pageIndex, int containerWidth, float scale, float placeholderHeight, List<BookItem> list, gj2 composer, int changed) {
        // These four values go to vj4.l0 and ks0.o in the same order for both the placeholder box
        // and the page column.
        rz0 setModifier = q9.H;
        rz0 setCompositeKeyHash = q9.K;
        rz0 setLocalMap = q9.I;
        rz0 setMeasurePolicy = q9.J;
        composer.e0(-1171095366);
        int dirty;
        // Each parameter owns a three-bit group. A group the caller left at zero gets its higher
        // value when the composer reports a change and its lower value when not; a nonzero group
        // is kept. Bit 8 picks composer.h over composer.f for the model.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(pdfViewModel) : composer.h(pdfViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(pageInfo) ? 32 : 16;
        }
        // Values double every three bits: pageIndex 256/128, containerWidth 2048/1024, scale
        // 16384/8192, placeholderHeight 131072/65536.
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(pageIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(containerWidth) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(scale) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.c(placeholderHeight) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Last group, 1048576 or 524288; bit 0x200000 selects composer.h, as bit 8 does for
            // the model.
            dirty |= ((changed & 0x200000) == 0 ? composer.f(list) : composer.h(list)) ? 1048576 : 524288;
        }
        bz5 scope;
        RenderPagesRestarter restarter;
        // 0x92493 keeps bit 0 plus the unchanged bit of all seven groups, and 599186 is those
        // seven bits, so the page is skipped only when nothing changed. If only scale changed,
        // 16384 replaces 8192 and the masked value becomes 590994, so it is rebuilt.
        if (composer.S(dirty & 1, (dirty & 0x92493) != 599186)) {
            bj1 density = (bj1) composer.j(p11.h);
            Integer pageKey = pageIndex;
            Integer widthKey = containerWidth;
            Float scaleKey = scale;
            boolean layoutMode = pdfViewModel.isLayoutMode();
            x15 backgroundColor = pdfViewModel.backgroundColor;
            Boolean layoutModeKey = layoutMode;
            Integer colorKey = backgroundColor.h();
            Boolean darkThemeKey = pdfViewModel.isDarkTheme();
            // The offset reaches the keys only while pageOffsetEnabled holds true; otherwise the
            // key is 0.
            int pageOffset = ((Boolean) pdfViewModel.pageOffsetEnabled.getValue()).booleanValue() ? pdfViewModel.getPageOffset() : 0;
            // Passed with PageStateUpdater to h8a.I as keys; placeholderHeight and list are not
            // among them.
            Object[] stateKeys = new Object[8];
            stateKeys[0] = pageInfo;
            stateKeys[1] = pageKey;
            stateKeys[2] = widthKey;
            stateKeys[3] = scaleKey;
            Integer offsetKey = pageOffset;
            stateKeys[4] = layoutModeKey;
            stateKeys[5] = colorKey;
            stateKeys[6] = darkThemeKey;
            stateKeys[7] = offsetKey;
            int modelBits = dirty & 0xe;
            // Width counts as changed at group value 2048, scale at 16384, the model at 4 or, with
            // bit 8 set, when composer.h reports it.
            boolean keysChanged = (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384 | (modelBits == 4 || (dirty & 8) != 0 && composer.h(pdfViewModel));
            int pageBits = dirty & 0x380;
            boolean stateChanged = keysChanged | pageBits == 256 | composer.h(pageInfo);
            Object stateProducer = composer.P();
            pp5 empty = p01.a;
            // A new producer is stored with m0 when an input changed or composer.P() returned the
            // p01.a marker; otherwise the earlier one is reused. Every cached object below follows
            // this pattern.
            if (stateChanged || stateProducer == empty) {
                PageStateUpdater updater = new PageStateUpdater(pdfViewModel, pageIndex, pageInfo, containerWidth, scale, null);
                composer.m0(updater);
                stateProducer = updater;
            }
            // Null until a layout exists, which selects the placeholder branch below.
            androidx.compose.runtime.State layoutState = h8a.I(null, stateKeys, (Function2) stateProducer, composer);
            // The density value for 480 is both passed to PageWidthLoader and used as a key, so a
            // density change rebuilds the loader.
            int maxWidthPx = density.t0(480.0F);
            Integer backgroundKey = backgroundColor.h();
            Boolean darkTheme = pdfViewModel.isDarkTheme();
            Integer maxWidthKey = maxWidthPx;
            boolean loaderChanged = (modelBits == 4 || (dirty & 8) != 0 && composer.h(pdfViewModel)) | composer.d(maxWidthPx);
            Object loader = composer.P();
            if (loaderChanged || loader == empty) {
                loader = new PageWidthLoader(pdfViewModel, maxWidthPx, null, (byte) 6);
                composer.m0(loader);
            }
            // Keyed on colour, dark theme and that width; null means no image, so the page falls
            // back to a plain colour fill.
            ue backgroundImage = (ue) h8a.E(null, backgroundKey, darkTheme, maxWidthKey, (Function2) loader, composer, 6).getValue();
            mk6 backgroundBrush;
            // Each branch opens c0 with its own number and closes with p(false), keeping the
            // groups balanced whichever branch runs.
            if (backgroundImage == null) {
                composer.c0(-81011520);
                composer.p(false);
                backgroundBrush = null;
            } else {
                composer.c0(-81011519);
                boolean imageChanged = composer.f(backgroundImage);
                Object cachedBrush = composer.P();
                // The yd0 brush is rebuilt only when composer.f reports a new image.
                if (imageChanged || cachedBrush == empty) {
                    BitmapShader shader = j7b.a(1, 1, backgroundImage);
                    cachedBrush = new yd0(shader);
                    composer.m0(cachedBrush);
                }
                backgroundBrush = (mk6) cachedBrush;
                composer.p(false);
            }
            PageLayoutResult pageLayoutResult = (PageLayoutResult) layoutState.getValue();
            jb4 modifierCompanion = jb4.b;
            pb3 nodeFactory = ah3.t0;
            if (pageLayoutResult == null) {
                // Layout not ready yet: show a progress indicator in a placeholder box
                composer.c0(-80860394);
                // Full width and placeholderHeight tall, holding a 24-sized indicator.
                mb4 boxModifier = bo6.g(bo6.e(modifierCompanion, 1.0F), placeholderHeight);
                v54 boxPolicy = dd0.c(u96.f, false);
                int compositeKeyHash = Long.hashCode(composer.T);
                o85 localMap = composer.l();
                mb4 materializedModifier = ue0.J(composer, boxModifier);
                j01.j.getClass();
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                vj4.l0(setMeasurePolicy, composer, boxPolicy);
                vj4.l0(setLocalMap, composer, localMap);
                ks0.o(compositeKeyHash, composer, setCompositeKeyHash, composer);
                vj4.l0(setModifier, composer, materializedModifier);
                es3 theme = es3.a;
                long indicatorColor = es3.m();
                uj5.a(bo6.m(modifierCompanion, 24.0F), indicatorColor, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                composer.p(true);
                composer.p(false);
                // This branch returns early, so it stores its own restarter (tag 0) instead of
                // reaching the one at the end.
                scope = composer.t();
                if (scope != null) {
                    restarter = new RenderPagesRestarter(pdfViewModel, pageInfo, pageIndex, containerWidth, scale, placeholderHeight, list, changed, (byte) 0);
                    scope.d = restarter;
                    return;
                }
                return;
            }
            LayoutConfig layoutConfig = pageLayoutResult.layoutConfig;
            LineLayout lineLayout = pageLayoutResult.lineLayout;
            composer.c0(-80627832);
            composer.p(false);
            // A missing note source and a null result both become gx1.a, so mergeSegments always
            // gets a list.
            ReaderNoteSource readerNoteSource = pdfViewModel.getNoteSource();
            List notes;
            if (readerNoteSource != null) {
                notes = readerNoteSource.getNotes(pageIndex);
            } else {
                notes = null;
            }
            List emptyList = gx1.a;
            if (notes == null) {
                notes = emptyList;
            }
            boolean notesChanged = composer.f(pageLayoutResult) | composer.f(notes);
            Object cachedNotes = composer.P();
            if (notesChanged || cachedNotes == empty) {
                cachedNotes = LineSegmenter.mergeSegments(layoutConfig, lineLayout, notes);
                composer.m0(cachedNotes);
            }
            List noteLines = (List) cachedNotes;
            // Refiltered each pass: items on pages 3, 4, 3 with pageIndex 3 keep the first and
            // third unless hidden.
            ArrayList pageItems = new ArrayList<>();
            for (Object item : list) {
                BookItem bookItem = (BookItem) item;
                if (bookItem.page == pageIndex && !bookItem.isHidden()) {
                    pageItems.add(item);
                }
            }
            // Each kept item is paired in a c15 with its regions merged against the same config
            // and line layout.
            boolean itemsChanged = composer.f(pageLayoutResult) | composer.f(pageItems);
            Object cachedItems = composer.P();
            if (itemsChanged || cachedItems == empty) {
                ArrayList itemLines = new ArrayList<>(yr0.t0(pageItems, 10));
                cachedItems = itemLines;
                int size = pageItems.size();
                int index = 0;
                while (index < size) {
                    Object element = pageItems.get(index);
                    index++;
                    BookItem bookItem = (BookItem) element;
                    ArrayList regions = LineSegmenter.mergeSegments(layoutConfig, lineLayout, bookItem.getRegions());
                    itemLines.add(new c15(bookItem, regions));
                }
                composer.m0(cachedItems);
            }
            List itemSegments = (List) cachedItems;
            // Only the page matching highlightPage merges highlights; every other page merges the
            // empty list.
            List highlights = pdfViewModel.highlightPage.h() == pageIndex ? (List) pdfViewModel.highlights.getValue() : emptyList;
            boolean highlightsChanged = composer.f(pageLayoutResult) | composer.f(highlights);
            Object cachedHighlights = composer.P();
            if (highlightsChanged || cachedHighlights == empty) {
                cachedHighlights = LineSegmenter.mergeSegments(layoutConfig, lineLayout, highlights);
                composer.m0(cachedHighlights);
            }
            List highlightLines = (List) cachedHighlights;
            // Created once and never replaced; the recorder, scroll handler and tap handler all
            // receive this same object.
            Object cachedPositionState = composer.P();
            if (cachedPositionState == empty) {
                cachedPositionState = t2b.z(null);
                composer.m0(cachedPositionState);
            }
            bg4 positionState = (bg4) cachedPositionState;
            Integer pageIndexKey = pageIndex;
            // Rebuilt when the layout result, the model or pageIndex changes, so the handler holds
            // the current PageLayoutResult.
            boolean scrollChanged = composer.h(pageLayoutResult) | (modelBits == 4 || (dirty & 8) != 0 && composer.h(pdfViewModel)) | pageBits == 256;
            Object cachedScrollHandler = composer.P();
            if (scrollChanged || cachedScrollHandler == empty) {
                cachedScrollHandler = new PageScrollHandler(pdfViewModel, pageIndex, positionState, pageLayoutResult);
                composer.m0(cachedScrollHandler);
            }
            Callback1 pageScrollHandler = (Callback1) cachedScrollHandler;
            Set pageSet = PdfViewModel.PAGE_SET;
            boolean scrollStateChanged = composer.f(pdfViewModel) | composer.f(pageIndexKey) | composer.f(pageLayoutResult);
            Object cachedScrollState = composer.P();
            if (scrollStateChanged || cachedScrollState == empty) {
                cachedScrollState = new am1(pageScrollHandler);
                composer.m0(cachedScrollState);
            }
            am1 scrollState = (am1) cachedScrollState;
            mb4 fillModifier = bo6.e(modifierCompanion, 1.0F);
            Object cachedRecorder = composer.P();
            if (cachedRecorder == empty) {
                cachedRecorder = new LayoutStateRecorder(positionState, (byte) 11);
                composer.m0(cachedRecorder);
            }
            mb4 positionedModifier = v21.N(fillModifier, (Callback1) cachedRecorder);
            mb4 backgroundModifier;
            // With an image brush sk7.q paints it; otherwise sk7.r fills with the background
            // colour via g5a.d.
            if (backgroundBrush != null) {
                backgroundModifier = sk7.q(positionedModifier, backgroundBrush, null, 6);
            } else {
                backgroundModifier = sk7.r(positionedModifier, g5a.d(backgroundColor.h()), o0a.L);
            }
            Boolean selectionEnabled = pdfViewModel.isSelectionEnabled();
            boolean tapChanged = (modelBits == 4 || (dirty & 8) != 0 && composer.h(pdfViewModel)) | composer.h(pageLayoutResult) | pageBits == 256;
            Object cachedTapHandler = composer.P();
            if (tapChanged || cachedTapHandler == empty) {
                cachedTapHandler = new PageTapHandler(pdfViewModel, pageIndex, positionState, pageLayoutResult);
                composer.m0(cachedTapHandler);
            }
            PointerInputEventHandler pageTapHandler = (PointerInputEventHandler) cachedTapHandler;
            tc5 pointerKeys = h07.a;
            mb4 pointerModifier = backgroundModifier.e(new g07(pageLayoutResult, selectionEnabled, null, pageTapHandler, 4));
            // PageCoordinator gets all three segment lists plus the model and is rebuilt when any
            // of them changes.
            boolean drawChanged = composer.h(itemSegments) | composer.h(highlightLines) | (modelBits == 4 || (dirty & 8) != 0 && composer.h(pdfViewModel)) | composer.h(noteLines);
            Object cachedCoordinator = composer.P();
            if (drawChanged || cachedCoordinator == empty) {
                cachedCoordinator = new PageCoordinator(itemSegments, highlightLines, noteLines, pdfViewModel);
                composer.m0(cachedCoordinator);
            }
            mb4 drawModifier = qic.z(pointerModifier, (Callback1) cachedCoordinator);
            // The column carries the whole modifier chain built above, so background, pointer
            // input and coordinator apply over all tiles.
            at0 columnPolicy = zs0.a(vi6.d, u96.O, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            o85 columnLocalMap = composer.l();
            mb4 columnModifier = ue0.J(composer, drawModifier);
            j01.j.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            vj4.l0(setMeasurePolicy, composer, columnPolicy);
            vj4.l0(setLocalMap, composer, columnLocalMap);
            ks0.o(columnKeyHash, composer, setCompositeKeyHash, composer);
            vj4.l0(setModifier, composer, columnModifier);
            composer.c0(228016761);
            // One child per tile, sized to its bitmap's width and height converted by density.V.
            for (PixelBuffer pixelBuffer : (List<PixelBuffer>) pageLayoutResult.tiles) {
                float width = density.V(pixelBuffer.bitmap.getWidth());
                float height = density.V(pixelBuffer.bitmap.getHeight());
                ue tileImage = pixelBuffer.toBitmapHolder();
                if (backgroundBrush != null) {
                    // With a textured background the tile is drawn on a canvas
                    composer.c0(-163149048);
                    mb4 tileModifier = bo6.n(modifierCompanion, width, height);
                    // Rebuilt when the tile image or model changes.
                    boolean tileChanged = composer.h(tileImage) | (modelBits == 4 || (dirty & 8) != 0 && composer.h(pdfViewModel));
                    Object cachedPainter = composer.P();
                    if (tileChanged || cachedPainter == empty) {
                        cachedPainter = new BitmapClickHandler(tileImage, pdfViewModel, (byte) 1);
                        composer.m0(cachedPainter);
                    }
                    deb.b(tileModifier, (Callback1) cachedPainter, composer, 0);
                    composer.p(false);
                } else {
                    // Without a brush the tile is placed directly by zn9.e at the same size.
                    composer.c0(-162609307);
                    zn9.e(tileImage, null, bo6.n(modifierCompanion, width, height), s41.f, 0.0F, composer, 24624, 232);
                    composer.p(false);
                }
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        // Reached after a full render or a skip; tag 1 restarter keeps the original changed, so a
        // replay recomputes dirty.
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restarter = new RenderPagesRestarter(pdfViewModel, pageInfo, pageIndex, containerWidth, scale, placeholderHeight, list, changed, (byte) 1);
        scope.d = restarter;
    }
}
