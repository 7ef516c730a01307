/*
 * Renders each item inside one UiKit layout as text made by String.valueOf. A null entry shows the
 * word null, and an empty list gives an empty layout.
 */
package unnamed;

import java.util.List;

/** A plain list: one text row per entry. */
public final class ListViews {
    private ListViews() {
    }

    public static void itemList(List items, Composer composer, int changed) {
        UiKit.layout(composer, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object item : items) {
                UiKit.text((Composer) c, String.valueOf(item), null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
