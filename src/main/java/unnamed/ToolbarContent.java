/*
 * Composes a layout whose modifier carries the background and tint colours, and fills it with
 * PageListUi.composeProgressBar for the held settings and items; the Function2 arguments arrive as
 * Objects and are cast back to Composer.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** The content of PageListUi.composeToolbar: the shelf grid on the widget's background, tinted for contrast. */
public final class ToolbarContent implements Function2 {
    public final long background;
    public final WidgetSettings settings;
    public final List items;
    public final Context context;
    public final long tint;

    public ToolbarContent(long background, WidgetSettings settings, List items, Context context, long tint) {
        this.background = background;
        this.settings = settings;
        this.items = items;
        this.context = context;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both colours are packed longs, turned into text by ComposeColor.toStringImpl before they
        // go onto the modifier.
        Modifier modifier = Modifier.b.with("background", ComposeColor.toStringImpl(this.background)).with("tint", ComposeColor.toStringImpl(this.tint));
        UiKit.layout((Composer) composer, modifier, (Function2<Object, Object, Object>) (c, ch) -> {
            // Uses the composer the layout hands to its content, not the outer one.
            PageListUi.composeProgressBar(0, (Composer) c, this.settings, this.items);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
