package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Kind 2: a list row's long click: the entry's key joins the selection (which starts the selection mode). */
public final class EntryStateAction implements Producer {
    public final ListEntry entry;
    public final StateHolder2 selection;
    public final byte kind;

    public EntryStateAction(ListEntry entry, StateHolder2 selection, byte kind) {
        this.entry = entry;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set next = new LinkedHashSet((Set) selection.getValue());
        next.add(entry.key);
        selection.setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
