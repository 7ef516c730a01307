/*
 * Shows the family of the current font as a button and, while a remembered flag is set, the font
 * picker. The button and the picker are handed one shared toggle. A pick applies the font, lays
 * the reader out again and clears the flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The font row of the reader's settings (ColorPalettes.ContentBox, kind 2): the family of the font in
 * use; a tap opens the font picker, whose choice the reader takes (applyFont, laid out again).
 */
public final class ContentLambda5 implements Function2, Function3 {
    private final ReaderState state;

    public ContentLambda5(ReaderState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The two-argument form composes the same content with a null scope.
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The open flag lives in the composer's slot. On the first composition the slot is empty,
        // so a StateHolder2 holding false is created and stored. Later compositions get that same
        // holder back.
        Object remembered = composer.rememberedValue();
        if (remembered == CoroutineMarkers.EMPTY) {
            remembered = new StateHolder2(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateHolder2 open = (StateHolder2) remembered;
        FontInfo font = FontRegistry.findFamily(state.fontKey());
        Producer toggle = () -> {
            open.setValue(!(Boolean) open.getValue());
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, font.family, toggle, null, null);
        if ((Boolean) open.getValue()) {
            // applyFont runs before layout. Setting the flag to false afterwards drops the picker
            // on the next composition.
            Callback1 onPicked = picked -> {
                state.applyFont((FontInfo) picked);
                state.layout();
                open.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            ColorPalettes.FontFamilyPicker(font, onPicked, null, toggle, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
