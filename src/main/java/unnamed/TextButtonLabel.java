package unnamed;

import kotlin.jvm.functions.Function3;

/** The label of Badge.textButton: its text in the text colour, at Material's disabled alpha (0.38) while the button is disabled. */
public final class TextButtonLabel implements Function3 {
    private final String text;
    private final boolean enabled;

    public TextButtonLabel(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            long color = ReaderPrefs.getBorderColor();
            h87.b(text, null, enabled ? color : ds0.b(0.38F, color), null, a48.y(15), null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 0, 24576, 245754);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
