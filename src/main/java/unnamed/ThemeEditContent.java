/*
 * Each time it runs, it reads the background and text colour states and passes them to the header
 * and both pickers. Each picker's callback writes only its own state. The save lambda reads both
 * states again when it runs.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The theme editor's body (ColorPalettes.ThemeEditDialog): a preview in the edited colours, a
 * background and a text colour picker, and a save button that hands the theme (the edited one, or
 * a new one named after its colours) to onSave and closes the editor.
 */
public final class ThemeEditContent implements Function3<Object, Object, Object, Object> {
    private final Callback1 onSave;
    private final ReaderTheme theme;
    private final Producer onDismiss;
    private final ReaderState state;
    private final MutableState background;
    private final MutableState foreground;

    public ThemeEditContent(Callback1 onSave, ReaderTheme theme, Producer onDismiss, ReaderState state, MutableState background, MutableState foreground) {
        this.onSave = onSave;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.state = state;
        this.background = background;
        this.foreground = foreground;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The three-argument entry drops the scope argument and passes the call on to the
        // two-argument form.
        return invoke(composer, changed);
    }

    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The states hold Numbers; intValue turns them into the colour ints that the drawing calls
        // take.
        int bg = ((Number) background.getValue()).intValue();
        int fg = ((Number) foreground.getValue()).intValue();
        ColorPalettes.ScoreHeader(state, bg, fg, composer, 0);
        Callback1 onBackground = color -> {
            background.setValue(color);
            return kotlin.Unit.INSTANCE;
        };
        Callback1 onForeground = color -> {
            foreground.setValue(color);
            return kotlin.Unit.INSTANCE;
        };
        ColorPalettes.ColorPickerSection(label("theme_background", composer), bg, ColorPalettes.itemsA, onBackground, composer, 0);
        ColorPalettes.ColorPickerSection(label("theme_text", composer), fg, ColorPalettes.CachedThemes, onForeground, composer, 0);
        Producer save = () -> {
            // Both states are read when save is clicked, not taken from bg and fg above, so
            // colours picked since this composition are the ones saved.
            int newBg = ((Number) background.getValue()).intValue();
            int newFg = ((Number) foreground.getValue()).intValue();
            // An existing theme keeps its name, shown flag and mode. A new theme is named by the
            // background's low 24 bits as six upper-case hex digits, e.g. 0xFF336699 gives
            // "#336699", with its shown flag true and mode ThemeMode.NONE.
            onSave.invoke(theme != null
                    ? new ReaderTheme(theme.name, newBg, newFg, theme.shown, theme.mode)
                    : new ReaderTheme(String.format("#%06X", newBg & 0xFFFFFF), newBg, newFg, true, ThemeMode.NONE));
            // The editor closes only after onSave has returned.
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, label("theme_save", composer), save, null, null);
        return kotlin.Unit.INSTANCE;
    }

    private static String label(String key, Composer composer) {
        return ComposeSupport.getLocalizedString(ResourceTable.resource(key), composer, 0);
    }
}
