package unnamed;

import java.util.LinkedHashMap;

/**
 * Kind 0: the duplicates sheet's choice (true: same author and title, false: same file name); it is
 * kept in modeState and the "duplicatesByAuthorTitle" setting, the sheet closes and onToggleAll
 * reloads the library.
 */
public final class SwitchItemLambda implements Callback1 {
    private final Producer onToggleAll;
    private final bg4 sheetVisible;
    private final bg4 modeState;

    public SwitchItemLambda(Producer onToggleAll, bg4 sheetVisible, bg4 modeState, bg4 checkedState, byte kind) {
        this.onToggleAll = onToggleAll;
        this.sheetVisible = sheetVisible;
        this.modeState = modeState;
    }

    @Override
    public Object invoke(Object byAuthorTitle) {
        modeState.setValue(byAuthorTitle);
        MultiTypeHolder holder = new MultiTypeHolder(AppSettings.settings);
        EnumUtils.putBoolean((Boolean) byAuthorTitle, (LinkedHashMap) holder.primary, "duplicatesByAuthorTitle", holder, null);
        sheetVisible.setValue(Boolean.FALSE);
        onToggleAll.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
