package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function3;

/**
 * The dropdown's content of ColorPalettes.DrawAlignmentSelector (kind 7): one menu item per label,
 * the selected one marked; a click selects its index and closes the menu.
 */
public final class DropdownContent implements Function3 {
    private final Map labels;
    private final ReadableState selection;
    private final StateHolder2 expanded;

    public DropdownContent(Map labels, ReadableState selection, StateHolder2 expanded, byte kind) {
        this.labels = labels;
        this.selection = selection;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object o : labels.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object index = entry.getKey();
            Producer choose = () -> {
                ((StateHolder2) selection).setValue(index);
                expanded.setValue(false);
                return kotlin.Unit.INSTANCE;
            };
            UiDefaults.menuItem((String) entry.getValue(), index.equals(selection.getValue()), null, 0L, choose, (Composer) composer, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
