package unnamed;

import java.util.List;

/**
 * The glass style's parts: a round icon button (UiUtils.ProgressBar in the glass style) and the
 * composable lambdas its panels remember.
 */
public final class GlassComponents {
    private GlassComponents() {
    }

    /**
     * A round button of the given size showing icon in color. Selected buttons get a 22% wash of
     * color, unless the surface's glass tint is given, which then fills it; a button that is not
     * interactive takes no clicks.
     */
    public static void glassButton(DrawableResource icon, float size, long color, kotlin.jvm.functions.Function0 onLongClick,
            kotlin.jvm.functions.Function0 onClick, boolean interactive, boolean selected, List items, ComposeColor tint,
            boolean emphasized, Composer composer, int changed, int defaults) {
        long background = tint != null ? tint.value : selected ? ComposeColor.copy(0.22f, color) : ComposeColor.Transparent;
        Modifier modifier = BaseMap.background(BaseMap.clip(Sizes.size(Modifier.b, size), Shape.CIRCLE), background, Shape.RECTANGLE);
        if (interactive) {
            modifier = Clickables.clickable(modifier, true, onLongClick, onClick, 0);
        }
        UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            IconViews.icon(Painters.painter(icon, inner, 0), null, Sizes.size(Modifier.b, size / 2.0f), color, inner, 8);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
