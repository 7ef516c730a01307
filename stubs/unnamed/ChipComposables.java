// Stand-in: Material3's FilterChip/AssistChip under one of the app's renamed names: a clickable node
// holding its leading icon and label.
package unnamed;

public final class ChipComposables {
    private ChipComposables() {
    }

    public static void chip(ComposableLambda label, Producer onClick, Modifier modifier, ComposableLambda leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object border, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "layout", null, UiKit.clickable(modifier, onClick), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            if (leadingIcon != null) leadingIcon.invoke(c, 0);
            label.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
