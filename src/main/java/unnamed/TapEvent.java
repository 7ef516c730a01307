package unnamed;

/** A tap on a text: where it landed (an Offset, x in the high and y in the low 32 bits as float bits). */
public final class TapEvent {
    public final long position;

    public TapEvent(long position) {
        this.position = position;
    }
}
