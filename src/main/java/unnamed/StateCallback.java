package unnamed;

/**
 * Opens (kinds 7 and 9) or closes (kinds 8 and 10) a dialog of the plans screen through its shown state;
 * kind 28 is the crop preview's (PageDrawLambda): it sets its state, the crop, to the one the preview's drag gives.
 */
public final class StateCallback implements Producer, Callback1 {
    private final ObservableState state;
    public final byte kind;

    public StateCallback(ReadableState state, byte kind) {
        this.state = (ObservableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 7 || kind == 9);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
