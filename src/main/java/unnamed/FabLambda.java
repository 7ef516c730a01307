/*
 * Draws the file browser's "+" button; its click first clears the pending action, then shows the
 * actions sheet.
 */
package unnamed;

/** Kind 1: the file browser's floating button: it opens the actions sheet and drops the pending action. */
public final class FabLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StateHolder2 sheetVisible;
    public final StateHolder2 pendingAction;
    public final byte kind;

    public FabLambda(StateHolder2 sheetVisible, StateHolder2 pendingAction, byte kind) {
        this.sheetVisible = sheetVisible;
        this.pendingAction = pendingAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new click handler is built on each composition, and clearing pendingAction before
        // raising sheetVisible makes the sheet open with no leftover action from an earlier
        // choice.
        Producer open = () -> {
            pendingAction.setValue(null);
            sheetVisible.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button((Composer) composer, "+", open, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
