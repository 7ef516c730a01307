package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The replace section's opening effect (ColorPalettes.RuleSection, kind 0): the replacement rules
 * saved under "replacements" (SettingsActionHandler kind 2 writes them) become the reader's rules.
 */
public final class SectionContent implements SuspendFunction2<Object, Object, Object> {
    private final ReaderState state;

    public SectionContent(ReaderState state, Continuation continuation, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Preferences settings = AppSettings.settings;
        if (settings != null) {
            String saved = settings.getString("replacements", "");
            if (saved != null && !saved.isEmpty()) {
                state.replacements.setValue(ReplacementCodec.decode(saved));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
