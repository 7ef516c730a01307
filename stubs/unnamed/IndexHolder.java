// Stand-in: Compose's MutableIntState under the project's renamed name; the same state as x15 (its
// other name), over the served runtime, so a composition that read it recomposes after a write.
package unnamed;

public final class IndexHolder extends x15 {
    public IndexHolder(int value) {
        super(value);
    }

    public final int getIntValue() {
        return h();
    }

    public final void setIntValue(int value) {
        i(value);
    }

    public final int index() {
        return h();
    }

    public final void setIndex(int value) {
        i(value);
    }

    public final int get() {
        return h();
    }

    public final void set(int value) {
        i(value);
    }

    public final void setInt(int value) {
        i(value);
    }

    public final void setValue(int value) {
        i(value);
    }

    public final int currentValue() {
        return h();
    }
}
