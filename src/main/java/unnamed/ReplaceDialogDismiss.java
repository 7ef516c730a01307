/*
 * Invoked with no arguments, it sets the held visibility state to false; the kind argument is not
 * kept.
 */
package unnamed;

/** Kind 29: closes the read-aloud replacement rules dialog. */
public final class ReplaceDialogDismiss implements Producer {
    private final StateHolder2 visible;

    public ReplaceDialogDismiss(StateHolder2 visible, byte kind) {
        this.visible = visible;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
