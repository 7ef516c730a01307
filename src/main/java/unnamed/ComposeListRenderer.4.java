/*
 * Builds two list views from composition calls: a titled card with one row per string entry, and a
 * book shelf whose layout is chosen by the ShelfStyle ordinal. Both methods first fold the
 * caller's i and per-argument checks into a bitmask, then either build every node or call V(), and
 * finally attach an updater holding the same arguments to the scope returned by the composer's
 * t(), when it is non-null. Every layout node is opened by the same steps: g0(), insert or p0()
 * depending on the composer's S flag, then four setters. Values kept across calls are fetched,
 * rebuilt when their key changes or the p01.a marker comes back, and stored again through m0().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Being abstract and having only static members, the class is used through its static methods and
 * fields; nothing here is kept per instance.
 */
public abstract class ComposeListRenderer {
    /**
     * DefaultLabel and LastNameDescLabel are SettingsCallback instances that differ only in their
     * byte tag, 6 and 7; the other labels and the three float fields are static final with no
     * initializer on their own line, so each is assigned exactly once when the class initializes.
     */
    public static final SettingsCallback DefaultLabel = new SettingsCallback((byte) 6);
    public static final SettingsCallback LastNameDescLabel = new SettingsCallback((byte) 7);
    public static final SettingsCallback BookDateLabel;
    public static final SettingsCallback AuthorLabel;
    public static final SettingsCallback PublisherLabel;
    public static final float chipSpacing;
    public static final float rowSpacing;
    public static final float cornerRadius;

