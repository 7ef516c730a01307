package unnamed;

/** A slider's change handler (kind 7): hands on the slider's float value rounded to an int, as a colour channel's 0-255 value. */
public final class SliderCallback implements Callback1 {
    public final Callback1 onValue;
    public final byte kind;

    public SliderCallback(Callback1 onValue, byte kind) {
        this.onValue = onValue;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onValue.invoke(Math.round(((Number) value).floatValue()));
        return kotlin.Unit.INSTANCE;
    }
}
