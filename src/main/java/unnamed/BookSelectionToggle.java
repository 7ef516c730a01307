package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Selects a book of a list, or takes it out of the selection when it is selected (the selection holds book paths). */
public final class BookSelectionToggle implements Callback1 {
    private final StateHolder2 selection;
    public final byte kind;

    public BookSelectionToggle(StateHolder2 selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object book) {
        String path = ((Book) book).path;
        Set paths = new LinkedHashSet((Set) selection.getValue());
        if (!paths.remove(path)) {
            paths.add(path);
        }
        selection.setValue(paths);
        return kotlin.Unit.INSTANCE;
    }
}
