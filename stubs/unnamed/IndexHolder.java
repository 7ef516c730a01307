// Stand-in: Compose's MutableIntState under the project's renamed name.
package unnamed;

public final class IndexHolder {
    public volatile int value;

    public IndexHolder(int value) {
        this.value = value;
    }

    public final int getIntValue() {
        return value;
    }

    public final void setIntValue(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    public final void set(int value) {
        this.value = value;
    }
}
