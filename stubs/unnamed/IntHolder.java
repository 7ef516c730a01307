// Stand-in: Compose's MutableIntState under a renamed name; the same state as x15 and IndexHolder
// (its other names), over the served runtime's mutableIntStateOf.
package unnamed;

public class IntHolder extends x15 {
    /** The value under two more accessor names the callers use. */
    public final int getInt() {
        return h();
    }

    public final int read() {
        return getInt();
    }

    public final int intValue() {
        return h();
    }

    public IntHolder() {
        this(0);
    }

    public IntHolder(int value) {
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

    public final void update(int value) {
        i(value);
    }

    public final void setInt(int value) {
        i(value);
    }

    public final void setValue(int value) {
        i(value);
    }

    /** The value, read as MutableIntState's value (Kotlin's `value`). */
    public final int getValue() {
        return h();
    }

    public final int currentValue() {
        return h();
    }
}
