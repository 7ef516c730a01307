/*
 * Renders a list of Book items as a lazy list or grid, with the layout chosen by ShelfStyle and
 * optional section headers. LazySectionList caches several things across passes: a key-to-section
 * map, a section-title lookup, grid and list states keyed by stateKey, a shared connection, and a
 * selection handler. It then flattens the items into entries: duplicate keys are dropped, a
 * SectionHeaderEntry goes in whenever the section title changes, and a SectionItemsEntry group
 * follows each header. These entries are handed to a style-specific content builder. addSection
 * turns header and ad entries into keyed items. ErrorMessage, topOffset and getTopPadding are
 * small helpers for the same screens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class SectionedListComposables {

    /**
     * Key passed to composer.j in getTopPadding; the value it yields is read as a FloatSize inset.
     */
    public static final bu1 SECTION_SHAPE = new bu1(new SectionedListFactory((byte) 11), (byte) 0);

    /**
     * Added to a positive inset in getTopPadding. For example, an inset of 24 gives 36.
     */
    public static final float SECTION_TOP_PADDING = 12.0f;

    /**
     * Also the spacing given to both pp arrangements in style 3.
     */
    public static final float SECTION_BOTTOM_PADDING = 8.0f;

    /**
     * Style 3 uses this as both its left and right grid padding.
     */
    public static final float ITEM_TOP_PADDING = 12.0f;

    /**
     * Style 2 uses this as both its left and right grid padding.
     */
    public static final float ITEM_BOTTOM_PADDING = 8.0f;

    /**
     * items, shelfStyle, action and producer must be non-null, because getClass throws
     * NullPointerException on null. Every element of items is cast to Book. In defaults, bit 512
     * marks sectionOf as omitted and bit 1024 marks keyOf as omitted.
     */
    public static final void LazySectionList(List items, ShelfStyle shelfStyle, Callback1 action, Producer producer, cy4 contentPadding, Set set, Callback1 selectionCallback, Object stateKey, Callback1 secondaryCallback, Callback1 sectionOf, Callback1 keyOf, ComposableContent2 itemContent, Composer composer, int changed, int changed1, int defaults) {
        // The caller's top and bottom padding are read here because styles 2 and 3 keep them while
        // replacing the horizontal padding.
        float paddingBottom = contentPadding.d;
        float paddingTop = contentPadding.b;
        items.getClass();
        shelfStyle.getClass();
        action.getClass();
        producer.getClass();
        composer.e0(-1023541742);
        // items, shelfStyle and contentPadding are always checked with the composer, whatever
        // changed already says about them. shelfStyle is compared by its ordinal.
        int dirtyBase = (composer.f(items) ? 4 : 2) | changed | (composer.d(shelfStyle.ordinal()) ? 32 : 16);
        int dirtyWithPadding = ((changed & 3072) == 0 ? dirtyBase | (composer.h(producer) ? 2048 : 1024) : dirtyBase) | (composer.f(contentPadding) ? 16384 : 8192);
        if ((196608 & changed) == 0) {
            // Bit 262144 of changed selects which composer check (h or f) is applied to set.
            dirtyWithPadding |= ((changed & 262144) == 0 ? composer.f(set) : composer.h(set)) ? 131072 : 65536;
        }
        int dirtyWithKey = ((changed & 1572864) == 0 ? dirtyWithPadding | (composer.h(selectionCallback) ? 1048576 : 524288) : dirtyWithPadding) | (composer.h(stateKey) ? 8388608 : 4194304);
        if ((changed & 100663296) == 0) {
            dirtyWithKey |= composer.h(secondaryCallback) ? 67108864 : 33554432;
        }
        // A defaulted sectionOf gets both of its slot bits, 805306368 = 536870912 | 268435456.
        // Masked with 1879048192 this never equals 536870912, so sectionOfChanged stays false.
        int sectionOfDefault = defaults & 512;
        int dirty;
        Callback1 sectionSelector;
        if (sectionOfDefault != 0) {
            dirty = dirtyWithKey | 805306368;
            sectionSelector = sectionOf;
        } else {
            sectionSelector = sectionOf;
            dirty = dirtyWithKey | (composer.h(sectionOf) ? 536870912 : 268435456);
        }
        int keyOfDefault = defaults & 1024;
        int dirty1;
        if (keyOfDefault != 0) {
            // A defaulted keyOf gets 6 in its slot, which is not 4, so keyOfChanged below stays
            // false.
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.h(keyOf) ? 4 : 2);
        }
        if ((48 & changed1) == 0) {
            dirty1 |= composer.h(itemContent) ? 32 : 16;
        }
        Callback1 keySelector;
        // The second argument is true when some slot in dirty (checked against mask 0x12492413) or
        // in dirty1 (checked against mask 19) is not in its unchanged pattern.
        if (composer.S(dirty & 1, (dirty & 0x12492413) != 306783250 || (dirty1 & 19) != 18)) {
            composer.X();
            Object empty = CoroutineMarkers.a;
            // If the caller's defaults were already resolved, the caller's values are kept.
            // Otherwise the defaults apply: no sectionOf, which turns grouping off, and a
            // remembered SectionItemMarker key selector.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                keySelector = keyOf;
            } else {
                if (sectionOfDefault != 0) {
                    sectionSelector = null;
                }
                if (keyOfDefault != 0) {
                    Object defaultKeySelector = composer.P();
                    if (defaultKeySelector == empty) {
                        defaultKeySelector = new SectionItemMarker((byte) 3);
                        composer.m0(defaultKeySelector);
                    }
                    keySelector = (Callback1) defaultKeySelector;
                } else {
                    keySelector = keyOf;
                }
            }
            composer.q();
            // This localized string is the fallback section title handed to SectionTitleLookup.
            // ErrorMessage uses the same string as its fallback text.
            String defaultSectionTitle = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.J0.getValue(), composer, 0);
            int itemsFlag = dirty & 14;
            int keyFlag = dirty1 & 14;
            // A slot value of 4 marks items or keyOf as changed, and 536870912 does the same for
            // sectionOf. Only those changes, or the first pass, rebuild the key-to-section map.
            boolean itemsChanged = itemsFlag == 4;
            boolean sectionOfChanged = (dirty & 1879048192) == 536870912;
            boolean keyOfChanged = keyFlag == 4;
            Object rememberedMap = composer.P();
            if ((itemsChanged | sectionOfChanged | keyOfChanged) || rememberedMap == empty) {
                if (sectionSelector != null) {
                    // The capacity from MapFactory.Z0 is raised to at least 16. For example, a
                    // result of 4 becomes 16.
                    int capacity = MapFactory.Z0(CollectionSizesKt.t0(items, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map map = new LinkedHashMap<>(capacity);
                    for (Book item : (List<Book>) items) {
                        // Each key maps to its item's section. A repeated key overwrites the
                        // earlier section but keeps its first insertion position in the
                        // LinkedHashMap. With no sectionSelector the map is null, and the list
                        // then has no headers and no title lookup.
                        map.put(keySelector.invoke(item), sectionSelector.invoke(item));
                    }
                    rememberedMap = map;
                } else {
                    rememberedMap = null;
                }
                composer.m0(rememberedMap);
            }
            Map sectionByKey = (Map) rememberedMap;
            Callback1 sectionTitleOf;
            if (sectionByKey == null) {
                composer.c0(1936465969);
                composer.p(false);
                sectionTitleOf = null;
            } else {
                composer.c0(1936465970);
                // The title lookup depends on both the map instance and the fallback title, and is
                // rebuilt when either check reports a difference.
                boolean titleChanged = composer.h(sectionByKey) | composer.f(defaultSectionTitle);
                Object rememberedTitle = composer.P();
                if (titleChanged || rememberedTitle == empty) {
                    rememberedTitle = new SectionTitleLookup(sectionByKey, defaultSectionTitle, (byte) 6);
                    composer.m0(rememberedTitle);
                }
                sectionTitleOf = (Callback1) rememberedTitle;
                composer.p(false);
            }
            Object[] gridStateKeys = {stateKey};
            Object gridSaver = ViewModelHolder.w;
            Object gridStateFactory = composer.P();
            if (gridStateFactory == empty) {
                gridStateFactory = new SectionedListFactory((byte) 12);
                composer.m0(gridStateFactory);
            }
            // Grid and list states are both created, whatever the style, with stateKey as their
            // only key. This is required because the TaskDispatcher handler below receives both.
            ViewModelHolder gridState = (ViewModelHolder) CoroutineScopes.K(gridStateKeys, gridSaver, (Producer) gridStateFactory, composer, 384);
            Object[] listStateKeys = {stateKey};
            Object listSaver = PageController.y;
            Object listStateFactory = composer.P();
            if (listStateFactory == empty) {
                listStateFactory = new SectionedListFactory((byte) 13);
                composer.m0(listStateFactory);
            }
            PageController listState = (PageController) CoroutineScopes.K(listStateKeys, listSaver, (Producer) listStateFactory, composer, 384);
            Object rememberedConnection = composer.P();
            if (rememberedConnection == empty) {
                rememberedConnection = new r72();
                composer.m0(rememberedConnection);
            }
            r72 connection = (r72) rememberedConnection;
            // The handler captures shelfStyle (slot value 32), listState and gridState, so a
            // change to any of them rebuilds it.
            boolean handlerChanged = (dirty & 112) == 32 | composer.f(listState) | composer.f(gridState);
            Object rememberedHandler = composer.P();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new TaskDispatcher(shelfStyle, listState, gridState, (byte) 17);
                composer.m0(rememberedHandler);
            }
            Producer handler = (Producer) rememberedHandler;
            connection.getClass();
            handler.getClass();
            DragInputHandler connectionCallback = new DragInputHandler(connection, handler, (byte) 2);
            Modifier base = Modifier.b;
            // Every style builds its layout modifier from connectedModifier, so the connection and
            // its DragInputHandler callback apply to lists and grids alike.
            Modifier connectedModifier = h07.a(base, connection, connectionCallback);
            boolean connectionChanged = composer.h(connection);
            int setFlag = dirty & 458752;
            // The set counts as changed when its slot reads 131072, or when bit 262144 is set and
            // the composer's h check on set reports a difference. A new connection instance also
            // forces the rebuild.
            boolean setChanged = connectionChanged | (setFlag == 131072 || (dirty & 262144) != 0 && composer.h(set));
            int selectionFlag = dirty & 3670016;
            // Changes to selectionCallback (1048576) or secondaryCallback (67108864) also rebuild
            // the DispatchLambda, which captures the connection, the set and both callbacks.
            boolean selectionChanged = setChanged | selectionFlag == 1048576 | (dirty & 234881024) == 67108864;
            Object rememberedSelection = composer.P();
            if (selectionChanged || rememberedSelection == empty) {
                rememberedSelection = new DispatchLambda(connection, set, selectionCallback, secondaryCallback, (byte) 26);
                composer.m0(rememberedSelection);
            }
            Callback1 selectionHandler = (Callback1) rememberedSelection;
            // The entries depend on the items, the map and the key selector, but not on the
            // fallback title. The title lookup rebuilt above therefore does not force a new entry
            // list.
            boolean entriesChanged = itemsFlag == 4 | composer.f(sectionByKey) | keyFlag == 4 | composer.g(false);
            Object rememberedEntries = composer.P();
            if (entriesChanged || rememberedEntries == empty) {
                // Only the first item for each key survives, in its original order. For example,
                // keys a, b, a, c keep the items for a, b and c.
                HashSet seenKeys = new HashSet<>();
                ArrayList uniqueItems = new ArrayList<>();
                for (Object item : items) {
                    if (seenKeys.add(keySelector.invoke(item))) {
                        uniqueItems.add(item);
                    }
                }
                SectionTitleLookup sectionTitleSelector;
                if (sectionByKey != null) {
                    sectionTitleSelector = new SectionTitleLookup(sectionByKey, keySelector, (byte) 7);
                } else {
                    sectionTitleSelector = null;
                }
                // A section header is inserted whenever the section title changes; items are grouped after it.
                ArrayList entries = new ArrayList<>();
                Object previousTitle = gmb.I;
                int size = uniqueItems.size();
                int position = 0;
                int index = 0;
                while (position < size) {
                    Object element = uniqueItems.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index can only become negative after int overflow, and in that case
                    // WidgetUtils.throwIndexOverflow is called.
                    if (index < 0) {
                        WidgetUtils.throwIndexOverflow();
                        throw null;
                    }
                    Book item = (Book) element;
                    String title;
                    if (sectionTitleSelector != null) {
                        title = (String) sectionTitleSelector.invoke(item);
                    } else {
                        title = null;
                    }
                    // Headers appear only when a title selector exists. For example, titles A, A,
                    // B give header A, a group of items 1 and 2, header B, and a group of item 3,
                    // provided A differs from the gmb.I starting value. Two equal titles,
                    // including two nulls, add no header between them.
                    if (sectionTitleSelector != null && !ObjectUtils.o(title, previousTitle)) {
                        // The header key joins the title and the first item's key, so two headers
                        // with the same title stay distinct. For example, title Fiction and key 42
                        // give section-Fiction-42, and a null title gives section-null-42.
                        String sectionKey = "section-" + title + "-" + keySelector.invoke(item);
                        entries.add(new SectionHeaderEntry(title, sectionKey));
                    }
                    // An item joins the last entry when that entry is a group. After a header, a
                    // new SectionItemsEntry starts. Without a title selector, every item lands in
                    // one group.
                    Object lastEntry = CollectionUtils2.R0(entries);
                    SectionItemsEntry group = lastEntry instanceof SectionItemsEntry ? (SectionItemsEntry) lastEntry : null;
                    if (group == null) {
                        ArrayList groupItems = new ArrayList<>();
                        group = new SectionItemsEntry(groupItems);
                        entries.add(group);
                    }
                    group.a.add(item);
                    previousTitle = title;
                    index = nextIndex;
                }
                composer.m0(entries);
                rememberedEntries = entries;
            }
            List entryList = (List) rememberedEntries;
            // Ordinal 0 is a list, ordinal 1 is a two-column grid, and ordinals 2 to 4 are grids
            // with FormatListKt.gridColumnCount columns. Any other ordinal calls Assertions.b and
            // returns without storing a restart.
            int ordinal = shelfStyle.ordinal();
            if (ordinal == 0) {
                composer.c0(1941812602);
                // Only the list style builds its scrolling modifier from listState with
                // MathUtils.r. The grid styles pass gridState and sectionTitleOf to rd6.a instead.
                Modifier fillModifier = RectFactory.c(base, 1.0f).e(connectedModifier);
                int defaultFlags = rd6.b;
                fillModifier.getClass();
                listState.getClass();
                w3 firstListCallback = new w3(listState, (byte) 9);
                w3 secondListCallback = new w3(listState, (byte) 10);
                FastScrollMove listScrollHandler = new FastScrollMove(listState, null, (byte) 0);
                Modifier listModifier = MathUtils.r(fillModifier, new bw0(firstListCallback, listState, secondListCallback, listScrollHandler, sectionTitleOf, (byte) 7));
                // Content is rebuilt when any of these changes: itemContent (dirty1 slot value
                // 32), the entry list, keyOf, the selection handler, the set, or
                // selectionCallback.
                boolean contentChanged = (dirty1 & 112) == 32 | composer.h(entryList) | keyFlag == 4 | composer.f(selectionHandler)
                        | (setFlag == 131072 || (dirty & 262144) != 0 && composer.h(set)) | selectionFlag == 1048576;
                Object content = composer.P();
                if (contentChanged || content == empty) {
                    content = new SectionedListContent(itemContent, entryList, keySelector, selectionHandler, set, selectionCallback, (byte) 1);
                    composer.m0(content);
                }
                // Shifting dirty right by 6 moves contentPadding's slot bits, 16384 and 8192, down
                // to 256 and 128. This lines up with contentPadding as the third argument, whose
                // slot is masked by 896.
                rd4.a(listModifier, listState, contentPadding, null, null, null, false, null, (Callback1) content, composer, (dirty >> 6) & 896, 504);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.c0(1940913354);
                // Style 1 has a fixed two columns and keeps the caller's contentPadding unchanged.
                FixedCells columns = new FixedCells(2);
                Modifier gridModifier = rd6.a(RectFactory.c(base, 1.0f).e(connectedModifier), gridState, sectionTitleOf);
                boolean contentChanged = (dirty1 & 112) == 32 | composer.h(entryList) | keyFlag == 4 | composer.f(selectionHandler)
                        | (setFlag == 131072 || (dirty & 262144) != 0 && composer.h(set)) | selectionFlag == 1048576;
                Object content = composer.P();
                if (contentChanged || content == empty) {
                    Object gridContent = new SectionedListContent(itemContent, entryList, keySelector, selectionHandler, set, selectionCallback, (byte) 0);
                    composer.m0(gridContent);
                    content = gridContent;
                }
                // Shifting right by 3 moves contentPadding's bits to 2048 and 1024, the slot of
                // its fourth-argument position.
                AppUiUtils.renderDrawerContent(columns, gridModifier, gridState, contentPadding, null, null, null, false, null, (Callback1) content, composer, (dirty >> 3) & 7168, 1008);
                composer.p(false);
            } else if (ordinal == 2) {
                composer.c0(1937462341);
                int columnCount = FormatListKt.gridColumnCount(composer);
                FixedCells columns = new FixedCells(columnCount);
                float horizontalPadding = ITEM_BOTTOM_PADDING;
                // Style 2 keeps the caller's top and bottom padding but puts ITEM_BOTTOM_PADDING
                // (8) on both sides, and it passes 0 as its flags.
                cy4 gridPadding = new cy4(horizontalPadding, paddingTop, horizontalPadding, paddingBottom);
                Modifier gridModifier = rd6.a(RectFactory.c(base, 1.0f).e(connectedModifier), gridState, sectionTitleOf);
                // Style 2 also rebuilds its content when producer changes (the 7168 slot), because
                // PaddedGridContent receives it.
                boolean contentChanged = (dirty1 & 112) == 32 | composer.h(entryList) | keyFlag == 4 | composer.f(selectionHandler) | (dirty & 7168) == 2048
                        | (setFlag == 131072 || (dirty & 262144) != 0 && composer.h(set)) | selectionFlag == 1048576;
                Object content = composer.P();
                if (contentChanged || content == empty) {
                    Object gridContent = new PaddedGridContent(itemContent, entryList, keySelector, selectionHandler, producer, set, selectionCallback);
                    composer.m0(gridContent);
                    content = gridContent;
                }
                AppUiUtils.renderDrawerContent(columns, gridModifier, gridState, gridPadding, null, null, null, false, null, (Callback1) content, composer, 0, 1008);
                composer.p(false);
            } else if (ordinal == 3) {
                composer.c0(1938460851);
                int columnCount = FormatListKt.gridColumnCount(composer);
                FixedCells columns = new FixedCells(columnCount);
                float horizontalPadding = ITEM_TOP_PADDING;
                // Style 3 puts ITEM_TOP_PADDING (12) on both sides and keeps the caller's top and
                // bottom padding.
                cy4 gridPadding = new cy4(horizontalPadding, paddingTop, horizontalPadding, paddingBottom);
                ib firstAlignment = new ib((byte) 23);
                float spacing = SECTION_BOTTOM_PADDING;
                pp firstSpacing = new pp(spacing, true, firstAlignment);
                ib secondAlignment = new ib((byte) 23);
                pp secondSpacing = new pp(spacing, true, secondAlignment);
                Modifier gridModifier = rd6.a(RectFactory.c(base, 1.0f).e(connectedModifier), gridState, sectionTitleOf);
                boolean contentChanged = (dirty1 & 112) == 32 | composer.h(entryList) | keyFlag == 4 | composer.f(selectionHandler)
                        | (setFlag == 131072 || (dirty & 262144) != 0 && composer.h(set)) | selectionFlag == 1048576;
                Object content = composer.P();
                if (contentChanged || content == empty) {
                    Object gridContent = new SectionedListContent(itemContent, entryList, keySelector, selectionHandler, set, selectionCallback, (byte) 2);
                    composer.m0(gridContent);
                    content = gridContent;
                }
                // Style 3 is the only style that passes spacing arrangements; both use
                // SECTION_BOTTOM_PADDING (8).
                AppUiUtils.renderDrawerContent(columns, gridModifier, gridState, gridPadding, secondSpacing, firstSpacing, null, false, null, (Callback1) content, composer, 1769472, 912);
                composer.p(false);
            } else if (ordinal == 4) {
                composer.c0(1939579393);
                int columnCount = FormatListKt.gridColumnCount(composer);
                FixedCells columns = new FixedCells(columnCount);
                Modifier gridModifier = rd6.a(RectFactory.c(base, 1.0f).e(connectedModifier), gridState, sectionTitleOf);
                // Style 4 also rebuilds its content when the column count changes, because CellGridContent
                // receives the count.
                boolean contentChanged = (dirty1 & 112) == 32 | composer.h(entryList) | keyFlag == 4 | composer.f(selectionHandler)
                        | (setFlag == 131072 || (dirty & 262144) != 0 && composer.h(set)) | selectionFlag == 1048576 | composer.d(columnCount);
                Object content = composer.P();
                if (contentChanged || content == empty) {
                    Object gridContent = new CellGridContent(itemContent, entryList, keySelector, columnCount, selectionHandler, set, selectionCallback);
                    composer.m0(gridContent);
                    content = gridContent;
                }
                AppUiUtils.renderDrawerContent(columns, gridModifier, gridState, contentPadding, null, null, null, false, null, (Callback1) content, composer, (dirty >> 3) & 7168, 1008);
                composer.p(false);
            } else {
                composer.c0(-76045447);
                composer.p(false);
                Assertions.b();
                return;
            }
        } else {
            composer.V();
            keySelector = keyOf;
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The restart receives the resolved selectors together with the original defaults
            // mask. With the mask unchanged, a rerun resolves defaulted selectors again in the
            // same way.
            scope.d = new LazySectionListRestart(items, shelfStyle, action, producer, contentPadding, set, selectionCallback, stateKey, secondaryCallback, sectionSelector, keySelector, itemContent, changed, changed1, defaults);
        }
    }

    /**
     * Shows the message, or the localized default when it is null. In the modern style or with force,
     * it renders an icon row. Otherwise it renders 15-unit text in the reader surface colour.
     */
    public static final void ErrorMessage(String message, boolean force, Composer composer, int changed, int defaults) {
        String text = message;
        composer.e0(-774928228);
        int dirtyBase = changed | (composer.f(message) ? 4 : 2);
        int forceDefault = defaults & 2;
        int dirty;
        // A defaulted force is marked with 48 in its slot, and it is reset to false once the body
        // runs.
        if (forceDefault != 0) {
            dirty = dirtyBase | 48;
        } else {
            dirty = dirtyBase | (composer.g(force) ? 32 : 16);
        }
        ScopeUpdateScope scope;
        ErrorMessageRestart update;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            if (forceDefault != 0) {
                force = false;
            }
            if (Platform.isModernStyle() || force) {
                composer.c0(-437525363);
                if (message == null) {
                    composer.c0(-1676680706);
                    text = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.J0.getValue(), composer, 0);
                    composer.p(false);
                } else {
                    composer.c0(-1676681047);
                    composer.p(false);
                }
                AppComposables.IconTitleRow(text, null, null, composer, 0, 6);
                composer.p(false);
                // The icon branch stores its own restart (tag 0) and returns early. The
                // registration at the end therefore only serves the text branch and the skipped
                // case.
                scope = composer.t();
                if (scope != null) {
                    update = new ErrorMessageRestart(message, force, changed, defaults, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.c0(-437439834);
            composer.p(false);
            if (message == null) {
                composer.c0(-1676677730);
                text = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.J0.getValue(), composer, 0);
                composer.p(false);
            } else {
                composer.c0(-1676678071);
                composer.p(false);
            }
            long fontSize = Color2.y(15);
            FontWeight fontWeight = FontWeight.I;
            ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
            long surfaceColor = ReaderPrefs.getSurfaceColor();
            Text.b(text, PaddingModifier.M(RectFactory.e(Modifier.b, 1.0f), 16.0f, 12.0f, 16.0f, 4.0f), surfaceColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        update = new ErrorMessageRestart(message, force, changed, defaults, (byte) 1);
        scope.d = update;
    }

    /**
     * When FloatSize.c(offset, 0) holds, plain Modifier.b is returned. Otherwise a
     * SectionOffsetBlock carrying the offset is attached.
     */
    public static final Modifier topOffset(float offset) {
        Modifier base = Modifier.b;
        return FloatSize.c(offset, 0.0f) ? base : CoroutineScopes.B(base, new SectionOffsetBlock(offset, (byte) 0));
    }

    /**
     * A positive inset read through SECTION_SHAPE gives inset + SECTION_TOP_PADDING; for example,
     * 24 gives 36. Otherwise the result is 72 plus the a() value of a wrapper remembered for the
     * composer's e field.
     */
    public static final float getTopPadding(Composer composer) {
        float inset = ((FloatSize) composer.j(SECTION_SHAPE)).a;
        if (FloatSize.b(inset, 0.0f) > 0) {
            composer.c0(-1037849409);
            composer.p(false);
            return inset + SECTION_TOP_PADDING;
        }
        composer.c0(-1037848480);
        WeakHashMap insetsHolders = ey7.w;
        float padding = ComposeUtils.rememberViewModelWrapper(IdentityUtils.j(composer).e, composer).a() + 72.0f;
        composer.p(false);
        return padding;
    }

    /**
     * Bit 2 of defaults resets offset to 0, and bit 4 turns the header's enabled flag off. Headers
     * go to scope.L0 with their key and the label section, and ads go with a null key and the
     * label ad. A SectionItemsEntry adds nothing here, and any other entry type calls
     * Assertions.b.
     */
    public static void addSection(ej3 scope, SectionedListEntry entry, float offset, int defaults) {
        if ((defaults & 2) != 0) {
            offset = 0.0f;
        }
        boolean enabled = (defaults & 4) == 0;
        if (entry instanceof SectionHeaderEntry) {
            String key = ((SectionHeaderEntry) entry).b;
            SectionItemMarker contentType = new SectionItemMarker((byte) 1);
            SectionHeaderTitle header = new SectionHeaderTitle(offset, entry, enabled);
            scope.L0(key, contentType, "section", new ComposableContent2(-2092079096, true, header));
            return;
        }
        if (entry instanceof SectionAdEntry) {
            SectionItemMarker contentType = new SectionItemMarker((byte) 2);
            SectionOffsetBlock ad = new SectionOffsetBlock(offset, (byte) 1);
            scope.L0(null, contentType, "ad", new ComposableContent2(-1950250575, true, ad));
            return;
        }
        if (entry instanceof SectionItemsEntry) {
            return;
        }
        Assertions.b();
    }
}
