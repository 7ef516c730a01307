/*
 * A no-argument action whose behaviour is chosen by kind; the meaning of both state fields depends
 * on that kind. The three-argument constructor sets kind 0, which builds a ListConfig from the two
 * states and the Number returned by onInvoke. Kinds 1 and 2 run onInvoke and then, if firstState
 * holds true, flip the Boolean in secondState and persist it under showReaderFonts or showMyFonts.
 * Every other kind runs onInvoke, copies the FontStore fonts and selection into the states, and
 * passes those values back to FontStore's setters.
 */
package unnamed;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;

public final class FontPrefsAction implements Producer {
    public final byte kind;
    public final MutableValue firstState;
    public final MutableValue secondState;
    public final Producer onInvoke;

    public FontPrefsAction(MutableValue firstState, MutableValue secondState, Producer onInvoke) {
        this.kind = 0;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onInvoke = onInvoke;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        MutableValue secondState = this.secondState;
        MutableValue firstState = this.firstState;
        Producer onInvoke = this.onInvoke;
        switch (kind) {
            case 0:
                // Requires firstState to hold a ListSource, secondState a Callback1, and onInvoke
                // to return a Number; otherwise a cast fails.
                return new ListConfig((ListSource) firstState.getValue(), (Callback1) secondState.getValue(),
                        ((Number) onInvoke.invoke()).intValue());
            case 1:
                {
                    onInvoke.invoke();
                    if ((Boolean) firstState.getValue()) {
                        // The new value is read back after the flip, so the stored preference
                        // matches the state. Example: false becomes true, and true is written.
                        secondState.setValue(!(Boolean) secondState.getValue());
                        Boolean value = (Boolean) secondState.getValue();
                        Preferences prefs = AppSettings.settings;
                        if (prefs == null) {
                            // A null settings object stops the toggle before anything is written,
                            // though the state has already flipped.
                            Checks.throwUninitialized("sp");
                            throw null;
                        }
                        MultiTypeHolder editor = new MultiTypeHolder(prefs);
                        ((LinkedHashMap) editor.primary).put("showReaderFonts", value);
                        editor.applyUpdate(null);
                    }
                    return result;
                }
            case 2:
                {
                    onInvoke.invoke();
                    if ((Boolean) firstState.getValue()) {
                        secondState.setValue(!(Boolean) secondState.getValue());
                        Boolean value = (Boolean) secondState.getValue();
                        Preferences prefs = AppSettings.settings;
                        if (prefs == null) {
                            Checks.throwUninitialized("sp");
                            throw null;
                        }
                        MultiTypeHolder editor = new MultiTypeHolder(prefs);
                        ((LinkedHashMap) editor.primary).put("showMyFonts", value);
                        editor.applyUpdate(null);
                    }
                    return result;
                }
            default:
                {
                    onInvoke.invoke();
                    // After these two steps both states hold the FontStore values, and the setters
                    // receive those same values.
                    firstState.setValue(FontStore.fonts);
                    secondState.setValue(FontStore.selection);
                    FontStore.setFonts((List) firstState.getValue());
                    FontStore.setSelection((FontSelection) secondState.getValue());
                    return result;
                }
        }
    }

    /**
     * Takes its arguments in a different order from the other constructor, and the caller chooses
     * the kind.
     */
    public FontPrefsAction(Producer onInvoke, MutableValue firstState, MutableValue secondState, byte kind) {
        this.kind = kind;
        this.onInvoke = onInvoke;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
