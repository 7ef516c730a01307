package unnamed;

/** A click on one name of a book's info group (an author, a series …): runs the row's onClick. */
public final class GroupClickHandler implements Producer {
    public final InfoGroup group;
    public final String name;
    public final Producer onClick;
    public final byte kind;

    public GroupClickHandler(InfoGroup group, String name, Producer onClick, byte kind) {
        this.group = group;
        this.name = name;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onClick.invoke();
    }
}
