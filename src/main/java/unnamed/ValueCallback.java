/*
 * Passes the current value field of its ValueHolder to the callback on every invoke and returns
 * in7.a. All kind branches do the same, so kind does not change the outcome.
 */
package unnamed;

public final class ValueCallback implements Producer {
    public final byte kind;
    public final Callback1 callback;
    public final ValueHolder value;

    @Override
    public final Object invoke() {
        in7 unit = in7.a;
        ValueHolder value = this.value;
        Callback1 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(value.value);
                return unit;
            case 1:
                callback.invoke(value.value);
                return unit;
            default:
                callback.invoke(value.value);
                return unit;
        }
    }

    public ValueCallback(Callback1 callback, ValueHolder childValue, byte b) {
        this.kind = b;
        this.callback = callback;
        this.value = childValue;
    }
}
