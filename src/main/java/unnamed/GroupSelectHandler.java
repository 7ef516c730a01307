package unnamed;

/** A library group tab's click: hands its group to onSelect. */
public final class GroupSelectHandler implements Producer {
    public final Callback1 onSelect;
    public final InfoGroup group;
    public final byte kind;

    public GroupSelectHandler(Callback1 onSelect, InfoGroup group, byte kind) {
        this.onSelect = onSelect;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(group);
        return kotlin.Unit.INSTANCE;
    }
}
