// Stand-in: the Compose runtime's internal MutableStateFlow of a recomposer's state (compareAndSet-style updates).
package unnamed;

/** A cell holding a value; updateState(expected, value) sets it when expected is null or the current value. */
public final class PhaseCell {
    private Object value;

    public PhaseCell(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized boolean updateState(Object expected, Object newValue) {
        if (expected != null && expected != value) {
            return false;
        }
        value = newValue;
        return true;
    }
}
