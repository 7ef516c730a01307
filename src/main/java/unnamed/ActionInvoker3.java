/*
 * Wraps a Producer and, on invoke, picks a behavior by the kind byte. It can check a preferences
 * file's extension, clamp a float to the range 0 to 1, toggle and persist whether music is shown,
 * reset speech speed and pitch, or just run the source. Every branch invokes the source. Kinds 0
 * and 2 return a value built from the source's result (a File or a Float); every other kind
 * returns Unit.INSTANCE. Kind 28 is the only branch that does its side effects before invoking the
 * source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.LinkedHashMap;

public final class ActionInvoker3 implements Producer {
    public final byte kind;
    public final Producer source;

    public ActionInvoker3(Producer source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Producer source = this.source;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                File preferencesFile = (File) source.invoke();
                String name = preferencesFile.getName();
                // The part after the last '.' must equal "preferences_pb" exactly:
                // "data.preferences_pb" passes and returns its absolute file, while "data.txt" or
                // "data.preferences_pb.bak" fail.
                if (StringUtils.substringAfterLast('.', name, "").equals("preferences_pb")) {
                    return preferencesFile.getAbsoluteFile();
                } else {
                    // A wrong extension is reported and null is returned instead of throwing, so
                    // callers of kind 0 must handle a null result.
                    Logger2.reportError(preferencesFile, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    return null;
                }
            case 1:
                source.invoke();
                Analytics.logEvent("trial_tapped");
                HsvKt.dispatch(new PdfiumCoreInitializer((byte) 11));
                return unit;
            case 2:
                // The source must produce a Number. Values below 0 become 0 and values above 1
                // become 1, so -0.3 gives 0.0, 1.7 gives 1.0 and 0.4 stays 0.4.
                float value = ((Number) source.invoke()).floatValue();
                float clamped = value;
                if (value < 0.0F) {
                    clamped = 0.0F;
                }

                return clamped > 1.0F ? 1.0F : clamped;
            case 3:
                source.invoke();
                return unit;
            case 4:
                source.invoke();
                return unit;
            case 5:
                source.invoke();
                return unit;
            case 6:
                source.invoke();
                return unit;
            case 7:
                source.invoke();
                return unit;
            case 8:
                source.invoke();
                return unit;
            case 9:
                source.invoke();
                return unit;
            case 10:
                source.invoke();
                return unit;
            case 11:
                source.invoke();
                return unit;
            case 12:
                source.invoke();
                return unit;
            case 13:
                source.invoke();
                return unit;
            case 14:
                source.invoke();
                return unit;
            case 15:
                source.invoke();
                return unit;
            case 16:
                source.invoke();
                return unit;
            case 17:
                source.invoke();
                return unit;
            case 18:
                source.invoke();
                return unit;
            case 19:
                source.invoke();
                return unit;
            case 20:
                source.invoke();
                return unit;
            case 21:
                source.invoke();
                return unit;
            case 22:
                source.invoke();
                return unit;
            case 23:
                source.invoke();
                return unit;
            case 24:
                source.invoke();
                return unit;
            case 25:
                source.invoke();
                TtsController.openSpeechSettings();
                return unit;
            case 26:
                source.invoke();
                androidx.compose.runtime.MutableState shownState = MusicPlayer.musicShownState;
                // The new shown flag is the negation of the current state value, so each call
                // flips it.
                boolean wasShown = (Boolean) shownState.getValue();
                boolean shown = !wasShown;
                shownState.setValue(shown);
                Preferences settings = AppSettings.settings;
                // If AppSettings.settings was never set, the call throws an uninitialized-property
                // exception named "sp". The throw after it is never reached.
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }

                MultiTypeHolder editor = new MultiTypeHolder(settings);
                // Writes the new value under "musicShown" so the toggle survives restarts.
                EnumUtils.putBoolean(shown, (LinkedHashMap) editor.primary, "musicShown", editor, null);
                // wasShown being true means this call just hid the music, so the radio is stopped
                // and audio mode is turned off; showing the music starts nothing.
                if (wasShown) {
                    MusicPlayer.stopRadio();
                    MusicPlayer.setAudioMode(false);
                }

                return unit;
            case 27:
                source.invoke();
                TtsController.setSpeed(1.0F);
                TtsController.setPitch(1.0F);
                // After speed and pitch are reset to 1.0, a SpeechRestartTask of kind 8 is handed
                // to TtsController.scope through AppUtils2.createStateFlowDefault.
                AppUtils2.createStateFlowDefault(TtsController.scope, null, null, new SpeechRestartTask(null, null, (byte) 8), 3);
                return unit;
            case 28:
                // The media service and the radio are stopped before the source runs, the reverse
                // of the order used by the other kinds.
                TtsController.stopMediaService();
                MusicPlayer.stopRadio();
                source.invoke();
                return unit;
            // Unlisted kinds behave like kinds 3 to 24: they run the source and return Unit.
            default:
                source.invoke();
                return unit;
        }
    }
}
