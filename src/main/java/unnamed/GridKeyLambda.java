package unnamed;

/** The key of a book in a grid: its path. */
public final class GridKeyLambda implements Callback1 {
    private final byte kind;

    public GridKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object book) {
        return ((Book) book).path;
    }
}
