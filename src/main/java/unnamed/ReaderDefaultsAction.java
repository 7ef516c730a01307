/*
 * Runs one of four reader actions, chosen by a type byte, when invoked without arguments. Type 0
 * resets the reader's display, status bar, input, hyphenation and theme settings to fixed
 * defaults. It applies them to the live ReaderState and also writes many of them to the shared
 * Preferences store. Types 1 and 2 save the current selection as a highlight or underline note,
 * and any other value saves a strike note. Every path returns Unit. Persisting needs
 * AppSettings.settings to be set; otherwise the reset throws partway, keeping the settings already
 * applied before that point.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReaderDefaultsAction implements Producer {
    /**
     * Branch selector for invoke: 0 resets, 1 highlights, 2 underlines, anything else strikes.
     */
    public final byte type;
    public final ReaderState reader;
    /**
     * Supplies the selection for note actions; the reset ends by setting its index to 1.
     */
    public final IndexHolder selection;

    public ReaderDefaultsAction(ReaderState readerState, IndexHolder indexHolder, byte b) {
        this.type = b;
        this.reader = readerState;
        this.selection = indexHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        IndexHolder indexHolder = this.selection;
        ReaderState readerState = this.reader;
        switch (b) {
            case 0:
                // Float -1 used later as the panel alpha for both day and night.
                Float unsetAlpha = Float.valueOf(-1.0f);
                readerState.setZoom(1.0f);
                ParsingStateMachine parsingStateMachine = readerState.locked;
                Boolean bool = Boolean.FALSE;
                // Flags held as state values are set on the state first. Then they are persisted
                // under the same key by putting the value into a MultiTypeHolder's primary map and
                // committing it with applyUpdate.
                parsingStateMachine.setValue(bool);
                Preferences preferences = AppSettings.settings;
                // If the store is missing, throwUninitialized is called with the name sp and the
                // branch ends in a throw, so no later default runs.
                if (preferences == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(preferences);
                ((LinkedHashMap) multiTypeHolder.primary).put("locked", bool);
                multiTypeHolder.applyUpdate(null);
                readerState.fullscreen.setValue(bool);
                Preferences preferences2 = AppSettings.settings;
                if (preferences2 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder2 = new MultiTypeHolder(preferences2);
                ((LinkedHashMap) multiTypeHolder2.primary).put("fullscreen", bool);
                multiTypeHolder2.applyUpdate(null);
                readerState.setFullHeight(false);
                readerState.setThemes(ReaderThemes.themes);
                readerState.setFallbackFonts(ReaderThemes.bookTheme);
                readerState.setFontSize(120);
                AppSettings appSettings = AppSettings.INSTANCE;
                // Font tunings are cleared to an empty string.
                AppSettings.setFontTunings("");
                ArrayList arrayList = ReaderThemes.fontFamilies;
                // Searches the known font families for the one named Literata.
                Iterator it = arrayList.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (ObjectUtils.areEqual(((FontInfo) obj).name, "Literata")) {
                        break;
                    }
                }
                FontInfo fontInfo = (FontInfo) obj;
                // If no Literata entry exists, the first family in ReaderThemes.fontFamilies is
                // applied instead.
                readerState.applyFont(fontInfo == null ? (FontInfo) CollectionUtils.first(ReaderThemes.fontFamilies) : fontInfo);
                readerState.setLineHeight(1.5f);
                readerState.setFontWeight(400);
                readerState.setFontWidth(100);
                readerState.setFontSlant(0);
                readerState.setOpticalSize(0);
                readerState.setLetterSpacing(0);
                readerState.setWordSpacing(0);
                // Text indent and paragraph spacing both go to -1.0; reading direction goes to an
                // empty string.
                readerState.setTextIndent(-1.0f);
                readerState.setPadding(5);
                readerState.setTextAlign("justify");
                readerState.setParagraphSpacing(-1.0f);
                readerState.setReadingDirection("");
                readerState.setReaderOrientation(ReaderOrientation.DEFAULT);
                readerState.setKeepScreenOn(true);
                readerState.setPageEffect(PageEffect.SIMPLE);
                AppSettings appSettings2 = AppSettings.INSTANCE;
                Preferences preferences3 = AppSettings.settings;
                if (preferences3 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder3 = new MultiTypeHolder(preferences3);
                Map map = (LinkedHashMap) multiTypeHolder3.primary;
                Boolean bool2 = Boolean.TRUE;
                // Volume keys are turned on, while volumeKeysReverse and openFirstPage are stored
                // as false.
                map.put("volumeKeys", bool2);
                multiTypeHolder3.applyUpdate(null);
                Preferences preferences4 = AppSettings.settings;
                if (preferences4 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder4 = new MultiTypeHolder(preferences4);
                Map map2 = (LinkedHashMap) multiTypeHolder4.primary;
                Boolean bool3 = Boolean.FALSE;
                map2.put("volumeKeysReverse", bool3);
                multiTypeHolder4.applyUpdate(null);
                Preferences preferences5 = AppSettings.settings;
                if (preferences5 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder5 = new MultiTypeHolder(preferences5);
                ((LinkedHashMap) multiTypeHolder5.primary).put("openFirstPage", bool3);
                multiTypeHolder5.applyUpdate(null);
                LibraryPreferences.setEnabled(false);
                TtsController ttsController = TtsController.INSTANCE;
                TtsController.setPageButtonsEnabled(true);
                readerState.setHyphenMode(FontOption.DEFAULT);
                // hyphenBookLang is only set and written when it is currently off; if it is
                // already on, neither the state nor the preference is touched.
                if (!readerState.isHyphenBookLang()) {
                    readerState.hyphenBookLang.setValue(bool2);
                    Preferences preferences6 = AppSettings.settings;
                    if (preferences6 == null) {
                        ObjectUtils.throwUninitialized("sp");
                        throw null;
                    }
                    MultiTypeHolder multiTypeHolder6 = new MultiTypeHolder(preferences6);
                    ((LinkedHashMap) multiTypeHolder6.primary).put("hyphenBookLang", bool2);
                    multiTypeHolder6.applyUpdate(null);
                }
                readerState.setHyphenLangs(EmptyList.INSTANCE);
                readerState.overrideCss.setValue(bool2);
                Preferences preferences7 = AppSettings.settings;
                if (preferences7 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder7 = new MultiTypeHolder(preferences7);
                ((LinkedHashMap) multiTypeHolder7.primary).put("overrideCss", bool2);
                multiTypeHolder7.applyUpdate(null);
                // onSettingsSaved runs once after overrideCss is persisted and again after
                // fullStatusBar is persisted.
                readerState.onSettingsSaved();
                readerState.setUserCssAlways(true);
                readerState.setImagesOnPaper(true);
                readerState.setInlineNotes(false);
                readerState.setPageBreaks(false);
                readerState.setImageWhite(90);
                readerState.fullStatusBar.setValue(bool2);
                Preferences preferences8 = AppSettings.settings;
                if (preferences8 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder8 = new MultiTypeHolder(preferences8);
                ((LinkedHashMap) multiTypeHolder8.primary).put("fullStatusBar", bool2);
                multiTypeHolder8.applyUpdate(null);
                readerState.onSettingsSaved();
                readerState.setChapterLevels(2);
                readerState.setStatusPagesLeft(true);
                readerState.setStatusTime(true);
                readerState.setStatusBattery(true);
                readerState.setStatusChapters(true);
                readerState.setStatusProgress(true);
                readerState.setReverseWheel(false);
                readerState.setAgedPaper(false);
                readerState.setReaderScreenOn(5);
                readerState.setStatusTop(false);
                readerState.statusPercent.setValue(bool2);
                Preferences preferences9 = AppSettings.settings;
                if (preferences9 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder9 = new MultiTypeHolder(preferences9);
                ((LinkedHashMap) multiTypeHolder9.primary).put("statusPercent", bool2);
                multiTypeHolder9.applyUpdate(null);
                readerState.setStatusPercentFont(100);
                readerState.setStatusPercentClear(55);
                readerState.setStatusSwipe(true);
                readerState.setStatusHeight(100);
                readerState.setStatusFont(100);
                readerState.setBrightnessStrip(true);
                readerState.setBoldify(false);
                readerState.setBoldifyAmount(2);
                // Tap zones are switched back on, then the marksSave integer is stored as 0.
                AppSettings.setTapZonesOff(false);
                Preferences preferences10 = AppSettings.settings;
                if (preferences10 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                EnumUtils.saveInt(preferences10, "marksSave", 0, null);
                // PDF defaults apply only when the state is a PdfViewModel. Relayout mode is
                // switched off only if it is currently on, so an already-off model skips that
                // call.
                if (readerState instanceof PdfViewModel) {
                    PdfViewModel pdfViewModel = (PdfViewModel) readerState;
                    pdfViewModel.setPageGapEnabled(true);
                    pdfViewModel.setRightToLeft(false);
                    pdfViewModel.setRelayoutInSwitch(false);
                    if (pdfViewModel.isRelayoutOn()) {
                        pdfViewModel.setRelayoutMode(false);
                    }
                }
                // Button alpha becomes 0.9 for day and night, both in the theme state and under
                // matching preference keys.
                ThemeSettings.buttonsAlphaDayState.setValue(Float.valueOf(0.9f));
                ThemeSettings.buttonsAlphaNightState.setValue(Float.valueOf(0.9f));
                Preferences preferences11 = AppSettings.settings;
                if (preferences11 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                EnumUtils.putFloat(preferences11, "buttonsAlphaDay", 0.9f, null);
                Preferences preferences12 = AppSettings.settings;
                if (preferences12 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                EnumUtils.putFloat(preferences12, "buttonsAlphaNight", 0.9f, null);
                // Panel alpha goes to -1 the same way, but the night value is saved through a
                // MultiTypeHolder rather than EnumUtils.putFloat.
                ThemeSettings.panelAlphaDayState.setValue(unsetAlpha);
                ThemeSettings.panelAlphaNightState.setValue(unsetAlpha);
                Preferences preferences13 = AppSettings.settings;
                if (preferences13 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                EnumUtils.putFloat(preferences13, "panelAlphaDay", -1.0f, null);
                Preferences preferences14 = AppSettings.settings;
                if (preferences14 == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder10 = new MultiTypeHolder(preferences14);
                multiTypeHolder10.putFloat("panelAlphaNight", -1.0f);
                multiTypeHolder10.applyUpdate(null);
                // Only a DARK or WHITE custom theme is replaced, by a copy made with 0.92 and the
                // copy mask 7; other theme types stay unchanged.
                if (ThemeSettings.getCustomTheme().getThemeType() == ThemeType.DARK || ThemeSettings.getCustomTheme().getThemeType() == ThemeType.WHITE) {
                    ThemeSettings.setCustomTheme(CustomTheme.copy$default(ThemeSettings.getCustomTheme(), 0L, 0L, 0.92f, 7));
                }
                EnumUtils.setIndex(indexHolder, 1);
                return unit;
            case 1:
                // Saves the current selection as a note styled highlight, with null as the third
                // argument.
                readerState.saveNote(indexHolder.getSelection(), "highlight", null);
                return unit;
            case 2:
                readerState.saveNote(indexHolder.getSelection(), "underline", null);
                return unit;
            // Any type byte other than 0, 1 or 2 lands here, so unknown values still save a strike
            // note.
            default:
                readerState.saveNote(indexHolder.getSelection(), "strike", null);
                return unit;
        }
    }
}
