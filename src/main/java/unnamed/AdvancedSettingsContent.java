package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reader settings panel's advanced section (kind 24): the extra text settings, then a button
 * that runs onAction (the caller's way to the full settings).
 */
public final class AdvancedSettingsContent implements Function2<Object, Object, Object> {
    public final ReaderState state;
    public final Producer onAction;
    public final IndexHolder selection;
    public final byte kind;

    public AdvancedSettingsContent(ReaderState state, Producer onAction, IndexHolder selection, byte kind) {
        this.state = state;
        this.onAction = onAction;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ColorPalettes.ExtraSettingsSection(state, c, 8);
        UiKit.button(c, ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.ADVANCED.getValue(), c, 0), onAction, null, null);
        return Unit.INSTANCE;
    }
}
