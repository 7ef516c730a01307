/*
 * Composes the tabs as one button per label, in the order 0, 1, 2, and reads the shared voiceKind
 * state once per composition as the current tab. A click passes its own index and that same state
 * to TtsSettingsUiKt.setVoiceKind, so the next composition marks the new tab. The three-argument
 * form drops its scope and composes the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The voice dialog's tabs (kind 9): every voice (0), local voices (1), network voices (2); the chosen one is marked. */
public final class VoiceKindTabs implements Function2, Function3 {
    private final StateHolder2 voiceKind;
    public final byte kind;

    public VoiceKindTabs(StateHolder2 voiceKind, byte kind) {
        this.voiceKind = voiceKind;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        TaggedSet[] labels = {ThemeStrings.ttsVoiceDefault(), ThemeStrings.ttsVoiceLocal(), ThemeStrings.ttsVoiceNetwork()};
        int current = ((Number) voiceKind.getValue()).intValue();
        for (int i = 0; i < labels.length; i++) {
            // Copies the loop index so each click lambda keeps its own tab; the second button
            // selects 1.
            final int tab = i;
            String label = ComposeSupport.stringResource(labels[i], c, 0);
            Producer select = () -> {
                TtsSettingsUiKt.setVoiceKind(tab, voiceKind);
                return Unit.INSTANCE;
            };
            // The tab is marked only when its index equals current; with current 2, only the
            // network button is marked.
            UiKit.button(c, label, select, Modifier.b.with("selected", tab == current), null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
