package unnamed;

import java.util.LinkedHashMap;

/**
 * A settings switch's change handler over one preference-backed state holder: the holder takes the
 * new value and the preference is saved. The kind picks the preference: 0 volumeKeysReverse,
 * 1 tap zones (saved inverted as tapZonesOff), 2 openFirstPage, 29 volumeKeys.
 */
public final class FlagToggleAction implements ChangeHandler {
    public final MutableStateHolder state;
    public final byte kind;

    public FlagToggleAction(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        state.setValue(enabled);
        if (kind == 1) {
            AppSettings.setTapZonesOff(!enabled);
            return kotlin.Unit.INSTANCE;
        }
        String key = kind == 0 ? "volumeKeysReverse" : kind == 2 ? "openFirstPage" : "volumeKeys";
        Preferences prefs = AppSettings.settings;
        if (prefs == null) {
            Checks.throwUninitialized("sp");
            throw null;
        }
        MultiTypeHolder editor = new MultiTypeHolder(prefs);
        EnumUtils.putBoolean(enabled, (LinkedHashMap) editor.primary, key, editor, null);
        return kotlin.Unit.INSTANCE;
    }
}
