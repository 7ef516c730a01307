package unnamed;

/** Stand-in: Compose material3's ModalBottomSheet and rememberModalBottomSheetState under one of the app's renamed names: a "sheet" node holding its content, dismissed through onDismiss, which the back key runs while it shows. */
public final class db4 {
    private db4() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true). */
    public static tl6 f(int changed, int defaults, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof tl6)) {
            remembered = new tl6(true);
            composer.updateRememberedValue(remembered);
        }
        return (tl6) remembered;
    }

    public static void a(Producer onDismiss, mb4 modifier, tl6 state, float maxWidth, boolean gesturesEnabled, Object shape, long containerColor,
            long contentColor, long tonalElevation, Object scrimColor, Object dragHandle, Object windowInsets, Object content, Composer composer, int changed) {
        WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
        Modifier sheet = (modifier instanceof Modifier ? (Modifier) modifier : Modifier.b).with("onDismiss", onDismiss);
        UiKit.node(composer, "sheet", null, sheet, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Fn.call(content, null, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
