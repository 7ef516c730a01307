/*
 * Renders one of many small composable bodies, chosen by a stored byte: text titles and
 * descriptions, a sized spacer, banners, delegated panels, and enum-backed option pickers, all
 * drawn through the Composer passed to invoke. Each body sits behind the same composer.S check on
 * the flags argument and falls back to composer.V when that check fails. The picker bodies build
 * label lists from enum entries and read current values from ThemeSettings and Platform. Each
 * picker reuses the callback object that composer.P returns, unless h or f reports true or P
 * returns CoroutineMarkers.a, in which case a new callback is created and stored with m0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One function object serves many screen bodies: screenIndex, fixed at construction, picks which
 * case of invoke runs. Every case casts the first argument to Composer and the second to Integer,
 * so other types throw ClassCastException. Every case returns Unit.INSTANCE.
 */
public final class ScreenContentLambda implements SuspendFunction2 {

    /**
     * Chooses the case of invoke, and because it is final, one instance always draws the same
     * body. Values 0 to 28 each have their own case; any other byte, including negatives such as
     * -1, falls to the default case that calls ComposeUtils.showScreen.
     */
    public final byte screenIndex;

    /**
     * Stores the selector as given with no range check, so an out-of-range byte is accepted and
     * later routed to the default case.
     */
    public ScreenContentLambda(byte b) {
        this.screenIndex = b;
    }

