/*
 * Runs one of eight bodies, chosen by a kind byte that each constructor fixes, behind a single
 * two-argument function type. Each constructor stores its arguments into the same six Object
 * fields, and invoke copies those fields into locals and casts them back to whatever that kind
 * stored. Most kinds treat the first argument as a gj2 composer and the second as an Integer flag
 * word, and they emit rows, columns, text, icons and checkboxes through a repeated open-node,
 * update, close-node sequence. Kind 2 instead takes a catalog item and a Boolean and only updates
 * state holders. Every branch returns in7.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Several composable bodies merged into one class; {@link #kind} picks the one that runs.
 */
public final class ComposeContentLambda implements Function2 {

    /**
     * Set only by the constructors, one value each from 0 to 7; invoke has explicit cases for 0 to
     * 6, so 7 and any other value fall to its default branch.
     */
    public final byte kind;
    /**
     * These six slots are shared by all kinds and hold different types per kind, so the
     * constructor that set kind decides what each one contains; invoke must cast each slot the
     * same way that constructor filled it.
     */
    public final Object capturedF;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedH;

    /**
     * Kind 0: the first producer goes to capturedF and the second to capturedH, and the collection
     * goes to capturedB; invoke reads them back as onDismiss, onGenreClick and genres.
     */
    public ComposeContentLambda(Producer producer, Producer producer2, bg4 stateHolder2, bg4 stateHolder22, bg4 stateHolder23, Collection collection) {
        this.kind = 0;
        this.capturedF = producer;
        this.capturedB = collection;
        this.capturedC = stateHolder2;
        this.capturedH = producer2;
        this.capturedD = stateHolder22;
        this.capturedE = stateHolder23;
    }

    /**
     * Kind 1: the list of strings to draw goes to capturedF and the full collection to capturedB,
     * and the four state holders go to C, D, E and H in argument order.
     */
    public ComposeContentLambda(List list, Collection collection, bg4 stateHolder2, bg4 stateHolder22, bg4 stateHolder23, bg4 stateHolder24) {
        this.kind = 1;
        this.capturedF = list;
        this.capturedB = collection;
        this.capturedC = stateHolder2;
        this.capturedD = stateHolder22;
        this.capturedE = stateHolder23;
        this.capturedH = stateHolder24;
    }

    /**
     * Kind 2 stores three state holders plus a playlist and two a25 values; this is the only kind
     * whose invoke does not compose anything.
     */
    public ComposeContentLambda(bg4 stateHolder2, bg4 stateHolder22, bg4 stateHolder23, lq6 playlist, a25 mutableState, a25 mutableState2) {
        this.kind = 2;
        this.capturedC = stateHolder2;
        this.capturedD = stateHolder22;
        this.capturedE = stateHolder23;
        this.capturedF = playlist;
        this.capturedH = mutableState;
        this.capturedB = mutableState2;
    }

    /**
     * Kind 3 stores the book, its download info, a string and three callbacks, which invoke passes
     * straight to UiHelpers.renderDownloadRow.
     */
    public ComposeContentLambda(BookInfo4 bookInfo, DownloadInfo downloadInfo, String str, Producer producer, Producer producer2, Callback1 callback1, int i) {
        this.kind = 3;
        this.capturedB = bookInfo;
        this.capturedC = downloadInfo;
        this.capturedD = str;
        this.capturedF = producer;
        this.capturedH = producer2;
        this.capturedE = callback1;
    }

    /**
     * Kind 4: the corner shape goes to capturedF and the modifier to capturedH, and invoke hands
     * these to PagerToolbars.pagerToolbar only after the composer's skip check passes.
     */
    public ComposeContentLambda(x66 cornerShape, mb4 modifier2, Function2 suspendFunction2, ez0 composableContent2, ez0 composableContent22, ez0 composableContent23) {
        this.kind = 4;
        this.capturedF = cornerShape;
        this.capturedH = modifier2;
        this.capturedB = suspendFunction2;
        this.capturedC = composableContent2;
        this.capturedD = composableContent22;
        this.capturedE = composableContent23;
    }

    /**
     * Kind 5 fills the slots the same way as kind 4 but with an rk6 in capturedF, and invoke calls
     * pagerToolbar without a skip check.
     */
    public ComposeContentLambda(rk6 outlineFactory, mb4 modifier2, Function2 suspendFunction2, ez0 composableContent2, ez0 composableContent22, ez0 composableContent23, int i) {
        this.kind = 5;
        this.capturedF = outlineFactory;
        this.capturedH = modifier2;
        this.capturedB = suspendFunction2;
        this.capturedC = composableContent2;
        this.capturedD = composableContent22;
        this.capturedE = composableContent23;
    }

