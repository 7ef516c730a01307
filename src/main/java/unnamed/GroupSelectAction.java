package unnamed;

/** Kind 11: a group's chip: the library shows the books of that tag group. */
public final class GroupSelectAction implements Producer {
    public final MetaGroup group;
    public final StateHolder2 selectedGroup;
    public final StateHolder2 filter;
    public final byte kind;

    public GroupSelectAction(MetaGroup group, StateHolder2 selectedGroup, StateHolder2 filter, byte kind) {
        this.group = group;
        this.selectedGroup = selectedGroup;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selectedGroup.setValue(group.name);
        filter.setValue(FilterType.TAG);
        return kotlin.Unit.INSTANCE;
    }
}
