package unnamed;

/** A breadcrumb's click: the index of the crumb becomes the holder's index. */
public final class ValueUpdater implements Callback1 {
    private final IndexHolder index;
    public final byte kind;

    public ValueUpdater(IndexHolder index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        index.set(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
