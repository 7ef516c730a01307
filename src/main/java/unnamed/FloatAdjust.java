package unnamed;

/**
 * The font panel's spacing buttons: kinds 0/1 lower and raise the word spacing, 2/3 the letter
 * spacing, by 0.1 from value. A negative spacing is the book's own (shown as the default): lowering
 * below 0 gives -1, raising from it starts at 0.
 */
public final class FloatAdjust implements Producer {
    public final byte kind;
    public final ReaderState state;
    public final float value;

    public FloatAdjust(ReaderState state, float value, byte kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public Object invoke() {
        float next;
        if (kind == 0 || kind == 2) {
            next = Math.round((value - 0.1F) * 10) / 10.0F;
            if (next < 0.0F) {
                next = -1.0F;
            }
        } else {
            next = value < 0.0F ? 0.0F : Math.round((value + 0.1F) * 10) / 10.0F;
        }
        if (kind < 2) {
            state.setWordSpacing(next);
        } else {
            state.setLetterSpacing(next);
        }
        return kotlin.Unit.INSTANCE;
    }
}
