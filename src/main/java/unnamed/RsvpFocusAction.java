package unnamed;

import kotlin.Unit;

/** The speed-reading focus swatch's choice (kind 27): colour 0 turns the focus letter off, any other colour turns it on in that colour. */
public final class RsvpFocusAction implements Callback1 {
    public final ReaderState state;
    public final byte kind;

    public RsvpFocusAction(ReaderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int color = ((Number) value).intValue();
        state.rsvpFocus.setValue(color != 0);
        if (color != 0) {
            state.rsvpFocusColor.set(color);
        }
        return Unit.INSTANCE;
    }
}
