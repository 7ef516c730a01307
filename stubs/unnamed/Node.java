package unnamed;

/** Part of the Compose UI stand-in: a link of a stack (the text field's undo and redo stacks): the next link and its value. */
public final class Node {
    public final Object next;
    public final Object value;
    public final byte kind;

    public Node(Object next, Object value, byte kind) {
        this.next = next;
        this.value = value;
        this.kind = kind;
    }
}
