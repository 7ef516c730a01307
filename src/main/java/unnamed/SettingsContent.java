/*
 * Draws one TTS settings panel from labels and state holders captured at construction. Each
 * labelled row gets its own Producer from opens, and that Producer sets the row's dialog flag to
 * true. The sleep timer, replacement rule and pause rows do not read fields: they read their
 * values from TtsController each time the panel is drawn. The three-argument invoke drops its
 * scope and runs the two-argument one, so one instance can fill either a plain slot or a scoped
 * slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The TTS settings panel (kind 0): the playback row (previous, play/pause, next), then engine, voice,
 * speed, pitch, sleep timer, replacement rules and pauses, one row each; a row opens its dialog by
 * setting its flag. The last button opens the system's speech settings through actionLauncher.
 */
public final class SettingsContent implements Function2, Function3 {
    private final String engineLabel;
    private final String voiceLabel;
    /**
     * May be null. Only its available field is read, and only to choose the voice row's hint.
     */
    private final VoiceEntry voice;
    private final StateHolder2 showEngineDialog;
    private final String unavailableText;
    private final StateHolder2 showVoiceDialog;
    private final Producer actionLauncher;
    private final Producer onDismiss;
    private final StateHolder2 extraOptionState;
    private final StateHolder2 showSleepTimerDialog;
    private final StateHolder2 showReplaceDialog;
    private final StateHolder2 showPauseDialog;
    private final StateHolder2 infoDialogState;
    public final byte kind;

    public SettingsContent(String engineLabel, String voiceLabel, VoiceEntry voice, StateHolder2 showEngineDialog,
            String unavailableText, StateHolder2 showVoiceDialog, Producer actionLauncher, Producer onDismiss,
            StateHolder2 extraOptionState, StateHolder2 showSleepTimerDialog, StateHolder2 showReplaceDialog,
            StateHolder2 showPauseDialog, StateHolder2 infoDialogState, byte kind) {
        this.engineLabel = engineLabel;
        this.voiceLabel = voiceLabel;
        this.voice = voice;
        this.showEngineDialog = showEngineDialog;
        this.unavailableText = unavailableText;
        this.showVoiceDialog = showVoiceDialog;
        this.actionLauncher = actionLauncher;
        this.onDismiss = onDismiss;
        this.extraOptionState = extraOptionState;
        this.showSleepTimerDialog = showSleepTimerDialog;
        this.showReplaceDialog = showReplaceDialog;
        this.showPauseDialog = showPauseDialog;
        this.infoDialogState = infoDialogState;
        this.kind = kind;
    }

    /**
     * Each call builds a fresh handler, so every composition of invoke hands new Producer
     * instances to the rows. A click only ever writes TRUE, and nothing in this class writes FALSE
     * back.
     */
    private static Producer opens(StateHolder2 flag) {
        return () -> {
            flag.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Called first with fixed sizes, a fixed flag mask and all optional arguments null, so it
        // comes before the engine row.
        TtsSettingsUiKt.drawRangeSliders(48f, 40f, 16f, true, null, null, null, null, null, c, 0, 0xf8);
        TtsSettingsUiKt.drawLabeledText(ComposeSupport.stringResource((TaggedSet) ThemeStrings.engineTitle.getValue(), c, 0),
                engineLabel, null, opens(showEngineDialog), c, 0, 0);
        // An installed voice that is not downloaded shows the unavailable text under its name.
        String voiceHint = voice != null && !voice.available ? unavailableText : null;
        TtsSettingsUiKt.drawLabeledText(ComposeSupport.stringResource((TaggedSet) ThemeStrings.voiceTitle.getValue(), c, 0),
                voiceLabel, voiceHint, opens(showVoiceDialog), c, 0, 0);
        TtsSettingsUiKt.showPitchHint(ComposeSupport.stringResource(ThemeStrings.ttsSpeed(), c, 0), c, 0);
        TtsSettingsUiKt.showTtsHint(ComposeSupport.stringResource(ThemeStrings.ttsPitch(), c, 0), c, 0);
        // The value is formatSleepDuration applied to the timer's integer state, read again on
        // every drawing.
        TtsSettingsUiKt.drawLabeledText(ComposeSupport.stringResource((TaggedSet) ThemeStrings.sleepTimerTitle.getValue(), c, 0),
                TtsSettingsUiKt.formatSleepDuration(TtsController.sleepTimerState.getIntValue(), c), null, opens(showSleepTimerDialog), c, 0, 0);
        // Shows the number of rules as text: three rules give "3", and an empty list gives "0".
        TtsSettingsUiKt.drawLabeledText(ComposeSupport.stringResource((TaggedSet) ReplaceStrings.replaceRulesTitle.getValue(), c, 0),
                String.valueOf(TtsController.replaceRules().size()), null, opens(showReplaceDialog), c, 0, 0);
        // pauseSetting's value is cast to String. A value of another type would fail here with
        // ClassCastException, while a null passes through as null text.
        TtsSettingsUiKt.drawLabeledText(ComposeSupport.stringResource((TaggedSet) ThemeStrings.pauseTitle.getValue(), c, 0),
                (String) TtsController.pauseSetting.getValue(), null, opens(showPauseDialog), c, 0, 0);
        // The last element of the panel. Its click runs actionLauncher directly instead of setting
        // a flag.
        UiKit.button(c, ComposeSupport.stringResource(ThemeStrings.ttsSettings(), c, 0), actionLauncher, null, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope is not read, so both entry points draw the same rows.
        return invoke(composer, changed);
    }
}
