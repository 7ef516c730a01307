package unnamed;

/** A breadcrumb's click (kinds 1 and 2, one per theme): hands the crumb's index to the navigation callback. */
public final class ItemClickLambda implements Producer {
    private final Callback1 onNavigate;
    private final int index;
    private final byte kind;
    private final IndexHolder counter;
    private final StateHolder2 toggle;

    /** The app settings' reset action: the switch goes off and the counter steps, so the settings' items start over. */
    public ItemClickLambda(IndexHolder counter, StateHolder2 toggle) {
        this.onNavigate = null;
        this.index = 0;
        this.kind = 0;
        this.counter = counter;
        this.toggle = toggle;
    }

    public ItemClickLambda(Callback1 onNavigate, int index, byte kind) {
        this.onNavigate = onNavigate;
        this.index = index;
        this.kind = kind;
        this.counter = null;
        this.toggle = null;
    }

    @Override
    public Object invoke() {
        if (counter != null) {
            toggle.setValue(Boolean.FALSE);
            counter.setIntValue(counter.getIntValue() + 1);
            return kotlin.Unit.INSTANCE;
        }
        onNavigate.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
