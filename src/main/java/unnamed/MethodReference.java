package unnamed;

import kotlin.Unit;

/**
 * A bound reference to one of ReaderState's int setters (the reader settings' counters and swatches
 * call it with the new value); id picks the setter: 1 accent share, 2 accent colour, 27 speed-reading
 * words per minute, 28 its text size, 29 its minimum word length.
 */
public final class MethodReference extends ComposableLambda implements Callback1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte id;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(0, false, null);
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        ReaderState state = (ReaderState) receiver;
        int v = ((Number) value).intValue();
        switch (id) {
            case 1:
                state.changeAccentShare(v);
                break;
            case 2:
                state.changeAccentColor(v);
                break;
            case 27:
                state.rsvpWpm.set(v);
                break;
            case 28:
                state.rsvpSize.set(v);
                break;
            default:
                state.rsvpMinLetters.set(v);
                break;
        }
        return Unit.INSTANCE;
    }
}
