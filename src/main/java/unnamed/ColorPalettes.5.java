/*
 * Builds the reader's settings and bookmark panels in a composer-driven UI and stores panel
 * transparency. renderUsageItem emits labelled value rows with paired adjust actions, and
 * renderBookmarks filters, sorts and groups bookmark data before handing it to Badge.popupMenu.
 * Both methods open a group with composer.e0 and end by handing composer.t()'s scope a holder
 * built from their own arguments. Objects stored through composer.m0 are rebuilt only when a
 * change check is true or the stored value equals Empty.a. setPanelAlpha writes either the custom
 * theme or the day or night preference. matchesQuery is the shared text filter for every bookmark
 * list.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A static holder only: every member is static, so nothing here depends on an instance.
 */
public abstract class ColorPalettes {
    public static final long AnimationDuration;
    public static final long DEFAULT_TIMEOUT_MILLIS;
    public static final List NightPresetIds;
    public static final List FontSizeOptions;
    public static final float smallSpacing;
    public static final long DefaultSeedLong;
    public static final float DefaultContrast;
    public static final List LineSpacingOptions;

    /**
     * Emits up to four adjustable rows: images on paper, screen-on time, panel transparency and
     * buttons transparency. Each row pairs a decrease and an increase action, held as
     * SettingsAdjustAction, PanelAlphaAction or ToggleAction objects that differ only in their
     * byte tag.
     */
    public static final void renderUsageItem(ReaderState state, Composer composer, int composerInt) {
        composer.e0(-1533410903);
        // Bits 1 and 2 of i record the state check: 4 when composer.h(state) is true, 2 otherwise,
        // ORed over whatever composerInt already carries.
        int i = composerInt | (composer.h(state) ? 4 : 2);
        if (composer.S(i & 1, (i & 3) != 2)) {
            // The images-on-paper row appears only for a ComponentHolder whose imagesOnPaper value
            // is true; every other state takes the empty group in the else branch.
            if (state instanceof ComponentHolder && (Boolean) state.imagesOnPaper.getValue()) {
                composer.c0(-434092033);
                String str = Format.getLocalizedString((TaggedSet) LibraryStrings.imagesOnPaperTitle.getValue(), composer, 0);
                String str3 = StringHelpers.withSuffix(state.imagesOnPaperLevel.h(), "%");
                // With no bits 1 to 3 in composerInt, changed is 4 exactly when composer.h(state)
                // was true, so the composer.h call that follows is then skipped.
                int changed = i & 14;
                boolean changedInstance0 = changed == 4 || composer.h(state);
                Object object0 = composer.P();
                if (changedInstance0 || object0 == Empty.a) {
                    // Byte tags 7 and 8 give the two actions for this row; the screen-on row uses
                    // 9 and 10 on the same state.
                    object0 = new SettingsAdjustAction(state, (byte) 7);
                    composer.m0(object0);
                }
                Action2 action0 = (Action2) object0;
                boolean changedInstance1 = changed == 4 || composer.h(state);
                Object object1 = composer.P();
                if (changedInstance1 || object1 == Empty.a) {
                    object1 = new SettingsAdjustAction(state, (byte) 8);
                    composer.m0(object1);
                }
                Badge.labelValueRow(str, str3, action0, (Action2) object1, 0L, 0.0f, null, composer, 0, 112);
                composer.p(false);
            } else {
                composer.c0(-571714727);
                composer.p(false);
            }
            String str5 = Format.getLocalizedString((TaggedSet) LibraryStrings.screenOnTitle.getValue(), composer, 0);
            // Minutes of screen-on time: zero or negative shows the off label, under 60 shows
            // minutes, and 60 or more shows whole hours with any remaining minutes appended. For
            // example, 90 gives the hours text for 1, a space, then the minutes text for 30, while
            // 120 gives only the hours text for 2.
            int i3 = state.readerScreenOn.h();
            String str8;
            if (i3 <= 0) {
                composer.c0(-896922770);
                str8 = Format.getLocalizedString((TaggedSet) LibraryStrings.screenOnOff.getValue(), composer, 0);
                composer.p(false);
            } else if (i3 < 60) {
                composer.c0(-896921116);
                str8 = Format.getLocalizedStringWithArgs((TaggedSet) SettingsStrings.minutesFormat.getValue(), new Object[]{i3}, composer);
                composer.p(false);
            } else {
                int i4 = i3 % 60;
                if (i4 == 0) {
                    composer.c0(-896918617);
                    str8 = Format.getLocalizedStringWithArgs((TaggedSet) SettingsStrings.hoursFormat.getValue(), new Object[]{i3 / 60}, composer);
                    composer.p(false);
                } else {
                    composer.c0(-896916367);
                    str8 = Format.getLocalizedStringWithArgs((TaggedSet) SettingsStrings.hoursFormat.getValue(), new Object[]{i3 / 60}, composer) + " " + Format.getLocalizedStringWithArgs((TaggedSet) SettingsStrings.minutesFormat.getValue(), new Object[]{i4}, composer);
                    composer.p(false);
                }
            }
            int changed = i & 14;
            boolean changedInstance3 = changed == 4 || composer.h(state);
            Object object1 = composer.P();
            if (changedInstance3 || object1 == Empty.a) {
                object1 = new SettingsAdjustAction(state, (byte) 9);
                composer.m0(object1);
            }
            Action2 action1 = (Action2) object1;
            boolean changedInstance4 = changed == 4 || composer.h(state);
            Object object2 = composer.P();
            if (changedInstance4 || object2 == Empty.a) {
                object2 = new SettingsAdjustAction(state, (byte) 10);
                composer.m0(object2);
            }
            Badge.labelValueRow(str5, str8, action1, (Action2) object2, 0L, 0.0f, null, composer, 0, 112);
            ReaderPrefs instance7 = ReaderPrefs.INSTANCE;
            // This flag both picks the panel alpha through getCustomPanelAlpha and feeds the
            // buttons row, so the two rows stay keyed to the same value.
            boolean flag = ReaderPrefs.getShowBookmarks();
            // No panel transparency row is emitted under the OLED or e-ink custom themes.
            if (ThemeSettings.isOledCustom() || ThemeSettings.isEinkCustom()) {
                composer.c0(-570663207);
                composer.p(false);
            } else {
                composer.c0(-571317648);
                boolean flag2 = ThemeSettings.getTheme() == ThemeMode.CUSTOM;
                float f1;
                if (flag2) {
                    // Under the CUSTOM theme the alpha comes from the custom theme; otherwise a
                    // null custom alpha falls back to 1, which shows as 0 percent.
                    f1 = ThemeSettings.getCustomTheme().panelAlpha;
                } else {
                    Float customAlpha = ThemeSettings.getCustomPanelAlpha(flag);
                    f1 = customAlpha != null ? customAlpha.floatValue() : 1f;
                }
                // Alpha is shown as transparency percent: an alpha of 0.85 gives round(100 * 0.15)
                // = 15.
                int i5 = Maths.roundToInt(100f * (1f - f1));
                String str10 = Format.getLocalizedString((TaggedSet) MenuStrings.panelTransparencyTitle.getValue(), composer, 0);
                String str11 = StringHelpers.withSuffix(i5, "%");
                boolean changedInstance5 = composer.g(flag2);
                boolean changedInstance6 = composer.g(flag);
                Object object3 = composer.P();
                // i6 begins at 1 and drops to 0 only when neither flag nor i5 changed, so the
                // second action is rebuilt under the same conditions as the first.
                int i6 = 1;
                if ((changedInstance5 | changedInstance6 | composer.d(i5)) || object3 == Empty.a) {
                    object3 = new PanelAlphaAction(i5, flag2, flag, (byte) 0);
                    composer.m0(object3);
                }
                Action2 action3 = (Action2) object3;
                boolean changedInstance7 = composer.g(flag2);
                boolean changedInstance8 = composer.g(flag);
                if (!composer.d(i5) && !(changedInstance7 | changedInstance8)) {
                    i6 = 0;
                }
                Object object4 = composer.P();
                if (i6 != 0 || object4 == Empty.a) {
                    object4 = new PanelAlphaAction(i5, flag2, flag, (byte) 1);
                    composer.m0(object4);
                }

                Badge.labelValueRow(str10, str11, action3, (Action2) object4, 0L, 0.0f, null, composer, 0, 112);
                composer.p(false);
            }
            // The same inverse conversion as the panel row, applied to the buttons alpha for the
            // current flag.
            int i7 = Maths.roundToInt(100f * (1f - ThemeSettings.getButtonsAlpha(flag)));
            String str12 = Format.getLocalizedString((TaggedSet) UiStrings.buttonsTransparencyTitle.getValue(), composer, 0);
            String str13 = StringHelpers.withSuffix(i7, "%");
            boolean changedInstance9 = composer.g(flag) | composer.d(i7);
            Object o = composer.P();
            if (changedInstance9 || o == Empty.a) {
                o = new ToggleAction(flag, i7, (byte) 0);
                composer.m0(o);
            }
            Action2 action5 = (Action2) o;
            boolean changedInstance10 = composer.g(flag) | composer.d(i7);
            Object o2 = composer.P();
            if (changedInstance10 || o2 == Empty.a) {
                o2 = new ToggleAction(flag, i7, (byte) 1);
                composer.m0(o2);
            }

            Badge.labelValueRow(str12, str13, action5, (Action2) o2, 0L, 0.0f, null, composer, 0, 112);
        } else {
            composer.V();
        }

        ScopeUpdateScope u1 = composer.t();
        if (u1 != null) {
            u1.d = new IdSettingsHolder(state, composerInt, (byte) 9);
        }
    }

