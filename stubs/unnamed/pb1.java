package unnamed;

/**
 * Stand-in: renamed helpers: the Sign in with Apple button (a: a button labelled to sign in, or to
 * link when link is set) and kotlin's intercepted (v) continuation.
 */
public final class pb1 {
    /** Modifier.border(width, color, shape) (see BaseMap). */
    public static Modifier i(Modifier modifier, float width, long color, Object shape) {
        return BaseMap.border(modifier, width, color, shape);
    }


    private pb1() {
    }

    public static void a(boolean link, Producer onClick, Composer composer, int changed) {
        String label = ComposeSupport.getLocalizedString(ResourceTable.resource(link ? "account_link_apple" : "account_sign_in_apple"), composer, 0);
        UiKit.button(composer, label, onClick, Modifier.b, null);
    }

    public static kotlin.coroutines.Continuation v(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Compose UI's onGloballyPositioned: onPlaced is told where the element was placed. */
    public static Modifier A(Modifier modifier, Callback1 onPlaced) {
        return modifier.with("onGloballyPositioned", onPlaced);
    }
}
