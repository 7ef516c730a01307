/*
 * Boolean callback whose mode picks the effect. Mode 0 stores the flag in state and raises counter
 * by one; any other mode sets state to null and, when the flag is true, calls EnumUtils.resetIndex
 * on counter with 1.
 */
package unnamed;

public final class ToggleFlagAction implements Callback1 {
    public final byte mode;
    public final bg4 state;
    public final x15 counter;

    public ToggleFlagAction(bg4 state, x15 counter, byte mode) {
        this.mode = mode;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean flag = (Boolean) value;
        switch (this.mode) {
            case 0:
                // Unboxing here, and in the enabled assignment below, throws NullPointerException
                // for a null value before state changes.
                flag.booleanValue();
                this.state.setValue(flag);
                // The new count is read first and then written back one higher; for example, h()
                // returning 3 becomes 4.
                this.counter.i(this.counter.h() + 1);
                return in7.a;
            default:
                boolean enabled = flag;
                this.state.setValue(null);
                if (enabled) {
                    EnumUtils.resetIndex(this.counter, 1);
                }

                return in7.a;
        }
    }
}
