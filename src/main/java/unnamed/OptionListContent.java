package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The flow row's content of ColorPalettes.DrawOptionList: one round swatch per option (a colour as
 * an int, 0 for none), the current one outlined; a click hands its option to onSelect.
 */
public final class OptionListContent implements Function3 {
    private final List options;
    private final int current;
    private final Callback1 onSelect;

    public OptionListContent(List options, int current, Callback1 onSelect) {
        this.options = options;
        this.current = current;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object option : options) {
            int color = ((Number) option).intValue();
            Modifier swatch = BaseMap.background(RectFactory.size(Modifier.b, 28f), ComposeUtils.colorFromInt(color), Shape.CIRCLE);
            if (color == current) {
                swatch = BorderModifiers.border(swatch, 2f, ThemeColors.primary(), Shape.CIRCLE);
            }
            Producer click = () -> onSelect.invoke(option);
            UiKit.node((Composer) composer, "layout", null, UiKit.clickable(swatch, click), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
