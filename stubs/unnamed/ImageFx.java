package unnamed;

/**
 * Stand-in: the widget form's background picker under one of the app's renamed names: a row of
 * swatches (white, light, dark, black), the selected one marked; a tap hands its index to onSelect.
 * Its second argument is Compose's changed flags (48 at its call, 49 on its restart, ChoiceHandler kind 1).
 */
public final class ImageFx {
    private ImageFx() {
    }

    private static final String[] GROUNDS = {"white", "light", "dark", "black"};

    public static void picker(int selected, int changed, Callback1 onSelect, Composer composer) {
        UiKit.node(composer, "layout", null, Modifier.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (int i = 0; i < GROUNDS.length; i++) {
                int index = i;
                Modifier swatch = Modifier.b.with("selected", i == selected);
                UiKit.button((Composer) c, GROUNDS[i], (Producer) () -> onSelect.invoke(index), swatch, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
