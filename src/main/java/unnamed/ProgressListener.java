package unnamed;

/** Gives the text of a label (the transform joinToString uses, kind 25). */
public final class ProgressListener implements Callback1 {
    public final byte kind;

    public ProgressListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object label) {
        return String.valueOf(label);
    }
}
