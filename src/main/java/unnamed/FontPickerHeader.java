package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The font picker's header (ColorPalettes.FontFamilyPicker): the button that opens or closes the
 * search field, the switches of the three font sources (the reader's fonts, the user's fonts and
 * the online catalog, kept in the settings under the picker's keys) and, when the caller gave one,
 * the reset to the default font.
 */
public final class FontPickerHeader implements Function2, Function3 {
    private final Callback1 onReset;
    private final Producer onMyFonts;
    private final MutableState searchVisible;
    private final MutableState showReaderFonts;
    private final MutableState showOnlineFonts;

    public FontPickerHeader(Callback1 onReset, Producer onMyFonts, List families, MutableState searchVisible, MutableState editing,
            MutableState showReaderFonts, MutableState showMyFonts, MutableState showOnlineFonts) {
        this.onReset = onReset;
        this.onMyFonts = onMyFonts;
        this.searchVisible = searchVisible;
        this.showReaderFonts = showReaderFonts;
        this.showOnlineFonts = showOnlineFonts;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Producer search = () -> {
            searchVisible.setValue(!(Boolean) searchVisible.getValue());
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, "\ud83d\udd0d", search, null, null);
        UiKit.button(composer, "Aa", toggle(showReaderFonts, "showReaderFonts"), null, null);
        UiKit.button(composer, "\u2665", onMyFonts, null, null);
        UiKit.button(composer, "\u2601", toggle(showOnlineFonts, "showOnlineFonts"), null, null);
        if (onReset != null) {
            Producer reset = () -> onReset.invoke(null);
            UiKit.button(composer, ComposeSupport.getLocalizedString((TaggedSet) SettingsStrings.resetLabel.getValue(), composer, 0), reset, null, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static Producer toggle(MutableState shown, String key) {
        return () -> {
            boolean next = !(Boolean) shown.getValue();
            shown.setValue(next);
            AppSettings.settings.apply(java.util.Collections.singletonMap(key, next), null);
            return kotlin.Unit.INSTANCE;
        };
    }
}
