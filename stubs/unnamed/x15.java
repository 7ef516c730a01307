// Stand-in: the renamed Compose MutableIntState (mutableIntStateOf); reads and writes hand on to
// the served Compose runtime, so a composition that read it recomposes after a write.
package unnamed;

public class x15 implements MutableCounter {
    private final androidx.compose.runtime.MutableIntState state;

    public x15(int value) {
        this.state = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** The value kept in a state the runtime already has (the reader's page for its contents dialog). */
    public x15(androidx.compose.runtime.MutableIntState state) {
        this.state = state;
    }

    /** The value. */
    public int h() {
        return state.getIntValue();
    }

    /** Sets the value. */
    public void i(int value) {
        state.setIntValue(value);
    }

    @Override
    public int current() {
        return h();
    }

    @Override
    public void update(int value) {
        i(value);
    }

    /** The runtime's state this value is kept in. */
    public androidx.compose.runtime.MutableIntState intState() {
        return state;
    }
}
