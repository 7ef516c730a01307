package unnamed;

/** A breadcrumb's click (kinds 1 and 2, one per theme): hands the crumb's index to the navigation callback. */
public final class ItemClickLambda implements Producer {
    private final Callback1 onNavigate;
    private final int index;
    private final byte kind;

    public ItemClickLambda(Callback1 onNavigate, int index, byte kind) {
        this.onNavigate = onNavigate;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onNavigate.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
