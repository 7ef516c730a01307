package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The reader top bar's menu while notes are selected (ReaderContent): a button per entry; a click
 * closes the menu, then runs the entry.
 */
public final class ListHolder implements ComposableContent {
    private final List entries;
    private final StateHolder2 visible;

    public ListHolder(List entries, StateHolder2 visible, byte kind) {
        this.entries = entries;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        showEntries(entries, visible, (Composer) composer);
        return Unit.INSTANCE;
    }

    static void showEntries(List entries, StateHolder2 visible, Composer composer) {
        for (Object o : entries) {
            MenuEntry entry = (MenuEntry) o;
            UiKit.button(composer, entry.label, (Producer) () -> {
                visible.setValue(Boolean.FALSE);
                return entry.onClick.invoke();
            }, null, null);
        }
    }
}
