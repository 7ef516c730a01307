package unnamed;

/** Stand-in: a toolbar of a pager screen (a bar in a shape holding its leading, middle and trailing contents) under one of the app's renamed names. */
public final class PagerToolbars {
    private PagerToolbars() {
    }

    public static void pagerToolbar(Object shape, mb4 modifier, Object title, Object leading, Object middle, Object trailing, Composer composer, int changed) {
        UiKit.node(composer, "row", null, (Modifier) modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object part : new Object[]{leading, title, middle, trailing}) {
                if (part != null) {
                    Fn.call(part, c, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