    // Card with a title and one clickable row per entry: leading icon, name and subtitle, trailing icon.
    public static final void renderStringList(List<String> items, mh2 onItemClick, mb4 modifier2, gj2 composer2, int i) {
        // The four rz0 setters and the column arrangement and alignment are read once here and
        // reused for the card, every row and every text column, so all nodes in this method are
        // set up the same way.
        rz0 setModifier = q9.H;
        rz0 setKeyHash = q9.K;
        rz0 setLocalMap = q9.I;
        rz0 setMeasurePolicy = q9.J;
        t00 columnAlignment = u96.O;
        np columnArrangement = vi6.d;
        composer2.e0(-1258424012);
        // The mask takes 4 or 2 from the items check and 32 or 16 from the onItemClick check, and
        // 0x180 (256 plus 128) is always set. With i = 0 and both checks false the mask is
        // 2|16|384 = 402, and 402 & 147 = 146, so the second argument to S below is false; if
        // items is reported changed the mask is 404, 404 & 147 = 144, and that argument becomes
        // true.
        int iChanged = i | (composer2.f(items) ? 4 : 2) | (composer2.h(onItemClick) ? 32 : 16) | 0x180;
        mb4 modifierOut;
        // The first argument is bit 1 of the mask, which comes only from i, since none of the
        // checks above set it.
        if (composer2.S(iChanged & 1, (iChanged & 147) != 146)) {
            jb4 modifierCompanion = jb4.b;
            mb4 fillWidth = bo6.e(modifierCompanion, 1.0F);
            ReaderPrefs prefs = ReaderPrefs.INSTANCE;
            // The card modifier nests from the inside out: fill width, then sk7.r with the ripple
            // colour, d72.K with 12 and 8, AppComposables.backgroundDefault with y66.b(10) and
            // 0.14, and last d72.L with 0, 8 and 1; changing the nesting changes which step wraps
            // which.
            mb4 cardModifier = d72.L(AppComposables.backgroundDefault(d72.K(sk7.r(fillWidth, ReaderPrefs.getRippleColor(), o0a.L), 12.0F, 8.0F), y66.b(10.0F), 0.14F), 0.0F, 8.0F, 1);
            at0 columnPolicy = zs0.a(columnArrangement, columnAlignment, composer2, 0);
            // Long.hashCode folds the long composer2.T into an int by XOR-ing its high and low 32
            // bits; this int is what ks0.o later receives together with setKeyHash.
            int iHashCode = Long.hashCode(composer2.T);
            o85 localMap = composer2.l();
            mb4 cardMaterialized = ue0.J(composer2, cardModifier);
            j01.j.getClass();
            composer2.g0();
            // inserting is read once for the card; the nested row and text-column nodes read
            // composer2.S again at their own point instead of reusing this value.
            boolean inserting = composer2.S;
            DefaultsProvider nodeFactory = ah3.t0;
            if (inserting) {
                composer2.k(nodeFactory);
            } else {
                composer2.p0();
            }
            // The setters always run in this order for each node: measure policy, local map, key
            // hash through ks0.o, then the materialized modifier, each taking the value computed
            // just before g0().
            vj4.l0(setMeasurePolicy, composer2, columnPolicy);
            vj4.l0(setLocalMap, composer2, localMap);
            ks0.o(iHashCode, composer2, setKeyHash, composer2);
            vj4.l0(setModifier, composer2, cardMaterialized);
            // The title text and its colour are resolved on every call, from
            // SettingsStrings.LIST_TITLE through rk0.d0 and from ReaderPrefs, so neither is kept
            // between calls.
            String localizedString = rk0.d0((qv6) SettingsStrings.LIST_TITLE.getValue(), composer2, 0);
            long titleColor = ReaderPrefs.getTextColor();
            long titleSize = a48.y(14);
            h87.b(localizedString, d72.K(modifierCompanion, 14.0F, 4.0F), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer2, 24624, 0, 262120);
            // This c0 group wraps all item rows and is closed by the p(false) after the loop, so
            // the number of rows inside it can vary from one call to the next.
            composer2.c0(-1357535278);
            // Items are visited in list order and nothing skips repeats, so duplicate strings each
            // get their own row and their own stored values; an empty list leaves the card holding
            // only its title.
            for (String str : items) {
                boolean zChanged = composer2.f(str);
                Object objRememberedValue = composer2.P();
                pp5 empty = p01.a;
                // The stored value is replaced when f(str) reports a change or when the fetched
                // value is the p01.a marker, as on the first call; otherwise cachedDeviceIdHash is
                // not called again for this entry.
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = ResourceHelper.cachedDeviceIdHash(str);
                    composer2.m0(objRememberedValue);
                }
                String str2 = (String) objRememberedValue;
                // Each of the three fetch-or-rebuild steps per item checks str on its own; they
                // run unconditionally and in this fixed order, and dropping or reordering one
                // would make later fetches line up with a different stored value.
                boolean zChanged2 = composer2.f(str);
                Object objRememberedValue2 = composer2.P();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = ResourceHelper.sharedSerializerB(str);
                    composer2.m0(objRememberedValue2);
                }
                String str3 = (String) objRememberedValue2;
                mb4 modifierFillFraction = bo6.e(modifierCompanion, 1.0F);
                // (iChanged & 112) == 32 holds when the onItemClick check set 32 and i adds
                // neither 16 nor 64: with i = 0 and a changed callback, 32 & 112 = 32 and the
                // handler is rebuilt; with an unchanged callback the mask holds 16, so only a
                // changed str or a new slot rebuilds it.
                boolean zChanged3 = (iChanged & 112) == 32 | composer2.f(str);
                Object objRememberedValue3 = composer2.P();
                if (zChanged3 || objRememberedValue3 == empty) {
                    // The handler captures onItemClick together with this row's str, so each row
                    // holds its own handler; rv9.B attaches it to the full-width row before d72.K
                    // adds 6 and 4.
                    objRememberedValue3 = new ItemClickHandler(onItemClick, str, (byte) 1);
                    composer2.m0(objRememberedValue3);
                }
                mb4 rowModifier = d72.K(rv9.B(modifierFillFraction, false, null, (kh2) objRememberedValue3, 15), 6.0F, 4.0F);
                u00 rowAlignment = u96.M;
                // The row uses vi6.b with u96.M and flag 48, while the card and the text column
                // use vi6.d with u96.O and flag 0.
                f76 rowPolicy = d76.a(vi6.b, rowAlignment, composer2, 48);
                int iHashCode2 = Long.hashCode(composer2.T);
                o85 rowLocalMap = composer2.l();
                mb4 rowMaterialized = ue0.J(composer2, rowModifier);
                j01.j.getClass();
                composer2.g0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.p0();
                }
                vj4.l0(setMeasurePolicy, composer2, rowPolicy);
                vj4.l0(setLocalMap, composer2, rowLocalMap);
                ks0.o(iHashCode2, composer2, setKeyHash, composer2);
                vj4.l0(setModifier, composer2, rowMaterialized);
                // Each row holds three children in order: the GROUP_ICON image (d72.L with 8,
                // bo6.m with 22), the text column, then the SELECTED image (bo6.m with 18); both
                // images take the surface colour.
                z05 groupIcon = h03.b((gs1) IconSet.GROUP_ICON.getValue(), composer2, 0);
                ReaderPrefs rowPrefs = ReaderPrefs.INSTANCE;
                long groupTint = ReaderPrefs.getSurfaceColor();
                az2.a(groupIcon, null, bo6.m(d72.L(modifierCompanion, 8.0F, 0.0F, 2), 22.0F), groupTint, composer2, 440);
                // The text column's modifier is only this ui3 value with 1.0 and true,
                // materialized directly through ue0.J, so none of the row's padding applies to it.
                ui3 weight = new ui3(1.0F, true);
                at0 textColumnPolicy = zs0.a(columnArrangement, columnAlignment, composer2, 0);
                int iHashCode3 = Long.hashCode(composer2.T);
                o85 textLocalMap = composer2.l();
                mb4 textMaterialized = ue0.J(composer2, weight);
                composer2.g0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.p0();
                }
                vj4.l0(setMeasurePolicy, composer2, textColumnPolicy);
                vj4.l0(setLocalMap, composer2, textLocalMap);
                ks0.o(iHashCode3, composer2, setKeyHash, composer2);
                vj4.l0(setModifier, composer2, textMaterialized);
                // The upper line is str2, the value from cachedDeviceIdHash, drawn in the
                // ReaderPrefs text colour at a48.y(15); the lower line below uses the divider
                // colour at a48.y(12).
                h87.b(str2, null, ReaderPrefs.getTextColor(), null, a48.y(15), null, oe2.I, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, composer2, 1597440, 24960, 241578);
                // The subtitle joins str3 and the localized LibraryStrings.SUBTITLE with an em
                // dash: with str3 "abc" and a subtitle of "Shared" the line reads "abc — Shared".
                h87.b(Strings.concat(str3, " \u2014 ", rk0.d0((qv6) LibraryStrings.SUBTITLE.getValue(), composer2, 0)), null, ReaderPrefs.getDividerColor(), null, a48.y(12),
                        null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer2, 24576, 24960, 241642);
                // This p(true) closes the text column; the one after the trailing icon closes the
                // row, so the icon becomes a child of the row, not of the column.
                composer2.p(true);
                z05 selectedIcon = h03.b((gs1) IconResources.SELECTED.getValue(), composer2, 0);
                long surfaceColor = ReaderPrefs.getSurfaceColor();
                az2.a(selectedIcon, null, bo6.m(d72.L(modifierCompanion, 8.0F, 0.0F, 2), 18.0F), surfaceColor, composer2, 440);
                composer2.p(true);
            }
            // p(false) closes the c0 group around the loop and p(true) then closes the card node;
            // the closes must mirror the order in which the nodes were opened.
            composer2.p(false);
            composer2.p(true);
            // On this path the modifier passed on is jb4.b rather than modifier2, and that is what
            // the updater below receives.
            modifierOut = modifierCompanion;
        } else {
            // When S returns false only V() runs: no node is opened and the caller's modifier2 is
            // passed on untouched.
            composer2.V();
            modifierOut = modifier2;
        }
        // The updater is attached only when t() returns a non-null scope, and it captures the raw
        // i rather than iChanged.
        bz5 scopeUpdateScope = composer2.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ListUpdater(items, onItemClick, modifierOut, i, (byte) 10);
        }
    }

    /**
     * Places books by the ordinal of shelfStyle and marks each one selected when selected contains
     * its path; onSelect and onClick are wrapped into per-book actions. Ordinal 0 emits one
     * BookRow per book, 1 puts pairs of BookRow cells in rows, and 2, 4 and 3 put gridColumnCount
     * cells per row holding Chip, GridCell and ListRow respectively.
     */
    public static final void renderGroupedItems(List<Book> items, ShelfStyle shelfStyle, Set<String> selected, mh2 onSelect, mh2 onClick, gj2 composer, int i) {
        rz0 setModifier = q9.H;
        rz0 setKeyHash = q9.K;
        rz0 setLocalMap = q9.I;
        rz0 setMeasurePolicy = q9.J;
        mp rowArrangement = vi6.b;
        u00 rowAlignment = u96.L;
        v00 cellAlignment = u96.b;
        composer.e0(609098365);
        // The mask takes 4 or 2 for items, 32 or 16 for the style ordinal and 256 or 128 for
        // selected; onSelect and onClick add no bits. 9363 keeps bits 1, 2, 16, 128, 1024 and
        // 8192, so equality with 9362 needs 1024 and 8192 from i; with i = 0 and every check false
        // the mask is 146, 146 & 9363 = 146, and the second argument to S is true.
        int iChanged = i | (composer.f(items) ? 4 : 2) | (composer.d(shelfStyle.ordinal()) ? 32 : 16) | (composer.f(selected) ? 256 : 128);
        if (composer.S(iChanged & 1, (iChanged & 9363) != 9362)) {
            // z is true when selected was reported changed (256) and i adds neither 128 nor 512;
            // for example, i = 0 with a changed set gives 256 & 896 = 256, and only then, or on a
            // new slot, is the combined callback rebuilt.
            boolean z = (iChanged & 896) == 256;
            Object objRememberedValue = composer.P();
            pp5 empty = p01.a;
            if (z || objRememberedValue == empty) {
                // DispatchLambda3 with tag 22 wraps selected, onClick and onSelect into one
                // selectionCallback, and every layout branch below builds its per-book click
                // action from it.
                objRememberedValue = new DispatchLambda3(selected, onClick, onSelect, (byte) 22);
                composer.m0(objRememberedValue);
            }
            mh2 selectionCallback = (mh2) objRememberedValue;
            // The column count is read on every call and sets the chunk size and filler count for
            // ordinals 2, 3 and 4; ordinal 1 always uses 2.
            int iGridColumnCount = FormatListKt.gridColumnCount(composer);
            int ordinal = shelfStyle.ordinal();
            // Style 0 shows one item per line; the others chunk items into rows and fill short rows with empty cells.
            if (ordinal != 0) {
                jb4 modifierCompanion = jb4.b;
                i76 rowScope = i76.a;
                DefaultsProvider nodeFactory = ah3.t0;
                // Ordinal 1 cuts the books into pairs; each pair becomes a full-width row whose
                // cells hold a BookRow with its second argument true.
                if (ordinal == 1) {
                    composer.c0(-586762609);
                    // With five books the chunks have sizes 2, 2 and 1, and the last row then gets
                    // one placeholder.
                    ArrayList listChunked = CollectionUtils.chunked(2, items);
                    int size = listChunked.size();
                    int index = 0;
                    // size is read once and index is advanced before the chunk is used, so each
                    // chunk is visited exactly once, in order.
                    while (index < size) {
                        Object chunk = listChunked.get(index);
                        index++;
                        List<Book> list = (List<Book>) chunk;
                        // Row and cell nodes repeat the opening steps used in renderStringList,
                        // and each is closed later by its own p(true).
                        mb4 rowModifier = bo6.e(modifierCompanion, 1.0F);
                        f76 rowPolicy = d76.a(rowArrangement, rowAlignment, composer, 0);
                        int iHashCode = Long.hashCode(composer.T);
                        o85 rowLocalMap = composer.l();
                        mb4 rowMaterialized = ue0.J(composer, rowModifier);
                        j01.j.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        vj4.l0(setMeasurePolicy, composer, rowPolicy);
                        vj4.l0(setLocalMap, composer, rowLocalMap);
                        ks0.o(iHashCode, composer, setKeyHash, composer);
                        vj4.l0(setModifier, composer, rowMaterialized);
                        composer.c0(1115355978);
                        for (Book book : list) {
                            // Every cell, and every filler added after the loop, gets the same
                            // rowScope.b(modifierCompanion, 1.0F, true) modifier, so a filler is
                            // set up exactly like a real cell.
                            mb4 cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode2 = Long.hashCode(composer.T);
                            o85 cellLocalMap = composer.l();
                            mb4 cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode2, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            // The click action is rebuilt when either selectionCallback or this
                            // book changes; BookAction tag 4 pairs here with tag 5 for the
                            // onSelect action, and each layout branch uses its own pair of tags.
                            boolean zChanged = composer.f(selectionCallback) | composer.h(book);
                            Object objRememberedValue2 = composer.P();
                            if (zChanged || objRememberedValue2 == empty) {
                                objRememberedValue2 = new BookAction(selectionCallback, book, (byte) 4);
                                composer.m0(objRememberedValue2);
                            }
                            kh2 producer = (kh2) objRememberedValue2;
                            // Selection is recomputed from selected by book.path on every call
                            // rather than stored, so books sharing a path show the same selection
                            // state.
                            boolean zContains = selected.contains(book.path);
                            boolean zChanged2 = composer.h(book);
                            Object objRememberedValue3 = composer.P();
                            if (zChanged2 || objRememberedValue3 == empty) {
                                objRememberedValue3 = new BookAction(onSelect, book, (byte) 5);
                                composer.m0(objRememberedValue3);
                            }
                            BookDetailsScreen.BookRow(book, true, producer, zContains, (kh2) objRememberedValue3, false, composer, 48);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.c0(1115370070);
                        // missing is 2 minus the chunk size: 0 for a full pair and 1 for a
                        // trailing single book; a count of zero or less skips the filler loop.
                        int missing = 2 - list.size();
                        for (int k = 0; k < missing; k++) {
                            DelegatingResolver.placeholder(composer, rowScope.b(modifierCompanion, 1.0F, true));
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                } else if (ordinal == 2) {
                    composer.c0(-586086561);
                    // Ordinal 2 chunks by gridColumnCount with Chip cells: with 7 books and 3
                    // columns the rows hold 3, 3 and 1 books, and the last row receives 2
                    // placeholders.
                    ArrayList listChunked2 = CollectionUtils.chunked(iGridColumnCount, items);
                    int size2 = listChunked2.size();
                    int index2 = 0;
                    while (index2 < size2) {
                        Object chunk = listChunked2.get(index2);
                        index2++;
                        List<Book> list2 = (List<Book>) chunk;
                        mb4 rowModifier = bo6.e(modifierCompanion, 1.0F);
                        f76 rowPolicy = d76.a(rowArrangement, rowAlignment, composer, 0);
                        int iHashCode3 = Long.hashCode(composer.T);
                        o85 rowLocalMap = composer.l();
                        mb4 rowMaterialized = ue0.J(composer, rowModifier);
                        j01.j.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        vj4.l0(setMeasurePolicy, composer, rowPolicy);
                        vj4.l0(setLocalMap, composer, rowLocalMap);
                        ks0.o(iHashCode3, composer, setKeyHash, composer);
                        vj4.l0(setModifier, composer, rowMaterialized);
                        composer.c0(128773268);
                        for (Book book2 : list2) {
                            mb4 cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode4 = Long.hashCode(composer.T);
                            o85 cellLocalMap = composer.l();
                            mb4 cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode4, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            boolean zChanged3 = composer.f(selectionCallback) | composer.h(book2);
                            Object objRememberedValue4 = composer.P();
                            if (zChanged3 || objRememberedValue4 == empty) {
                                objRememberedValue4 = new BookAction(selectionCallback, book2, (byte) 6);
                                composer.m0(objRememberedValue4);
                            }
                            kh2 producer2 = (kh2) objRememberedValue4;
                            // This action has no key, so it is built only when its slot holds the
                            // p01.a marker and is reused after that; DefaultsProvider with tag 14
                            // becomes the Chip's third argument.
                            Object objRememberedValue5 = composer.P();
                            if (objRememberedValue5 == empty) {
                                objRememberedValue5 = new DefaultsProvider((byte) 14);
                                composer.m0(objRememberedValue5);
                            }
                            kh2 producer3 = (kh2) objRememberedValue5;
                            boolean zContains2 = selected.contains(book2.path);
                            boolean zChanged4 = composer.h(book2);
                            Object objRememberedValue6 = composer.P();
                            if (zChanged4 || objRememberedValue6 == empty) {
                                objRememberedValue6 = new BookAction(onSelect, book2, (byte) 7);
                                composer.m0(objRememberedValue6);
                            }
                            BookDetailsScreen.Chip(book2, producer2, producer3, zContains2, (kh2) objRememberedValue6, composer, 384);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.c0(128786714);
                        // If a chunk holds as many books as gridColumnCount or more, this count is
                        // zero or negative and no placeholder is added.
                        int missing2 = iGridColumnCount - list2.size();
                        for (int k = 0; k < missing2; k++) {
                            DelegatingResolver.placeholder(composer, rowScope.b(modifierCompanion, 1.0F, true));
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                } else if (ordinal != 3) {
                    // Ordinals above 4 land here: an empty group is opened and closed,
                    // Assertions.unreachable is called, and if that returns, the method returns
                    // before the updater is attached at the end.
                    if (ordinal != 4) {
                        composer.c0(1227989114);
                        composer.p(false);
                        Assertions.unreachable();
                        return;
                    }
                    // Ordinal 4 fills rows with GridCell cells; unlike the other chunked styles,
                    // each filler is a full cell node holding AppComposables.EmptyGridCell rather
                    // than a DelegatingResolver.placeholder.
                    composer.c0(-584641775);
                    ArrayList listChunked4 = CollectionUtils.chunked(iGridColumnCount, items);
                    int size4 = listChunked4.size();
                    int index4 = 0;
                    while (index4 < size4) {
                        Object chunk = listChunked4.get(index4);
                        index4++;
                        List<Book> list4 = (List<Book>) chunk;
                        mb4 rowModifier = bo6.e(modifierCompanion, 1.0F);
                        f76 rowPolicy = d76.a(rowArrangement, rowAlignment, composer, 0);
                        int iHashCode5 = Long.hashCode(composer.T);
                        o85 rowLocalMap = composer.l();
                        mb4 rowMaterialized = ue0.J(composer, rowModifier);
                        j01.j.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        vj4.l0(setMeasurePolicy, composer, rowPolicy);
                        vj4.l0(setLocalMap, composer, rowLocalMap);
                        ks0.o(iHashCode5, composer, setKeyHash, composer);
                        vj4.l0(setModifier, composer, rowMaterialized);
                        composer.c0(-1844392140);
                        for (Book book4 : list4) {
                            mb4 cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode6 = Long.hashCode(composer.T);
                            o85 cellLocalMap = composer.l();
                            mb4 cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode6, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            boolean zChanged7 = composer.f(selectionCallback) | composer.h(book4);
                            Object objRememberedValue9 = composer.P();
                            if (zChanged7 || objRememberedValue9 == empty) {
                                objRememberedValue9 = new BookAction(selectionCallback, book4, (byte) 0);
                                composer.m0(objRememberedValue9);
                            }
                            kh2 producer5 = (kh2) objRememberedValue9;
                            boolean zContains4 = selected.contains(book4.path);
                            boolean zChanged8 = composer.h(book4);
                            Object objRememberedValue10 = composer.P();
                            if (zChanged8 || objRememberedValue10 == empty) {
                                objRememberedValue10 = new BookAction(onSelect, book4, (byte) 1);
                                composer.m0(objRememberedValue10);
                            }
                            AppComposables.GridCell(book4, producer5, zContains4, (kh2) objRememberedValue10, composer, 0);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.c0(-1844379612);
                        int missing4 = iGridColumnCount - list4.size();
                        // Each filler opens its own cell node with the same policy and modifier as
                        // a real cell and is closed by p(true) in the same way.
                        for (int k = 0; k < missing4; k++) {
                            mb4 cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode7 = Long.hashCode(composer.T);
                            o85 cellLocalMap = composer.l();
                            mb4 cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode7, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            AppComposables.EmptyGridCell(0, composer);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                } else {
                    // Ordinal 3 pads each row with d72.K (12 and 6) and arranges it with a pp
                    // built from 12, true and BitmapConfigs tag 23 and flag 6, instead of the
                    // shared rowArrangement; its cells hold ListRow.
                    composer.c0(-585420247);
                    ArrayList listChunked3 = CollectionUtils.chunked(iGridColumnCount, items);
                    int size3 = listChunked3.size();
                    int index3 = 0;
                    while (index3 < size3) {
                        Object chunk = listChunked3.get(index3);
                        index3++;
                        List<Book> list3 = (List<Book>) chunk;
                        mb4 rowModifier = d72.K(bo6.e(modifierCompanion, 1.0F), 12.0F, 6.0F);
                        // The pp arrangement and its BitmapConfigs are created anew for every row
                        // on every call; neither is stored.
                        f76 rowPolicy = d76.a(new pp(12.0F, true, new BitmapConfigs((byte) 23)), rowAlignment, composer, 6);
                        int iHashCode8 = Long.hashCode(composer.T);
                        o85 rowLocalMap = composer.l();
                        mb4 rowMaterialized = ue0.J(composer, rowModifier);
                        j01.j.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        vj4.l0(setMeasurePolicy, composer, rowPolicy);
                        vj4.l0(setLocalMap, composer, rowLocalMap);
                        ks0.o(iHashCode8, composer, setKeyHash, composer);
                        vj4.l0(setModifier, composer, rowMaterialized);
                        composer.c0(-857809447);
                        for (Book book3 : list3) {
                            mb4 cellModifier = rowScope.b(modifierCompanion, 1.0F, true);
                            v54 cellPolicy = dd0.c(cellAlignment, false);
                            int iHashCode9 = Long.hashCode(composer.T);
                            o85 cellLocalMap = composer.l();
                            mb4 cellMaterialized = ue0.J(composer, cellModifier);
                            j01.j.getClass();
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            vj4.l0(setMeasurePolicy, composer, cellPolicy);
                            vj4.l0(setLocalMap, composer, cellLocalMap);
                            ks0.o(iHashCode9, composer, setKeyHash, composer);
                            vj4.l0(setModifier, composer, cellMaterialized);
                            boolean zChanged5 = composer.f(selectionCallback) | composer.h(book3);
                            Object objRememberedValue7 = composer.P();
                            if (zChanged5 || objRememberedValue7 == empty) {
                                objRememberedValue7 = new BookAction(selectionCallback, book3, (byte) 8);
                                composer.m0(objRememberedValue7);
                            }
                            kh2 producer4 = (kh2) objRememberedValue7;
                            boolean zContains3 = selected.contains(book3.path);
                            boolean zChanged6 = composer.h(book3);
                            Object objRememberedValue8 = composer.P();
                            if (zChanged6 || objRememberedValue8 == empty) {
                                objRememberedValue8 = new BookAction(onSelect, book3, (byte) 9);
                                composer.m0(objRememberedValue8);
                            }
                            BookDetailsScreen.ListRow(book3, producer4, zContains3, (kh2) objRememberedValue8, false, composer, 0, 16);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.c0(-857796807);
                        // As in the other chunked branches, a full chunk gives zero fillers and
                        // only the last, shorter chunk gets placeholders.
                        int missing3 = iGridColumnCount - list3.size();
                        for (int k = 0; k < missing3; k++) {
                            DelegatingResolver.placeholder(composer, rowScope.b(modifierCompanion, 1.0F, true));
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    composer.p(false);
                }
            } else {
                // Ordinal 0 opens no row or cell nodes: each BookRow, with its second argument
                // false, is emitted directly inside one c0 group that the p(false) after the loop
                // closes, and no fillers are added.
                composer.c0(-587080607);
                for (Book book5 : items) {
                    boolean zChanged9 = composer.f(selectionCallback) | composer.h(book5);
                    Object objRememberedValue11 = composer.P();
                    if (zChanged9 || objRememberedValue11 == empty) {
                        objRememberedValue11 = new BookAction(selectionCallback, book5, (byte) 2);
                        composer.m0(objRememberedValue11);
                    }
                    kh2 producer6 = (kh2) objRememberedValue11;
                    boolean zContains5 = selected.contains(book5.path);
                    boolean zChanged10 = composer.h(book5);
                    Object objRememberedValue12 = composer.P();
                    if (zChanged10 || objRememberedValue12 == empty) {
                        objRememberedValue12 = new BookAction(onSelect, book5, (byte) 3);
                        composer.m0(objRememberedValue12);
                    }
                    BookDetailsScreen.BookRow(book5, false, producer6, zContains5, (kh2) objRememberedValue12, false, composer, 48);
                }
                composer.p(false);
            }
        } else {
            // When S returns false only V() runs; no node is opened and no action is rebuilt in
            // this call.
            composer.V();
        }
        // As in renderStringList, the updater is attached only for a non-null scope and keeps the
        // raw i together with all five arguments.
        bz5 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new GroupedListUpdater(items, shelfStyle, selected, onSelect, onClick, i, (byte) 5);
        }
    }
}
