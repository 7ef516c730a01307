/*
 * Passes one value from a settings control into the reader state, and the kind byte chooses which
 * setting it goes to. Most branches call a single setter on viewModel. Branches 2, 3 and the
 * default also save the value to AppSettings.settings: they put it into a MultiTypeHolder editor's
 * primary map and then call applyUpdate. invoke returns Unit from most branches, a Signal for kind
 * 1, and null when kind 5 finds no match. Each kind needs a value of the type it casts to, or the
 * cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class SettingsActionHandler implements ChangeHandler {
    /**
     * Set once at construction. Values 0 to 26 pick a named branch in invoke; any other value
     * takes the default color branch.
     */
    public final byte kind;
    /**
     * Branches 4, 6, 9 and 10 cast this to PdfViewModel, so those kinds need a PdfViewModel here.
     */
    public final ReaderState viewModel;

    public SettingsActionHandler(ReaderState h, byte b1) {
        this.kind = b1;
        this.viewModel = h;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        boolean focusEnabled = true;
        Unit unit = Unit.INSTANCE;
        ReaderState viewModel = this.viewModel;
        switch (kind) {
            case 0:
                String css = (String) value;
                // getClass throws NullPointerException on a null string before any state changes.
                css.getClass();
                viewModel.setUserCss(css);
                break;
            case 1:
                ((androidx.compose.runtime.DisposableEffectScope) value).getClass();
                // Each run of the effect publishes this viewModel as ReaderRegistry.current, and
                // the Signal it returns takes the place of Unit as the result.
                ReaderRegistry.current = viewModel;
                return new Signal((byte) 3);
            case 2:
                List newReps = (List) value;
                MutableState stateFlow = viewModel.replacements;
                newReps.getClass();
                Iterable iterable = newReps;
                // Replacements whose source text is empty are dropped before storing. For example,
                // a list of a-to-b and empty-to-x keeps only a-to-b.
                ArrayList nonEmpty = new ArrayList();
                for (Object obj : iterable) {
                    if (((Replacement) obj).source.length() > 0) {
                        nonEmpty.add(obj);
                    }
                }
                List newReps2 = nonEmpty;
                stateFlow.setValue(newReps2);
                AppSettings settings = AppSettings.INSTANCE;
                Set keys = Replacement.keys;
                // The list is read back from stateFlow, which now holds the filtered list, so the
                // saved string matches what is in memory.
                String encoded = ReplacementCodec.encode((List) stateFlow.getValue());
                encoded.getClass();
                Preferences store = AppSettings.settings;
                // AppSettings.settings must be initialised before any persisting branch runs. If it is
                // not, this throws after the in-memory state has already changed, and nothing is
                // saved.
                if (store == null) {
                    ObjectUtils.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(store);
                ((LinkedHashMap) editor.primary).put("replacements", encoded);
                editor.applyUpdate(null);
                // These run only after the save is applied, and only for replacement changes.
                viewModel.onSettingsSaved();
                viewModel.onFontsChanged();
                break;
            case 3:
                Boolean followSystemTheme = (Boolean) value;
                followSystemTheme.booleanValue();
                viewModel.followSystemTheme.setValue(followSystemTheme);
                Preferences themeStore = AppSettings.settings;
                if (themeStore == null) {
                    ObjectUtils.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                MultiTypeHolder themeEditor = new MultiTypeHolder(themeStore);
                ((LinkedHashMap) themeEditor.primary).put("followSystemTheme", followSystemTheme);
                themeEditor.applyUpdate(null);
                break;
            case 4:
                boolean relayoutMode = (Boolean) value;
                PdfViewModel pdfViewModel = (PdfViewModel) viewModel;
                pdfViewModel.setRelayoutMode(relayoutMode);
                break;
            case 5:
                String name = (String) value;
                name.getClass();
                // Linear search for the pair whose second element equals name, whose first element
                // is then passed on. It returns at the first match, so any later pair with the
                // same name is never used.
                for (Pair2 pair : (List<Pair2>) ColorPalettes.FontNames) {
                    if (ObjectUtils.areEqual(pair.second, name)) {
                        viewModel.setReadingDirection((String) pair.first);
                        return unit;
                    }
                }
                // When no pair matches, the error is reported and invoke returns null instead of
                // Unit.
                ErrorReporter.report("Collection contains no element matching the predicate.");
                return null;
            case 6:
                String name2 = (String) value;
                name2.getClass();
                ((PdfViewModel) viewModel).setRightToLeft(name2.equals(ColorPalettes.AlignmentOptions.get(1)));
                break;
            case 7:
                viewModel.setKeepScreenOn((Boolean) value);
                break;
            case 8:
                viewModel.setPageBreaks((Boolean) value);
                break;
            case 9:
                boolean pageGap = (Boolean) value;
                ((PdfViewModel) viewModel).setPageGapEnabled(pageGap);
                break;
            case 10:
                boolean relayoutInSwitch = (Boolean) value;
                PdfViewModel pdfViewModel2 = (PdfViewModel) viewModel;
                pdfViewModel2.setRelayoutInSwitch(relayoutInSwitch);
                break;
            case 11:
                viewModel.setReverseWheel((Boolean) value);
                break;
            case 12:
                viewModel.setAgedPaper((Boolean) value);
                break;
            case 13:
                viewModel.setBrightnessStrip((Boolean) value);
                break;
            case 14:
                viewModel.setImagesOnPaper((Boolean) value);
                break;
            case 15:
                viewModel.setInlineNotes((Boolean) value);
                break;
            case 16:
                StatusPosition find = (StatusPosition) value;
                find.getClass();
                new SwitchedTask(viewModel, find, (byte) 4).invoke();
                // Branches 16 to 22 all close the menu after applying the status change.
                viewModel.setMenuVisible(false);
                break;
            case 17:
                viewModel.setStatusBattery((Boolean) value);
                viewModel.setMenuVisible(false);
                break;
            case 18:
                viewModel.setStatusPercent((Boolean) value);
                viewModel.setMenuVisible(false);
                break;
            case 19:
                viewModel.setStatusChapters((Boolean) value);
                viewModel.setMenuVisible(false);
                break;
            case 20:
                viewModel.setStatusBarSwipe((Boolean) value);
                viewModel.setMenuVisible(false);
                break;
            case 21:
                viewModel.setStatusPagesLeft((Boolean) value);
                viewModel.setMenuVisible(false);
                break;
            case 22:
                viewModel.setStatusTime((Boolean) value);
                viewModel.setMenuVisible(false);
                break;
            case 23:
                viewModel.setBoldify((Boolean) value);
                break;
            case 24:
                Boolean hideLastChapter = (Boolean) value;
                hideLastChapter.getClass();
                viewModel.lastChapter.setValue(hideLastChapter);
                break;
            case 25:
                viewModel.setAutoScrollSpeed((Float) value);
                break;
            case 26:
                ScrollEvent event = (ScrollEvent) value;
                // The event is never read, so every scroll event makes the same call with true and
                // 0.
                viewModel.setStatusPercentPosition(true, 0L);
                break;
            default:
                Integer colorValue = (Integer) value;
                int color = colorValue;
                // Zero switches focus off. Any nonzero value, such as -65536, switches it on and
                // is also stored as the focus color.
                if (color == 0) {
                    focusEnabled = false;
                }
                viewModel.rsvpFocus.setValue(focusEnabled);
                Preferences focusStore = AppSettings.settings;
                if (focusStore == null) {
                    ObjectUtils.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                MultiTypeHolder focusEditor = new MultiTypeHolder(focusStore);
                // The rsvpFocus flag is written through this editor whatever the color.
                EnumUtils.putBoolean(focusEnabled, (LinkedHashMap) focusEditor.primary, "rsvpFocus", focusEditor, null);
                // With color 0 the previous rsvpFocusColor stays as it was, both in memory and in
                // storage.
                if (color != 0) {
                    viewModel.rsvpFocusColor.update(color);
                    Preferences colorStore = AppSettings.settings;
                    if (colorStore == null) {
                        ObjectUtils.throwUninitializedPropertyAccessException("sp");
                        throw null;
                    }
                    MultiTypeHolder colorEditor = new MultiTypeHolder(colorStore);
                    ((LinkedHashMap) colorEditor.primary).put("rsvpFocusColor", colorValue);
                    colorEditor.applyUpdate(null);
                }
                break;
        }
        // Every branch that breaks out of the switch returns Unit here.
        return unit;
    }
}
