package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Opens or closes a metadata group's row: its name leaves the set of open groups when it was in it, and joins it otherwise. */
public final class GroupToggle implements Producer {
    private final boolean open;
    private final MetaGroup group;
    private final StateHolder2 openGroups;
    public final byte kind;

    public GroupToggle(boolean open, MetaGroup group, StateHolder2 openGroups, byte kind) {
        this.open = open;
        this.group = group;
        this.openGroups = openGroups;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set names = new LinkedHashSet((Set) openGroups.getValue());
        if (open) {
            names.remove(group.name);
        } else {
            names.add(group.name);
        }
        openGroups.setValue(names);
        return kotlin.Unit.INSTANCE;
    }
}
