package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Stand-in: the served Compose runtime's AbstractApplier under the names the app's applier (ObservableListAdapter, Compose
 * UI's UiApplier) overrides: the node being changed (current) and the root as fields, and each change under its
 * renamed name.
 */
public abstract class ApplierBase extends AbstractApplier<Object> {
    public Object current;
    public final Object root;

    protected ApplierBase(Object root) {
        super(root);
        this.root = root;
        this.current = root;
    }

    @Override
    protected void setCurrent(Object node) {
        super.setCurrent(node);
        this.current = node;
    }

    public abstract void insertElement(int index, Object node);

    public abstract void ignoreSet(int index, Object node);

    public abstract void clearChildren();

    public abstract void flushChanges();

    public abstract void moveItems(int from, int to, int count);

    public abstract void removeItems(int index, int count);

    @Override
    public void insertTopDown(int index, Object node) {
        ignoreSet(index, node);
    }

    @Override
    public void insertBottomUp(int index, Object node) {
        insertElement(index, node);
    }

    @Override
    public void remove(int index, int count) {
        removeItems(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        moveItems(from, to, count);
    }

    @Override
    protected void onClear() {
        clearChildren();
    }

    @Override
    public void reuse() {
        flushChanges();
    }
}
