package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The effect of ComposeListRenderer.drawFilterPopup, keyed on its visibility: each time the popup
 * opens or closes, the latest checked-change callback is told whether it is open.
 */
public final class PopupSelectionEffect implements Callback2, kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final StateHolder2 callback;

    public PopupSelectionEffect(boolean visible, StateHolder2 callback, Continuation continuation) {
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((Callback1) callback.getValue()).invoke(visible);
        return kotlin.Unit.INSTANCE;
    }
}