    /**
     * Every case runs the same gate: composer.S receives flags & 1 and whether flags & 3 differs
     * from 2, and only a true result draws the body. For flags 2 the call is S(0, false), for
     * flags 3 it is S(1, true), and for flags 0 it is S(0, true).
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composer, Object flags) {
        switch (this.screenIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                if (composer2.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Draws the literal prefix text in the hover color from ReaderPrefs, with
                    // every other style argument left at zero or null.
                    Text.drawText("https://", null, ReaderPrefs.getHoverColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262138);
                } else {
                    // The V call is the only action on the failing side of the gate, here and in
                    // every case below.
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                if (composer3.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // The title resource is first turned into text by
                    // ComposeSupport.getLocalizedString with the same composer, then drawn with no
                    // color argument.
                    Text.drawText(ComposeSupport.getLocalizedString(SettingsStrings.title.getValue(), composer3, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                // This body draws nothing even when the gate passes; its only effect is the V call
                // when the gate fails.
                if (!composer4.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                // Same empty body as case 2.
                if (!composer5.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                if (composer6.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Hands the whole body to PaywallUi.rewardBanner, passing null and 0 alongside
                    // the composer.
                    PaywallUi.rewardBanner(null, composer6, 0);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                if (composer7.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Same title pattern as case 1, using the LibraryStrings title.
                    Text.drawText(ComposeSupport.getLocalizedString(LibraryStrings.title.getValue(), composer7, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) composer;
                if (composer8.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Chains a Modifier.start padded by 6.0, sized 1.0 by 28.0, and given a
                    // background of the divider color at alpha 0.4 on a rectangle shape, then
                    // passes the result to SpacerLayout.spacer.
                    SpacerLayout.spacer(BackgroundUtils.background(RectFactory.size(PaddingModifier.padding(Modifier.start, 6.0f, 0.0f, 2), 1.0f, 28.0f), ColorUtils.withAlpha(0.4f, ReaderPrefs.getDividerColor()), ShapeConstants.rectangle), composer8, 0);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) composer;
                if (composer9.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Title from LocalizedStrings, drawn without a color.
                    Text.drawText(ComposeSupport.getLocalizedString(LocalizedStrings.title.getValue(), composer9, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) composer;
                if (composer10.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Draws the LibraryStrings heading, uncolored.
                    Text.drawText(ComposeSupport.getLocalizedString(LibraryStrings.heading.getValue(), composer10, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) composer;
                if (composer11.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Description text uses the ReaderPrefs border color, unlike the uncolored
                    // titles in the neighbouring cases.
                    Text.drawText(ComposeSupport.getLocalizedString(ErrorStrings.description.getValue(), composer11, 0), null, ReaderPrefs.getBorderColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262138);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) composer;
                if (composer12.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    Text.drawText(ComposeSupport.getLocalizedString(LocalizedStrings.heading.getValue(), composer12, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer13 = (Composer) composer;
                if (composer13.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Same border-colored description layout as case 9, with LocalizedStrings
                    // text.
                    Text.drawText(ComposeSupport.getLocalizedString(LocalizedStrings.description.getValue(), composer13, 0), null, ReaderPrefs.getBorderColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262138);
                } else {
                    composer13.V();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer14 = (Composer) composer;
                // Renders two option pickers that share one selected string, followed by a color
                // picker only for a plain custom theme.
                if (composer14.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // The first picker's options are the localized labels of SYSTEM, DARK and
                    // LIGHT, in that order.
                    Iterable iterableListOfOrEmpty = WidgetUtils.listOfOrEmpty(ThemeOption.SYSTEM, ThemeOption.DARK, ThemeOption.LIGHT);
                    // The label-building loop runs between c0 and p(false), and each branch below
                    // keeps the same pairing.
                    composer14.c0(983949735);
                    // collectionSizeOrDefault presizes the list to the source's size, or to 10
                    // when the source is not a collection; here it ends up holding three labels.
                    ArrayList arrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(iterableListOfOrEmpty, 10));
                    Iterator it = iterableListOfOrEmpty.iterator();
                    while (it.hasNext()) {
                        arrayList.add(ComposeSupport.getLocalizedString(((ThemeOption) it.next()).label, composer14, 0));
                    }
                    composer14.p(false);
                    // All four fixed option strings are resolved before branching, because the
                    // second picker lists every one of them and its callback captures three of
                    // them.
                    String localizedString = ComposeSupport.getLocalizedString(SettingsKeys.defaultOption.getValue(), composer14, 0);
                    String localizedString2 = ComposeSupport.getLocalizedString(ThemeStrings.oledOption.getValue(), composer14, 0);
                    String localizedString3 = ComposeSupport.getLocalizedString(SettingsKeys.einkOption.getValue(), composer14, 0);
                    String localizedString4 = ComposeSupport.getLocalizedString(ThemeStrings.tabletOption.getValue(), composer14, 0);
                    String selectedString;
                    // Selection precedence is tablet, then OLED custom, then e-ink custom, then
                    // the current theme's own label. For example, a non-tablet device with both
                    // OLED and e-ink custom set selects the OLED string, because the OLED test
                    // runs first.
                    if (Platform.isTablet()) {
                        composer14.c0(983962288);
                        composer14.p(false);
                        selectedString = localizedString4;
                    } else if (ThemeSettings.isOledCustom()) {
                        composer14.c0(983963856);
                        composer14.p(false);
                        selectedString = localizedString2;
                    } else {
                        if (ThemeSettings.isEinkCustom()) {
                            composer14.c0(983965424);
                            composer14.p(false);
                            selectedString = localizedString3;
                        } else {
                            // Only this branch resolves a string between c0 and p(false),
                            // localizing the current theme's label.
                            composer14.c0(983966669);
                            selectedString = ComposeSupport.getLocalizedString(ThemeSettings.getTheme().label, composer14, 0);
                            composer14.p(false);
                        }
                    }
                    // A new ThemeLambda is created and stored with m0 only when h reports true for
                    // the label list or P returns the CoroutineMarkers.a marker; otherwise the
                    // object P returned is passed to the picker unchanged.
                    boolean zH = composer14.h(arrayList);
                    Object objP = composer14.P();
                    if (zH || objP == CoroutineMarkers.a) {
                        objP = new ThemeLambda(iterableListOfOrEmpty, arrayList, (byte) 13);
                        composer14.m0(objP);
                    }
                    // The first picker lists three labels but receives the shared selectedString,
                    // chosen by the precedence above.
                    UiDefaults.optionPicker(arrayList, selectedString, true, null, (Callback1) objP, composer14, 384, 24);
                    // The second picker's options, in fixed order, are default, OLED, e-ink and
                    // tablet.
                    List listListOfOrEmpty = WidgetUtils.listOfOrEmpty(localizedString, localizedString2, localizedString3, localizedString4);
                    // The non-short-circuit | makes all three f calls run even after one returns
                    // true. DispatchLambda3 is rebuilt if any of them returns true or if P yields
                    // the marker.
                    boolean zF = composer14.f(localizedString4) | composer14.f(localizedString2) | composer14.f(localizedString3);
                    Object objP2 = composer14.P();
                    if (zF || objP2 == CoroutineMarkers.a) {
                        objP2 = new DispatchLambda3(localizedString4, localizedString2, localizedString3, (byte) 4);
                        composer14.m0(objP2);
                    }
                    UiDefaults.optionPicker(listListOfOrEmpty, selectedString, true, null, (Callback1) objP2, composer14, 384, 24);
                    // The color picker appears only when the device is not a tablet, the theme is
                    // CUSTOM, and neither OLED nor e-ink custom is on. For example, a phone on
                    // CUSTOM with e-ink custom set gets no color picker. Both branches open with
                    // c0 and share the p(false) that follows them.
                    if (Platform.isTablet() || ThemeSettings.getTheme() != ThemeOption.CUSTOM || ThemeSettings.isOledCustom() || ThemeSettings.isEinkCustom()) {
                        composer14.c0(440003899);
                    } else {
                        composer14.c0(984024348);
                        ColorPicker.ColorPickerContent(0, composer14);
                    }
                    composer14.p(false);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) composer;
                if (composer15.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Settings heading, drawn uncolored.
                    Text.drawText(ComposeSupport.getLocalizedString(SettingsStrings.heading.getValue(), composer15, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer16 = (Composer) composer;
                if (composer16.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Options are ThemeOption labels in declaration order; the current theme's is selected.
                    EnumEntries enumEntries = ThemeOption.ENTRIES;
                    ArrayList arrayList2 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(enumEntries, 10));
                    Iterator it2 = enumEntries.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((ThemeOption) it2.next()).label);
                    }
                    String str = ComposeSupport.getLocalizedString(ThemeSettings.getTheme().label, composer16, 0);
                    boolean zH2 = composer16.h(arrayList2);
                    Object objP3 = composer16.P();
                    if (zH2 || objP3 == CoroutineMarkers.a) {
                        // SelectionLambda receives the label list, and the same h, P and m0 rule
                        // as case 12 decides whether it is rebuilt.
                        objP3 = new SelectionLambda(arrayList2, (byte) 4);
                        composer16.m0(objP3);
                    }
                    // Unlike case 12, this picker is given the labels themselves rather than
                    // localized strings.
                    UiDefaults.optionPicker(arrayList2, str, true, null, (Callback1) objP3, composer16, 384, 24);
                } else {
                    composer16.V();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer17 = (Composer) composer;
                if (composer17.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Options come from the DefaultMode entries in declaration order.
                    EnumEntries enumEntries2 = DefaultMode.ENTRIES;
                    ArrayList arrayList3 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(enumEntries2, 10));
                    Iterator it3 = enumEntries2.iterator();
                    while (it3.hasNext()) {
                        arrayList3.add(((DefaultMode) it3.next()).label);
                    }
                    DefaultMode.Companion.getClass();
                    // The current mode is read from ThemeSettings.tintState and cast to
                    // DefaultMode, so a value of any other type throws ClassCastException; the
                    // selection is its raw label.
                    String str2 = ((DefaultMode) ThemeSettings.tintState.getValue()).label;
                    boolean zH3 = composer17.h(arrayList3);
                    Object objP4 = composer17.P();
                    if (zH3 || objP4 == CoroutineMarkers.a) {
                        // The byte tag differs for each picker case: 4 for ThemeOption, 5 here, 6
                        // for CoverRadius and 3 for FontSize.
                        objP4 = new SelectionLambda(arrayList3, (byte) 5);
                        composer17.m0(objP4);
                    }
                    UiDefaults.optionPicker(arrayList3, str2, true, null, (Callback1) objP4, composer17, 384, 24);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer18 = (Composer) composer;
                if (composer18.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Same enum-to-labels pattern, applied to the CoverRadius entries.
                    EnumEntries enumEntries3 = CoverRadius.ENTRIES;
                    ArrayList arrayList4 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(enumEntries3, 10));
                    Iterator it4 = enumEntries3.iterator();
                    while (it4.hasNext()) {
                        arrayList4.add(((CoverRadius) it4.next()).label);
                    }
                    CoverRadius.Companion.getClass();
                    // The current value is read from darkState and cast to CoverRadius; any other
                    // type throws ClassCastException.
                    String str3 = ((CoverRadius) ThemeSettings.darkState.getValue()).label;
                    boolean zH4 = composer18.h(arrayList4);
                    Object objP5 = composer18.P();
                    if (zH4 || objP5 == CoroutineMarkers.a) {
                        objP5 = new SelectionLambda(arrayList4, (byte) 6);
                        composer18.m0(objP5);
                    }
                    UiDefaults.optionPicker(arrayList4, str3, true, null, (Callback1) objP5, composer18, 384, 24);
                } else {
                    composer18.V();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer19 = (Composer) composer;
                if (composer19.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    EnumEntries enumEntries4 = FontSize.ENTRIES;
                    ArrayList arrayList5 = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(enumEntries4, 10));
                    Iterator it5 = enumEntries4.iterator();
                    while (it5.hasNext()) {
                        arrayList5.add(((FontSize) it5.next()).label);
                    }
                    // The current size is read from accentState and cast to FontSize, throwing
                    // ClassCastException on any other type.
                    String str4 = ((FontSize) ThemeSettings.accentState.getValue()).label;
                    boolean zH5 = composer19.h(arrayList5);
                    Object objP6 = composer19.P();
                    if (zH5 || objP6 == CoroutineMarkers.a) {
                        objP6 = new SelectionLambda(arrayList5, (byte) 3);
                        composer19.m0(objP6);
                    }
                    UiDefaults.optionPicker(arrayList5, str4, true, null, (Callback1) objP6, composer19, 384, 24);
                } else {
                    composer19.V();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer20 = (Composer) composer;
                if (composer20.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Cases 18 to 20, 22 and 23 each hand the whole body to one external
                    // composable, passing 0 and the composer.
                    ComposeSupport.showPlaceholder(0, composer20);
                } else {
                    composer20.V();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer21 = (Composer) composer;
                if (composer21.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    ByteDecoder.showFooter(0, composer21);
                } else {
                    composer21.V();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer22 = (Composer) composer;
                if (composer22.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    MathUtils.showPanel(0, composer22);
                } else {
                    composer22.V();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer23 = (Composer) composer;
                if (composer23.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Draws the localized ErrorStrings notice first and the divider second, so the
                    // divider follows the notice in call order.
                    MathUtil.showNotice(0, 2, composer23, null, ComposeSupport.getLocalizedString(ErrorStrings.notice.getValue(), composer23, 0));
                    MathUtil.showDivider(0, composer23);
                } else {
                    composer23.V();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer24 = (Composer) composer;
                if (composer24.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    WidgetUtils.showContent(0, composer24);
                } else {
                    composer24.V();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer25 = (Composer) composer;
                if (composer25.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    MathUtil.showSpacer(0, composer25);
                } else {
                    composer25.V();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer26 = (Composer) composer;
                if (composer26.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Same notice-then-trailer order as case 21, but with the hint text and
                    // MathUtil.showFooter.
                    MathUtil.showNotice(0, 2, composer26, null, ComposeSupport.getLocalizedString(ErrorStrings.hint.getValue(), composer26, 0));
                    MathUtil.showFooter(0, composer26);
                } else {
                    composer26.V();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer27 = (Composer) composer;
                // Third empty body, alongside cases 2 and 3.
                if (!composer27.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    composer27.V();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer28 = (Composer) composer;
                if (composer28.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Title from SettingsKeys, drawn uncolored.
                    Text.drawText(ComposeSupport.getLocalizedString(SettingsKeys.title.getValue(), composer28, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                } else {
                    composer28.V();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer29 = (Composer) composer;
                if (composer29.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Passes the summary, a blank-line separator and the details to Strings.join,
                    // then draws the result in the border color.
                    Text.drawText(Strings.join(ComposeSupport.getLocalizedString(SettingsKeys.summary.getValue(), composer29, 0), "\n\n", ComposeSupport.getLocalizedString(SettingsKeys.details.getValue(), composer29, 0)), null, ReaderPrefs.getBorderColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262138);
                } else {
                    composer29.V();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer30 = (Composer) composer;
                if (composer30.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    // Error title, drawn uncolored.
                    Text.drawText(ComposeSupport.getLocalizedString(ErrorStrings.title.getValue(), composer30, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.V();
                }
                return Unit.INSTANCE;
            default:
                // Reached by every screenIndex outside 0 to 28, for example 29 or -5; the body is
                // ComposeUtils.showScreen.
                Composer composer31 = (Composer) composer;
                if (composer31.S(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 3) != 2)) {
                    ComposeUtils.showScreen(0, composer31);
                } else {
                    composer31.V();
                }
                return Unit.INSTANCE;
        }
    }
}
