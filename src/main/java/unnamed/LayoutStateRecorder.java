package unnamed;

/** Kind 11: keeps the page's layout coordinates (onGloballyPositioned) in positionState, for the scroll and tap handlers. */
public final class LayoutStateRecorder implements Callback1 {
    private final bg4 positionState;
    public final byte kind;

    public LayoutStateRecorder(bg4 positionState, byte kind) {
        this.positionState = positionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        positionState.setValue(coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
