package unnamed;

/**
 * Part of the Compose UI stand-in: a layout node's chain of modifier nodes, head to tail (NodeChain).
 * The code also names a combined modifier (Modifier.then of two elements) so: as a Modifier it holds
 * its elements and answers for them.
 */
public class ModifierChain implements Modifier {
    public UiNode head;
    public TailNode tail;
    public final Modifier elements;

    public ModifierChain() {
        this(Modifier.b);
    }

    public ModifierChain(Modifier elements) {
        this.elements = elements;
    }

    @Override
    public ModifierChain then(Modifier other) {
        return new ModifierChain(elements.then(other));
    }

    @Override
    public Element find(String kind) {
        return elements.find(kind);
    }

    @Override
    public Object a(Object initial, SuspendFunction2 operation) {
        return elements.a(initial, operation);
    }

    @Override
    public boolean c(Callback1 predicate) {
        return elements.c(predicate);
    }
}
