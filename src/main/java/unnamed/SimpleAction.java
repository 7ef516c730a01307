package unnamed;

/** Kind 2: the title's show and hide transition: the size it grows from and shrinks to is its full size. */
public final class SimpleAction implements Callback1 {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        return fullSize;
    }
}
