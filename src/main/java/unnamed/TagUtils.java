package unnamed;

/** The app's match transforms, chosen by kind: 1 gives the matched text. */
public final class TagUtils implements Callback1 {
    public final byte kind;

    public TagUtils(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1) {
            return ((RegexMatch) arg).getValue();
        }
        throw new IllegalStateException("no transform of kind " + kind);
    }
}
