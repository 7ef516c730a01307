package unnamed;

/** A read-aloud queue row's click, by kind: 0 makes the entry at index the one read, 1 takes it out of the queue. */
public final class IndexAction implements Producer, Callback {
    public final int index;
    public final byte kind;

    public IndexAction(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            QueueState.current.setValue(null);
            QueueState.currentIndex.set(index);
        } else {
            QueueState.remove(index);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void invoke(ModifierSupport value) {
        invoke();
    }
}
