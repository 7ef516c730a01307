package unnamed;

/**
 * The file browser's tap on empty space (its pointer input): the text field loses focus and, while
 * something is selected, both selections are cleared. The scope and hasSelection are the keys it
 * was made for.
 */
public final class TapClearLambda implements Callback1 {
    public final boolean hasSelection;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final StateHolder2 selectedFolders;
    public final StateHolder2 selectedBooks;
    public final FocusController focusController;

    public TapClearLambda(boolean hasSelection, kotlinx.coroutines.CoroutineScope scope, StateHolder2 selectedFolders, StateHolder2 selectedBooks, FocusController focusController) {
        this.hasSelection = hasSelection;
        this.scope = scope;
        this.selectedFolders = selectedFolders;
        this.selectedBooks = selectedBooks;
        this.focusController = focusController;
    }

    @Override
    public Object invoke(Object pointerScope) {
        if (focusController != null) {
            focusController.resetFocus();
        }
        if (hasSelection) {
            selectedFolders.setValue(SuspendMarker.INSTANCE);
            selectedBooks.setValue(SuspendMarker.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