    /**
     * Builds the bookmark popup. It draws three lists (flow records, page entries and bookmarks)
     * through the same page filter, the trimmed query in mutableState7 and the order chosen by
     * mutableState2. It then emits the menu and, when mutableState4 holds a string, a quote card.
     */
    public static final void renderBookmarks(ReaderState ctx, ArrayList bookmarks, Action2 onBookmarkClick, Composer composer, int composerInt) {
        composer.e0(1961648681);
        int i = composerInt | (composer.h(ctx) ? 4 : 2) | (composer.f(bookmarks) ? 32 : 16);
        // 0x93 keeps bits 1, 2, 16 and 128, and the content runs unless that pattern is exactly
        // 146. For example, composerInt 0 with both checks true gives i = 36, so i & 0x93 = 0 and
        // the content runs.
        if (composer.S(i & 1, (i & 0x93) != 146)) {
            BookmarkFlow flow = ctx.bookmarkFlow;
            Iterable emptyRecords = EmptyList.a;
            MutableState mutableState0 = FlowStates.collectAsState(flow, emptyRecords, composer, 48, 2);
            // changed is 32 only when composer.f(bookmarks) was true and composerInt set no bits
            // in 0x70, so the cached values built from bookmarks are rebuilt when the list
            // changes.
            int changed = i & 0x70;
            boolean changedInstance0 = changed == 32;
            Object object1 = composer.P();
            if (changedInstance0 || object1 == Empty.a) {
                // Produces the distinct page indexes of the bookmarks in ascending order, for
                // example [5, 2, 5] becomes [2, 5]; the page-filter content below is offered only
                // when two or more remain.
                ArrayList iterable0 = new ArrayList(CollectionsUtil.collectionSizeOrDefault(bookmarks, 10));
                for (Object object2 : bookmarks) {
                    iterable0.add(Integer.valueOf(((BookmarkRecord2) object2).index));
                }

                object1 = CollectionOps.sorted(CollectionOps.toSet(iterable0));
                composer.m0(object1);
            }

            List list = (List) object1;
            Object object3 = composer.P();
            if (object3 == Empty.a) {
                // mutableState1 holds the page filter: null means no filter, and an Integer limits
                // the lists to that index.
                object3 = StateFactory.mutableStateOf(null);
                composer.m0(object3);
            }

            MutableState mutableState1 = (MutableState) object3;
            boolean changedInstance1 = changed == 32;
            Object object4 = composer.P();
            if (changedInstance1 || object4 == Empty.a) {
                object4 = new BookmarkMapper(bookmarks, (byte) 8);
                composer.m0(object4);
            }

            Function1 function10 = (Function1) object4;
            Object object5 = composer.P();
            ComposableContent2 composableLambda0 = null;
            if (object5 == Empty.a) {
                PreferenceHolder instance = PreferenceHolder.INSTANCE;
                Preferences sp = PreferenceHolder.settings;
                // Throws when the settings holder was never set. The date-sort flag defaults to
                // true when marksByDate is absent, and it is read only when the slot is first
                // filled.
                if (sp == null) {
                    Checks.throwUninitializedProperty("sp");
                    throw null;
                }
                object5 = StateFactory.mutableStateOf(sp.getBoolean("marksByDate", true));
                composer.m0(object5);
            }

            MutableState mutableState2 = (MutableState) object5;
            Object object6 = composer.P();
            if (object6 == Empty.a) {
                object6 = StateFactory.mutableStateOf(null);
                composer.m0(object6);
            }

            MutableState mutableState3 = (MutableState) object6;
            Object object7 = composer.P();
            if (object7 == Empty.a) {
                object7 = StateFactory.mutableStateOf(null);
                composer.m0(object7);
            }

            MutableState mutableState4 = (MutableState) object7;
            Object object8 = composer.P();
            if (object8 == Empty.a) {
                // mutableState5 starts at SuspendMarker.a and is read below as a Set; whether it
                // is empty switches the title, the disabled flag and the two optional lambdas.
                object8 = StateFactory.mutableStateOf(SuspendMarker.a);
                composer.m0(object8);
            }

            MutableState mutableState5 = (MutableState) object8;
            Object object9 = composer.P();
            if (object9 == Empty.a) {
                object9 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.m0(object9);
            }

            MutableState mutableState6 = (MutableState) object9;
            Object object10 = composer.P();
            String title = "";
            if (object10 == Empty.a) {
                object10 = StateFactory.mutableStateOf("");
                composer.m0(object10);
            }

            MutableState mutableState7 = (MutableState) object10;
            // Whitespace around the query is dropped, so a query of only spaces becomes empty and
            // matches everything.
            String str = CharSequenceUtils.trim(((String) mutableState7.getValue())).toString();

            Object object11 = composer.P();
            if (object11 == Empty.a) {
                object11 = Effect.rememberScope(composer);
                composer.m0(object11);
            }

            CoroutineScope coroutineScope = (CoroutineScope) object11;
            Format.getLocalizedString((TaggedSet) MenuStrings.bookmarksLabel.getValue(), composer, 0);
            ctx.currentPage.h();
            Iterable iterable1 = (List) mutableState0.getValue();
            ArrayList arrayList1 = new ArrayList();
            for (Object obj : iterable1) {
                BookmarkRecord br = (BookmarkRecord) obj;
                // With a page filter set, a flow record is kept only when function10 maps its
                // title to the filter value.
                if (mutableState1.getValue() == null || Checks.areEqual(function10.invoke(br.title), mutableState1.getValue())) {
                    arrayList1.add(obj);
                }
            }

            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList1) {
                if (matchesQuery(str, ((BookmarkRecord) obj).title)) {
                    arrayList2.add(obj);
                }
            }

            // The comparator tag pairs follow mutableState2: 6, 8 and 10 when true, and 5, 7 and 9
            // when false, one pair for each of the three lists.
            List list1 = ((Boolean) mutableState2.getValue()).booleanValue()
                    ? CollectionOps.sortedWith(arrayList2, new SortComparator((byte) 6))
                    : CollectionOps.sortedWith(arrayList2, new SortComparator((byte) 5));

            Iterable iterable5 = (List) ctx.pageEntries.getValue();
            // Page entries are dropped entirely while a page filter is active, so only the two
            // bookmark-derived lists can show results then.
            if (mutableState1.getValue() != null) {
                iterable5 = null;
            }
            if (iterable5 == null) {
                iterable5 = emptyRecords;
            }

            ArrayList arrayList3 = new ArrayList();
            for (Object obj : iterable5) {
                SearchableItem br1 = (SearchableItem) obj;
                // A page entry passes when the query matches either its name or its details.
                if (matchesQuery(str, br1.name) || matchesQuery(str, br1.details)) {
                    arrayList3.add(obj);
                }
            }

            List list2 = ((Boolean) mutableState2.getValue()).booleanValue()
                    ? CollectionOps.sortedWith(arrayList3, new SortComparator((byte) 8))
                    : CollectionOps.sortedWith(arrayList3, new SortComparator((byte) 7));

            ArrayList arrayList4 = new ArrayList();
            for (Object obj : bookmarks) {
                BookmarkRecord2 br2 = (BookmarkRecord2) obj;
                // With a filter set, a bookmark survives only when its index equals the filter
                // Integer; with no filter every bookmark passes to the query check.
                if (mutableState1.getValue() != null) {
                    int actual = br2.index;
                    Integer expected = (Integer) mutableState1.getValue();
                    if (expected == null || actual != expected.intValue()) {
                        continue;
                    }
                }
                arrayList4.add(obj);
            }

            ArrayList arrayList5 = new ArrayList();
            for (Object obj : arrayList4) {
                BookmarkRecord2 br3 = (BookmarkRecord2) obj;
                if (matchesQuery(str, br3.text)) {
                    arrayList5.add(obj);
                }
            }

            // Excerpts whose first 120 characters already appear as a bookmark record are left out
            ArrayList arrayList6 = new ArrayList();
            for (Object obj : arrayList5) {
                BookmarkRecord2 br4 = (BookmarkRecord2) obj;
                boolean flag0 = false;
                if (br4.isExcerpt()) {
                    List iterable6 = (List) mutableState0.getValue();
                    if (iterable6 == null || !iterable6.isEmpty()) {
                        for (Object obj1 : iterable6) {
                            // The comparison is against at most the first 120 characters of the
                            // excerpt text, so a shorter text is compared whole.
                            if (Checks.areEqual(((BookmarkRecord) obj1).title, CharSequenceUtils.take(120, br4.text))) {
                                flag0 = true;
                                break;
                            }
                        }
                    }
                }
                if (!flag0) {
                    arrayList6.add(obj);
                }
            }

            List list3 = ((Boolean) mutableState2.getValue()).booleanValue()
                    ? CollectionOps.sortedWith(arrayList6, new SortComparator((byte) 10))
                    : CollectionOps.sortedWith(arrayList6, new SortComparator((byte) 9));

            // composer.p(false) after the if/else closes whichever group was opened, so both
            // branches leave the group stack balanced.
            if (!((Set) mutableState5.getValue()).isEmpty()) {
                composer.c0(-2142200587);
            } else {
                composer.c0(-346197619);
                title = Format.getLocalizedString((TaggedSet) UiStrings.bookmarksTitle.getValue(), composer, 0);
            }
            composer.p(false);

            // True exactly when the Set is empty; the title is non-empty under the same condition.
            boolean isDisabled = ((Set) mutableState5.getValue()).isEmpty();

            ComposableContent2 valueLambda1;
            if (((Set) mutableState5.getValue()).isEmpty()) {
                composer.c0(-2141961452);
                composer.p(false);
                valueLambda1 = null;
            } else {
                composer.c0(-2141947470);
                valueLambda1 = Effect.composableLambda(-559814077, new TagLambda(mutableState5, (byte) 5), composer);
                composer.p(false);
            }

            ComposableContent2 valueLambda2;
            if (!((Set) mutableState5.getValue()).isEmpty()) {
                composer.c0(-2141772972);
                composer.p(false);
                valueLambda2 = null;
            } else {
                composer.c0(-2141755766);
                valueLambda2 = Effect.composableLambda(-518300607, new StatusLambda(mutableState6, mutableState7, (byte) 3), composer);
                composer.p(false);
            }

            // The page selector lambda needs both an empty Set and at least two distinct bookmark
            // indexes; otherwise composableLambda0 stays null.
            if (((Set) mutableState5.getValue()).isEmpty() && list.size() > 1) {
                composer.c0(-2138685402);
                composableLambda0 = Effect.composableLambda(-904341902, new PageLambda(mutableState1, list), composer);
                composer.p(false);
            } else {
                composer.c0(-2138750348);
                composer.p(false);
            }

            Object object12 = composer.P();
            if (object12 == Empty.a) {
                // Built once and never rebuilt, so it keeps the onBookmarkClick given on first
                // composition even if a later call passes another.
                object12 = new SettingToggleAction(onBookmarkClick, mutableState5, (byte) 16);
                composer.m0(object12);
            }

            // The list lambda receives the three filtered lists and the raw bookmarks, and the
            // header lambda receives the flow state along with mutableState2, 3, 4 and 5, so
            // changes made inside the popup reach this method through those states.
            Badge.popupMenu(title, (Action2) object12, Effect.composableLambda(960180785, new ComposeLambda(ctx, bookmarks, mutableState0, mutableState5, mutableState3, mutableState4, mutableState2), composer), composableLambda0, isDisabled, "bookmarks", false, null, valueLambda1, null, valueLambda2, false, Effect.composableLambda(2030422120, new BookmarkListLambda(list1, bookmarks, ctx, onBookmarkClick, list2, list3, mutableState6, mutableState7, mutableState3, mutableState5), composer), composer, 196992, 384, 2752);


            String str1 = (String) mutableState4.getValue();
            // The quote card appears only while mutableState4 holds a string; the TitleLambda
            // passed to it is built once and shares that same state.
            if (str1 == null) {
                composer.c0(-2131593781);
            } else {
                composer.c0(-2131593780);
                String str2 = ChatMenuComponents.findLabel(ctx);
                Object object13 = composer.P();
                if (object13 == Empty.a) {
                    object13 = new TitleLambda(mutableState4, (byte) 24);
                    composer.m0(object13);
                }

                // Bits 1 to 3 of i pass through unchanged to quoteCardFromModel, alongside the
                // fixed 0xC08.
                QuoteCardKt.quoteCardFromModel(ctx, str1, str2, (Action2) object13, composer, 0xC08 | (i & 14));
            }
            composer.p(false);
        } else {
            composer.V();
        }

