package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The effect of ComposeListRenderer.drawFilterPopup, keyed on its visibility: when the popup
 * opens, the current filter (the setting "libraryFilter", ALL when unset) is handed to the latest
 * pick callback, so the popup starts from what the library shows.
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
        if (visible && AppSettings.settings != null) {
            String name = AppSettings.settings.getString("libraryFilter", FilterType.ALL.name());
            for (FilterType type : FilterType.values()) {
                if (type.name().equals(name)) {
                    ((Callback1) callback.getValue()).invoke(type);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