    /**
     * Kind 6: the focus requester goes to capturedH and the h67 to capturedB; the producer goes to
     * capturedF and is used as the search callback, and C, D and E hold the secondary reference,
     * primary flag and query holders.
     */
    public ComposeContentLambda(na2 focusRequester, h67 contentShape, Producer producer, bg4 stateHolder2, bg4 stateHolder22, bg4 stateHolder23) {
        this.kind = 6;
        this.capturedH = focusRequester;
        this.capturedB = contentShape;
        this.capturedF = producer;
        this.capturedC = stateHolder2;
        this.capturedD = stateHolder22;
        this.capturedE = stateHolder23;
    }

    /**
     * Kind 7 is handled by invoke's default branch; the two titles go to F and H, the voice to B,
     * and the second string goes to capturedE, where it is read as the suffix for a voice name
     * that is not the default.
     */
    public ComposeContentLambda(String str, String str2, VoiceInfo voiceInfo, bg4 stateHolder2, String str3, bg4 stateHolder22) {
        this.kind = 7;
        this.capturedF = str;
        this.capturedH = str2;
        this.capturedB = voiceInfo;
        this.capturedC = stateHolder2;
        this.capturedE = str3;
        this.capturedD = stateHolder22;
    }

    /**
     * Dispatches on kind; the arguments are cast per branch, so a caller must pass the types that
     * branch expects or a ClassCastException results.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;
        // Returned by every branch, whatever the kind.
        in7 unit = in7.a;
        Object obj = this.capturedD;
        Object obj2 = this.capturedE;
        Object obj3 = this.capturedC;
        Object obj4 = this.capturedH;
        Object obj5 = this.capturedF;
        Object obj6 = this.capturedB;
        // These four updaters are passed to ComposeHelpers.l0 and ks0.o after each node is opened,
        // in a fixed order: measure policy, local map, compound key hash, then materialized
        // modifier.
        rz0 updater = q9.I;
        rz0 updater3 = q9.H;
        rz0 updater4 = q9.J;
        rz0 updater5 = q9.K;
        // Sentinel compared with composer.P(): when P returns this object, nothing has been
        // remembered in that slot yet, so the branch builds a new value and stores it with m0.
        pp5 textSegmenter2 = p01.a;
        // Passed to composer.k when the composer's S field is true; otherwise p0 is called
        // instead, in every node-opening sequence below.
        pb3 defaultsProvider = ah3.t0;
        t00 specArg = u96.O;
        switch (i) {
            case 0:
                Producer onDismiss = (Producer) obj5;
                Collection genres = (Collection) obj6;
                bg4 expandedSections = (bg4) obj3;
                Producer onGenreClick = (Producer) obj4;
                bg4 showFilters = (bg4) obj;
                bg4 filterType = (bg4) obj2;
                gj2 composer = (gj2) arg1;
                int intValue = (Integer) arg2;
                // Decides whether to emit or skip from the low bits of the flag word: 2 gives S(0,
                // false), while 3 gives S(1, true); when S returns false, V() is called and
                // nothing is drawn.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Uses non-short-circuit | so all four change checks on the composer run even
                    // after one returns true.
                    boolean changed = composer.f(onDismiss) | composer.h(genres) | composer.f(expandedSections) | composer.f(onGenreClick);
                    Object rememberedValue = composer.P();
                    // Rebuilds the click producer when any checked input changed or when the slot
                    // is still empty, then stores it with m0 so later passes get it back from P.
                    if (changed || rememberedValue == textSegmenter2) {
                        rememberedValue = new ItemsLambda(onDismiss, onGenreClick, showFilters, expandedSections, filterType, genres);
                        composer.m0(rememberedValue);
                    }
                    // Both the producer passed here and the one built above are the remembered
                    // value, not a new one made on each pass.
                    AppComposables.ExpandableSection((Producer) rememberedValue, null, false, DelegatingResolver.defaultValue, composer, 3072, 6);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                List items = (List) obj5;
                Collection genres2 = (Collection) obj6;
                final bg4 expandedSections2 = (bg4) obj3;
                final bg4 showFilters2 = (bg4) obj;
                final bg4 filterType2 = (bg4) obj2;
                final bg4 moreToShow = (bg4) obj4;
                gj2 composer2 = (gj2) arg1;
                int changed2 = (Integer) arg2;
                // These row settings are reused for every item row and for the filter and
                // more-to-show rows below.
                mp rowArrangement = vi6.b;
                u00 rowAlignment = u96.M;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    np columnArrangement = vi6.d;
                    // Opens the outer column: g0 starts the node, S picks k or p0, and the four
                    // updates configure it; this node stays open until the final p(true) of this
                    // branch.
                    at0 rememberedSpecState = zs0.a(columnArrangement, specArg, composer2, 0);
                    int currentCompoundKeyHash = Long.hashCode(composer2.T);
                    o85 currentCompositionLocalMap = composer2.l();
                    jb4 modifierCompanion = jb4.b;
                    mb4 materializeModifier = ue0.J(composer2, modifierCompanion);
                    j01.j.getClass();
                    composer2.g0();
                    if (composer2.S) {
                        composer2.k(defaultsProvider);
                    } else {
                        composer2.p0();
                    }
                    ComposeHelpers.l0(updater4, composer2, rememberedSpecState);
                    ComposeHelpers.l0(updater, composer2, currentCompositionLocalMap);
                    ks0.o(currentCompoundKeyHash, composer2, updater5, composer2);
                    ComposeHelpers.l0(updater3, composer2, materializeModifier);
                    // The heading text comes from a string resource resolved through rk0.d0 with
                    // the current composer.
                    String heading = rk0.d0((qv6) SettingsStrings.TITLE.getValue(), composer2, 0);
                    ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                    h87.b(heading, null, ReaderPrefs.getBorderColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                    // Padding for the inner column, with 10 as the second float passed to d72.N.
                    mb4 paddingModifier = d72.N(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    // The inner column uses a spaced arrangement built with 8.0F, so its children
                    // are separated rather than packed together.
                    at0 rememberedSpecState2 = zs0.a(new pp(8.0F, true, new BitmapConfigs((byte) 23)), specArg, composer2, 6);
                    int currentCompoundKeyHash2 = Long.hashCode(composer2.T);
                    o85 currentCompositionLocalMap2 = composer2.l();
                    mb4 materializeModifier2 = ue0.J(composer2, paddingModifier);
                    composer2.g0();
                    if (composer2.S) {
                        composer2.k(defaultsProvider);
                    } else {
                        composer2.p0();
                    }
                    ComposeHelpers.l0(updater4, composer2, rememberedSpecState2);
                    ComposeHelpers.l0(updater, composer2, currentCompositionLocalMap2);
                    ks0.o(currentCompoundKeyHash2, composer2, updater5, composer2);
                    ComposeHelpers.l0(updater3, composer2, materializeModifier2);
                    // Keyed group around the item loop, closed by the p(false) after the loop even
                    // when items is empty.
                    composer2.c0(89030974);
                    // One row per string in items: a 32-size favicon clipped to 6-corner rounding,
                    // an optional marker icon, and the display name, with each row closed by
                    // p(true).
                    for (String str : (List<String>) items) {
                        f76 rowPolicy = d76.a(rowArrangement, rowAlignment, composer2, 48);
                        int currentCompoundKeyHash3 = Long.hashCode(composer2.T);
                        o85 currentCompositionLocalMap3 = composer2.l();
                        mb4 materializeModifier3 = ue0.J(composer2, modifierCompanion);
                        j01.j.getClass();
                        composer2.g0();
                        if (composer2.S) {
                            composer2.k(defaultsProvider);
                        } else {
                            composer2.p0();
                        }
                        ComposeHelpers.l0(updater4, composer2, rowPolicy);
                        ComposeHelpers.l0(updater, composer2, currentCompositionLocalMap3);
                        ks0.o(currentCompoundKeyHash3, composer2, updater5, composer2);
                        ComposeHelpers.l0(updater3, composer2, materializeModifier3);
                        BookDetailsScreen.showFavicon(str, sk7.u(bo6.m(modifierCompanion, 32.0F), nq3.g(6.0F)), false, null, composer2, 0, 12);
                        // The marker icon appears only for strings in the expandedSections2 set;
                        // each branch opens its own keyed group and closes it with p(false), so
                        // the group structure stays consistent whichever branch runs.
                        if (((Set) expandedSections2.getValue()).contains(str)) {
                            composer2.c0(-1319911602);
                            z05 rememberVectorPainter = h03.b((gs1) IconSet.MARKER_ICON.getValue(), composer2, 0);
                            String message = rk0.d0((qv6) ErrorStrings.MESSAGE.getValue(), composer2, 0);
                            ReaderPrefs readerPrefs2 = ReaderPrefs.INSTANCE;
                            long surfaceColor = ReaderPrefs.getSurfaceColor();
                            az2.a(rememberVectorPainter, message, bo6.m(d72.N(modifierCompanion, 10.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F), surfaceColor, composer2, 392);
                            composer2.p(false);
                        } else {
                            composer2.c0(-1319533960);
                            composer2.p(false);
                        }
                        // Text start padding follows the same set test: a marked string gets 6
                        // after the icon's 10, and an unmarked one gets 10 directly after the
                        // favicon.
                        String displayName = BookFormats.displayName(str);
                        ReaderPrefs readerPrefs3 = ReaderPrefs.INSTANCE;
                        long hoverColor = ReaderPrefs.getHoverColor();
                        long sp = a48.y(13);
                        h87.b(displayName,
                                d72.N(modifierCompanion, ((Set) expandedSections2.getValue()).contains(str) ? 6.0F : 10.0F, 0.0F, 0.0F, 0.0F, 14),
                                hoverColor, null, sp, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer2,
                                24576, 24960, 241640);
                        composer2.p(true);
                    }
                    composer2.p(false);
                    // Adds a trailing "…" when the full collection has more entries than the drawn
                    // list, for example 5 genres with 3 items drawn; if the counts are equal, only
                    // an empty keyed group is emitted.
                    if (genres2.size() > items.size()) {
                        composer2.c0(-1533658848);
                        ReaderPrefs readerPrefs4 = ReaderPrefs.INSTANCE;
                        h87.b("…", null, ReaderPrefs.getHoverColor(), null, a48.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24582, 0, 262122);
                        composer2.p(false);
                    } else {
                        composer2.c0(-1533439740);
                        composer2.p(false);
                    }
                    // Closes the inner spaced column; the outer column from above remains open for
                    // the filter rows.
                    composer2.p(true);
                    // The filter row is drawn only while showFilters2 holds true.
                    if ((Boolean) showFilters2.getValue()) {
                        composer2.c0(-1844221581);
                        // Full-width modifier with top padding of 10 and 6-corner clipping; the
                        // click producer is added after this step.
                        mb4 m2 = sk7.u(bo6.e(d72.N(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), y66.b(6.0F));
                        Object rememberedValue2 = composer2.P();
                        // The toggle producer is created only when the slot is empty, with no
                        // change check, so the filterType2 holder captured on the first pass stays
                        // in use.
                        if (rememberedValue2 == textSegmenter2) {
                            rememberedValue2 = new StateToggleAction(filterType2, (byte) 8);
                            composer2.m0(rememberedValue2);
                        }
                        // Makes the whole row clickable with the remembered StateToggleAction, so
                        // tapping anywhere on the row, not only the checkbox, runs it.
                        mb4 clickableModifier = rv9.B(m2, false, null, (Producer) rememberedValue2, 15);
                        f76 rowPolicy2 = d76.a(rowArrangement, rowAlignment, composer2, 48);
                        int currentCompoundKeyHash4 = Long.hashCode(composer2.T);
                        o85 currentCompositionLocalMap4 = composer2.l();
                        mb4 materializeModifier4 = ue0.J(composer2, clickableModifier);
                        j01.j.getClass();
                        composer2.g0();
                        if (composer2.S) {
                            composer2.k(defaultsProvider);
                        } else {
                            composer2.p0();
                        }
                        ComposeHelpers.l0(updater4, composer2, rowPolicy2);
                        ComposeHelpers.l0(updater, composer2, currentCompositionLocalMap4);
                        ks0.o(currentCompoundKeyHash4, composer2, updater5, composer2);
                        ComposeHelpers.l0(updater3, composer2, materializeModifier4);
                        // The checkbox reads its checked state from filterType2 and reports
                        // changes through a ClearAction that is also remembered once.
                        boolean checkedValue = (Boolean) filterType2.getValue();
                        Object rememberedValue3 = composer2.P();
                        if (rememberedValue3 == textSegmenter2) {
                            rememberedValue3 = new ClearAction(filterType2, (byte) 13);
                            composer2.m0(rememberedValue3);
                        }
                        Callback1 callback1 = (Callback1) rememberedValue3;
                        ReaderPrefs readerPrefs5 = ReaderPrefs.INSTANCE;
                        i36.a(checkedValue, callback1, null, false, UiHelpers.M(ReaderPrefs.getSurfaceColor(), ReaderPrefs.getOnSurfaceColor(), composer2), composer2, 48);
                        z05 checkIcon = h03.b((gs1) IconSet.FILTER_ICON.getValue(), composer2, 0);
                        long iconColor = ReaderPrefs.getSurfaceColor();
                        az2.a(checkIcon, null, bo6.m(modifierCompanion, 16.0F), iconColor, composer2, 440);
                        String label = rk0.d0((qv6) SettingsStrings.FILTER_LABEL.getValue(), composer2, 0);
                        long borderColor = ReaderPrefs.getBorderColor();
                        long labelSize = a48.y(14);
                        h87.b(label, d72.N(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), borderColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 262120);
                        // The first p(true) closes the row node and the following p(false) closes
                        // the keyed group opened for the shown case.
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.c0(-1842769510);
                        composer2.p(false);
                    }
                    // The more-to-show row appears only when the expandedSections2 set is
                    // non-empty, and it follows the same layout as the filter row but is bound to
                    // moreToShow and uses the marker icon.
                    if (!((Collection) (Set) expandedSections2.getValue()).isEmpty()) {
                        composer2.c0(-1842680292);
                        mb4 m3 = sk7.u(bo6.e(d72.N(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), y66.b(6.0F));
                        Object rememberedValue4 = composer2.P();
                        if (rememberedValue4 == textSegmenter2) {
                            // Remembered once, like the filter row's producer, so it keeps the
                            // moreToShow holder seen on the first pass.
                            rememberedValue4 = new StateToggleAction(moreToShow, (byte) 9);
                            composer2.m0(rememberedValue4);
                        }
                        mb4 clickableModifier2 = rv9.B(m3, false, null, (Producer) rememberedValue4, 15);
                        f76 rowPolicy3 = d76.a(rowArrangement, rowAlignment, composer2, 48);
                        int currentCompoundKeyHash5 = Long.hashCode(composer2.T);
                        o85 currentCompositionLocalMap5 = composer2.l();
                        mb4 materializeModifier5 = ue0.J(composer2, clickableModifier2);
                        j01.j.getClass();
                        composer2.g0();
                        if (composer2.S) {
                            composer2.k(defaultsProvider);
                        } else {
                            composer2.p0();
                        }
                        ComposeHelpers.l0(updater4, composer2, rowPolicy3);
                        ComposeHelpers.l0(updater, composer2, currentCompositionLocalMap5);
                        ks0.o(currentCompoundKeyHash5, composer2, updater5, composer2);
                        ComposeHelpers.l0(updater3, composer2, materializeModifier5);
                        boolean checkedValue2 = (Boolean) moreToShow.getValue();
                        Object rememberedValue5 = composer2.P();
                        if (rememberedValue5 == textSegmenter2) {
                            rememberedValue5 = new ClearAction(moreToShow, (byte) 14);
                            composer2.m0(rememberedValue5);
                        }
                        Callback1 callback12 = (Callback1) rememberedValue5;
                        ReaderPrefs readerPrefs6 = ReaderPrefs.INSTANCE;
                        i36.a(checkedValue2, callback12, null, false, UiHelpers.M(ReaderPrefs.getSurfaceColor(), ReaderPrefs.getOnSurfaceColor(), composer2), composer2, 48);
                        z05 checkIcon2 = h03.b((gs1) IconSet.MARKER_ICON.getValue(), composer2, 0);
                        long iconColor2 = ReaderPrefs.getSurfaceColor();
                        az2.a(checkIcon2, null, bo6.m(modifierCompanion, 16.0F), iconColor2, composer2, 440);
                        String label2 = rk0.d0((qv6) SettingsStrings.MORE_TO_SHOW_LABEL.getValue(), composer2, 0);
                        long borderColor2 = ReaderPrefs.getBorderColor();
                        long labelSize2 = a48.y(14);
                        h87.b(label2, d72.N(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), borderColor2, null, labelSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 262120);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.c0(-1841236870);
                        composer2.p(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                final bg4 stateHolder27 = (bg4) obj3;
                final bg4 stateHolder28 = (bg4) obj;
                final bg4 stateHolder29 = (bg4) obj2;
                final lq6 playlist = (lq6) obj5;
                final a25 mutableState = (a25) obj4;
                final a25 mutableState2 = (a25) obj6;
                OpdsCatalog it = (OpdsCatalog) arg1;
                boolean checked = (Boolean) arg2;
                // The first three holders are reset on every call in this order: the first is set
                // to false, the second is cleared to null, and the third is reset through
                // ComposeHelpers.resetSelection.
                stateHolder27.setValue(Boolean.FALSE);
                stateHolder28.setValue(null);
                ComposeHelpers.resetSelection(stateHolder29);
                // The item is added only when the Boolean argument is true; with false, the call
                // does nothing beyond the resets above.
                if (checked) {
                    ComposeHelpers.resetAndAddItem(playlist, mutableState, mutableState2, it);
                }
                return unit;
            case 3:
                BookInfo4 book = (BookInfo4) obj6;
                DownloadInfo info = (DownloadInfo) obj3;
                String str2 = (String) obj;
                Callback1 onSelectedChange = (Callback1) obj2;
                Producer onCancel = (Producer) obj5;
                Producer onDelete = (Producer) obj4;
                gj2 composer5 = (gj2) arg1;
                // No skip check happens here; the composer and a flag built by
                // ComposeHelpers.o0(1) are forwarded to renderDownloadRow, which receives onCancel
                // and onDelete in that order.
                UiHelpers.renderDownloadRow(book, info, str2, onCancel, onDelete, onSelectedChange, composer5, ComposeHelpers.o0(1));
                return unit;
            case 4:
                x66 pagerToolbar = (x66) obj5;
                mb4 pagerToolbar2 = (mb4) obj4;
                Function2 composableContent2 = (Function2) obj6;
                ez0 composableContent22 = (ez0) obj3;
                ez0 composableContent23 = (ez0) obj;
                ez0 composableContent24 = (ez0) obj2;
                gj2 composer6 = (gj2) arg1;
                int intValue2 = (Integer) arg2;
                // Same low-bit skip test as kind 0; when it passes, pagerToolbar receives 0 as its
                // flag argument.
                if (composer6.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    PagerToolbars.pagerToolbar(pagerToolbar, pagerToolbar2, composableContent2, composableContent22, composableContent23, composableContent24, composer6, 0);
                } else {
                    composer6.V();
                }
                return unit;
            case 5:
                rk6 pagerToolbar3 = (rk6) obj5;
                mb4 pagerToolbar4 = (mb4) obj4;
                Function2 suspendFunction2 = (Function2) obj6;
                ez0 composableContent25 = (ez0) obj3;
                ez0 composableContent26 = (ez0) obj;
                ez0 composableContent27 = (ez0) obj2;
                gj2 composer7 = (gj2) arg1;
                // Unlike kind 4, this path does not test the flag word and always forwards
                // ComposeHelpers.o0(1).
                PagerToolbars.pagerToolbar(pagerToolbar3, pagerToolbar4, suspendFunction2, composableContent25, composableContent26, composableContent27, composer7, ComposeHelpers.o0(1));
                return unit;
            case 6:
                final na2 focusRequester = (na2) obj4;
                h67 textFieldComposable = (h67) obj6;
                Producer producer = (Producer) obj5;
                final bg4 secondaryLibraryReference = (bg4) obj3;
                final bg4 primaryLibraryReference = (bg4) obj;
                final bg4 query = (bg4) obj2;
                gj2 composer8 = (gj2) arg1;
                int intValue3 = (Integer) arg2;
                np columnArrangement2 = vi6.d;
                if (composer8.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The value from mcb.S is applied to the column through mcb.T, so the column's
                    // modifier depends on it.
                    ad6 focusIn = mcb.S(0, 1, composer8);
                    jb4 modifierCompanion = jb4.b;
                    mb4 m4 = mcb.T(modifierCompanion, focusIn, true);
                    at0 rememberSpec = zs0.a(columnArrangement2, specArg, composer8, 0);
                    int compoundKeyHash = Long.hashCode(composer8.T);
                    o85 localMap = composer8.l();
                    mb4 materialize = ue0.J(composer8, m4);
                    j01.j.getClass();
                    composer8.g0();
                    if (composer8.S) {
                        composer8.k(defaultsProvider);
                    } else {
                        composer8.p0();
                    }
                    ComposeHelpers.l0(updater4, composer8, rememberSpec);
                    ComposeHelpers.l0(updater, composer8, localMap);
                    ks0.o(compoundKeyHash, composer8, updater5, composer8);
                    ComposeHelpers.l0(updater3, composer8, materialize);
                    // The first text field shows the secondary reference holder's string, and the
                    // remembered StateLambda is the value-change callback; it is built only once.
                    String secondaryValue = (String) secondaryLibraryReference.getValue();
                    f97 textStyle = new f97(0L, a48.y(16), null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777213);
                    le3 keyboardOptions = new le3(3, 0, 6, 118);
                    x66 fromDp = y66.b(6.0F);
                    // The first field is full width and attached to the focus requester, which is
                    // the same requester that the effect at the end of this branch receives.
                    mb4 padding = d72.v(bo6.e(modifierCompanion, 1.0F), focusRequester);
                    Object rememberedValue6 = composer8.P();
                    if (rememberedValue6 == textSegmenter2) {
                        rememberedValue6 = new StateLambda(secondaryLibraryReference, (byte) 20);
                        composer8.m0(rememberedValue6);
                    }
                    k69.i(secondaryValue, (Callback1) rememberedValue6, padding, false, textStyle, null, ComposeHelpers.referencePlaceholder, null, null, keyboardOptions, null, true, 0, 0, fromDp, textFieldComposable, composer8, 12779568, 12779520, 1933144);
                    // Both the hint text and its color follow the primary flag holder: when true,
                    // the ON hint in the accent color; when false, the OFF hint in the hover
                    // color.
                    String hint = rk0.d0(((Boolean) primaryLibraryReference.getValue()).booleanValue()
                            ? (qv6) LibraryStrings.PRIMARY_ON_HINT.getValue()
                            : (qv6) LibraryStrings.PRIMARY_OFF_HINT.getValue(), composer8, 0);
                    long hintColor;
                    if ((Boolean) primaryLibraryReference.getValue()) {
                        hintColor = ColorPalettes.ACCENT;
                    } else {
                        ReaderPrefs readerPrefs7 = ReaderPrefs.INSTANCE;
                        hintColor = ReaderPrefs.getHoverColor();
                    }
                    long sp2 = a48.y(13);
                    h87.b(hint, d72.N(modifierCompanion, 0.0F, 12.0F, 0.0F, 6.0F, 5), hintColor, null, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 24624, 0, 262120);
                    String queryValue = (String) query.getValue();
                    f97 textStyle2 = new f97(0L, a48.y(16), null, null, 0L, null, null, 0, 0L, null, 0, 0, 16777213);
                    le3 keyboardOptions2 = new le3(0, 5, 7, 115);
                    // The search handler is rebuilt when the producer changes, so the keyboard
                    // action always calls the current producer with the query and both reference
                    // holders.
                    boolean producerChanged = composer8.f(producer);
                    Object rememberedValue7 = composer8.P();
                    if (producerChanged || rememberedValue7 == textSegmenter2) {
                        rememberedValue7 = new SearchHandler(producer, query, primaryLibraryReference, secondaryLibraryReference, (byte) 1);
                        composer8.m0(rememberedValue7);
                    }
                    Callback1 callback13 = (Callback1) rememberedValue7;
                    // Wraps the search handler as the keyboard action for the query field; the
                    // first field has no keyboard action.
                    je3 keyboardActions = new je3(callback13, null, 62);
                    x66 fromDp2 = y66.b(6.0F);
                    mb4 weight = bo6.e(modifierCompanion, 1.0F);
                    // The query field's change callback gets both the query holder and the primary
                    // flag holder, and it is remembered without a change check.
                    Object rememberedValue8 = composer8.P();
                    if (rememberedValue8 == textSegmenter2) {
                        rememberedValue8 = new ValueSetterAction(query, primaryLibraryReference, (byte) 12);
                        composer8.m0(rememberedValue8);
                    }
                    k69.i(queryValue, (Callback1) rememberedValue8, weight, false, textStyle2, null, ComposeHelpers.queryPlaceholder, null, null, keyboardOptions2, keyboardActions, true, 0, 0, fromDp2, textFieldComposable, composer8, 12779952, 12779520, 1867608);
                    // The custom sources list is read from RadioSources on every composition; a
                    // header is added only when the list has at least one entry.
                    java.util.List customSources = RadioSources.INSTANCE.getCustomSources();
                    if (!customSources.isEmpty()) {
                        composer8.c0(1695346987);
                        String header = rk0.d0((qv6) LocalizedStrings.CUSTOM_SOURCES_HEADER.getValue(), composer8, 0);
                        ReaderPrefs readerPrefs8 = ReaderPrefs.INSTANCE;
                        long surfaceColor2 = ReaderPrefs.getSurfaceColor();
                        long headerSize = a48.y(14);
                        oe2 bold = oe2.I;
                        h87.b(header, d72.N(modifierCompanion, 0.0F, 16.0F, 0.0F, 4.0F, 5), surfaceColor2, null, headerSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 1597488, 0, 262056);
                        composer8.p(false);
                    } else {
                        composer8.c0(1695636248);
                        composer8.p(false);
                    }
                    // Keyed group for the source rows, opened even when there are no sources and
                    // closed by the p(false) after the loop.
                    composer8.c0(-1469320396);
                    // Iterates over the list that rk0.K builds from customSources, starting at
                    // index 0.
                    Iterator it2 = rk0.K(customSources).c.listIterator(0);
                    while (it2.hasNext()) {
                        SystemIdItem source = (SystemIdItem) it2.next();
                        u00 sourceRowAlignment = u96.M;
                        f76 sourceRowPolicy = d76.a(vi6.b, sourceRowAlignment, composer8, 48);
                        int sourceRowKeyHash = Long.hashCode(composer8.T);
                        o85 sourceRowLocalMap = composer8.l();
                        mb4 sourceRowModifier = ue0.J(composer8, modifierCompanion);
                        j01.j.getClass();
                        composer8.g0();
                        if (composer8.S) {
                            composer8.k(defaultsProvider);
                        } else {
                            composer8.p0();
                        }
                        ComposeHelpers.l0(updater4, composer8, sourceRowPolicy);
                        ComposeHelpers.l0(updater, composer8, sourceRowLocalMap);
                        ks0.o(sourceRowKeyHash, composer8, updater5, composer8);
                        ComposeHelpers.l0(updater3, composer8, sourceRowModifier);
                        // A weighted column with weight 1 and fill set to true takes the row's
                        // spare width, which leaves the remove icon at its fixed 40 size on the
                        // end.
                        ui3 columnWeight = new ui3(1.0F, true);
                        at0 sourceColumnPolicy = zs0.a(columnArrangement2, specArg, composer8, 0);
                        int sourceColumnKeyHash = Long.hashCode(composer8.T);
                        o85 sourceColumnLocalMap = composer8.l();
                        mb4 sourceColumnModifier = ue0.J(composer8, columnWeight);
                        composer8.g0();
                        if (composer8.S) {
                            composer8.k(defaultsProvider);
                        } else {
                            composer8.p0();
                        }
                        ComposeHelpers.l0(updater4, composer8, sourceColumnPolicy);
                        ComposeHelpers.l0(updater, composer8, sourceColumnLocalMap);
                        ks0.o(sourceColumnKeyHash, composer8, updater5, composer8);
                        ComposeHelpers.l0(updater3, composer8, sourceColumnModifier);
                        // The title and url lines use different text sizes, 14 and 12; the column
                        // is closed by p(true) before the icon is added.
                        String sourceName = source.title;
                        ReaderPrefs readerPrefs9 = ReaderPrefs.INSTANCE;
                        h87.b(sourceName, null, ReaderPrefs.getBorderColor(), null, a48.y(14), null, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, null, null, composer8, 24576, 24960, 241642);
                        h87.b(source.url, null, ReaderPrefs.getHoverColor(), null, a48.y(12), null, null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, null, composer8, 24576, 24960, 241642);
                        composer8.p(true);
                        z05 removeIcon = h03.b((gs1) IconSet.REMOVE_ICON.getValue(), composer8, 0);
                        String removeLabel = rk0.d0((qv6) LocalizedStrings.REMOVE.getValue(), composer8, 0);
                        long removeColor = ReaderPrefs.getHoverColor();
                        mb4 removeModifier = sk7.u(bo6.m(modifierCompanion, 40.0F), y66.a);
                        // The remove action is rebuilt when the source object changes, so each
                        // row's icon is tied to its own source.
                        boolean sourceChanged = composer8.f(source);
                        Object rememberedValue9 = composer8.P();
                        if (sourceChanged || rememberedValue9 == textSegmenter2) {
                            rememberedValue9 = new SourceClickAction(source, (byte) 25);
                            composer8.m0(rememberedValue9);
                        }
                        az2.a(removeIcon, removeLabel, d72.J(rv9.B(removeModifier, false, null, (Producer) rememberedValue9, 15), 11.0F), removeColor, composer8, 8);
                        composer8.p(true);
                    }
                    // The first call closes the source-row group and the second closes the outer
                    // column.
                    composer8.p(false);
                    composer8.p(true);
                    // The CoroutineDispatch holds the focus requester and is built once; mqc.K
                    // receives it together with unit as its last argument.
                    Object rememberedValue10 = composer8.P();
                    if (rememberedValue10 == textSegmenter2) {
                        rememberedValue10 = new CoroutineDispatch(focusRequester, null, (byte) 4);
                        composer8.m0(rememberedValue10);
                    }
                    mqc.K((Function2) rememberedValue10, composer8, unit);
                } else {
                    composer8.V();
                }
                return unit;
            default:
                String title = (String) obj5;
                String requestCode = (String) obj4;
                VoiceInfo voiceInfo = (VoiceInfo) obj6;
                bg4 pitch = (bg4) obj3;
                String selected_voice = (String) obj2;
                bg4 speed = (bg4) obj;
                gj2 composer14 = (gj2) arg1;
                int intValue4 = (Integer) arg2;
                if (composer14.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The first labeled text pairs the resolved TITLE string with the first stored
                    // title, and its click producer is a ValueHandler on the pitch holder that is
                    // remembered once.
                    String pitch_label = rk0.d0((qv6) ThemeStrings.TITLE.getValue(), composer14, 0);
                    Object speed_label = composer14.P();
                    if (speed_label == textSegmenter2) {
                        speed_label = new ValueHandler(pitch, (byte) 8);
                        composer14.m0(speed_label);
                    }
                    TtsSettingsUiKt.drawLabeledText(pitch_label, title, null, (Producer) speed_label, composer14, 3072, 4);
                    String str3 = rk0.d0((qv6) ThemeStrings.SUBTITLE.getValue(), composer14, 0);
                    String selected_voice_label = null;
                    gj2 composer15 = composer14;
                    // The voice suffix is null when there is no voice, the bare name when
                    // isDefaultName is true, and otherwise mc3.u applied to the name, the dot
                    // separator and the stored string, as in a name followed by "  ·  " and that
                    // string.
                    if (voiceInfo != null) {
                        if (voiceInfo.isDefaultName) {
                            selected_voice_label = voiceInfo.name;
                        } else {
                            selected_voice_label = mc3.u(voiceInfo.name, "  ·  ", selected_voice);
                        }
                    }
                    String selected_voice_label2 = selected_voice_label;
                    Object requestCode2 = composer14.P();
                    if (requestCode2 == textSegmenter2) {
                        requestCode2 = new ValueHandler(speed, (byte) 9);
                        composer14.m0(requestCode2);
                    }
                    // The second labeled text gets the resolved subtitle, the stored second string
                    // and the suffix above, and its producer is a ValueHandler on the speed
                    // holder; composer15 is the same composer as composer14.
                    TtsSettingsUiKt.drawLabeledText(str3, requestCode, selected_voice_label2, (Producer) requestCode2, composer15, 3072, 0);
                    // After the two labeled rows, two hint texts follow, built from the caption
                    // and hint strings in that order.
                    TtsSettingsUiKt.showPitchHint(rk0.d0((qv6) ThemeStrings.CAPTION.getValue(), composer15, 0), composer15, 0);
                    TtsSettingsUiKt.showTtsHint(rk0.d0((qv6) ThemeStrings.HINT.getValue(), composer15, 0), composer15, 0);
                } else {
                    composer14.V();
                }
                return unit;
        }
    }
}