        ScopeUpdateScope u = composer.t();
        if (u != null) {
            // The holder gets composerInt as received, not the widened i.
            u.d = new ReaderListAction(ctx, bookmarks, onBookmarkClick, composerInt, (byte) 23);
        }
    }

    /**
     * When dark is true the value goes into a copy of the custom theme; otherwise it goes into the
     * night or day state and is persisted under panelAlphaNight or panelAlphaDay. In every branch
     * the value is rounded to two decimals and held within 0 to 1.
     */
    public static final void setPanelAlpha(int i, boolean dark, boolean night) {
        if (dark) {
            float alpha = percentToAlpha(i);
            // Rounding through hundredths keeps two decimals, for example 0.856 becomes 86 and
            // then 0.86.
            int alphaInt = Maths.roundToInt(alpha * 100.0f);
            // The coerced value goes into copy's third float argument; 0L, 0L and 7 are passed
            // unchanged.
            CustomTheme copied = CustomTheme.copy(ThemeSettings.getCustomTheme(), 0L, 0L, Ranges.coerceIn(alphaInt / 100.0f, 0.0f, 1.0f), 7);
            ThemeSettings.setCustomTheme(copied);
        } else {
            ThemeStore store = ThemeSettings.store;
            float alpha = percentToAlpha(i);
            int converted = Maths.roundToInt(alpha * 100.0f);
            alpha = converted / 100.0f;
            alpha = Ranges.coerceIn(alpha, 0f, 1f);
            // The live state is set before the preference write, so when the settings holder is
            // missing the state has already changed before the throw.
            if (night) {
                ThemeSettings.panelAlphaNightState.setValue(alpha);
                String key = "panelAlphaNight";
                PreferenceHolder instance = PreferenceHolder.INSTANCE;
                Preferences sp = PreferenceHolder.settings;
                if (sp != null) {
                    EnumUtils.putFloat(sp, key, alpha, null);
                } else {
                    Checks.throwUninitializedProperty("sp");
                    throw null;
                }
            } else {
                ThemeSettings.panelAlphaDayState.setValue(alpha);
                String key = "panelAlphaDay";
                PreferenceHolder instance = PreferenceHolder.INSTANCE;
                Preferences sp = PreferenceHolder.settings;
                if (sp != null) {
                    EnumUtils.putFloat(sp, key, alpha, null);
                } else {
                    Checks.throwUninitializedProperty("sp");
                    throw null;
                }
            }
        }
    }

    /**
     * An empty query matches every string; otherwise the result comes from
     * CharSequenceUtils.contains with the flag set to true. str is read for its length before
     * anything else, so a null query throws.
     */
    public static final boolean matchesQuery(String str, String str2) {
        if (str.length() == 0) {
            return true;
        }
        return CharSequenceUtils.contains(str2, str, true);
    }
}
