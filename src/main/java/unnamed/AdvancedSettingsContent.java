package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reader settings panel's advanced section (kind 24): the reader's switch list (ColorPalettes.SettingsToggles,
 * which nothing else calls and whose three parameters are the ones captured here): the held index keys its preference
 * rows (the reset button sets it), and onAction is its PDF crop switch's request (the caller opens the crop dialog).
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
        ColorPalettes.SettingsToggles(state, selection.getIntValue(), onAction, c, 0);
        return Unit.INSTANCE;
    }
}
