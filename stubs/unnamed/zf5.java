package unnamed;

/**
 * Stand-in: Compose Material's AlertDialog (b), a title text (y) and a layout of four slots (f) under a renamed name: the dialog
 * composes its title, text and buttons in a "dialog" node (the stand-in has no windows).
 */
public final class zf5 {
    /** The neutral grey of unselected outlines (Color.Gray). */
    public static final long a = ComposeUtils.shiftToHighBits(0xFF888888L);

    private zf5() {
    }

    public static void b(Producer onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title, Object text,
            long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "dialog", null, modifier == null ? Modifier.b : modifier, (kotlin.jvm.functions.Function2) (c, ch) -> {
            for (Object part : new Object[] {title, text, dismissButton, confirmButton}) {
                if (part != null) {
                    Fn.call(part, c, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A layout of four slots (ComposableLambdaAdapter kind 1 restarts it): the modifier's node composes each given slot in order. */
    public static void f(mb4 modifier, ez0 first, ez0 second, ez0 third, ez0 fourth, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
            boolean fourthFlag, Composer composer, int changed, int defaults) {
        UiKit.layout(composer, (Modifier) modifier, (kotlin.jvm.functions.Function2) (c, ch) -> {
            for (ez0 slot : new ez0[] {first, second, third, fourth}) {
                if (slot != null) {
                    Fn.call(slot, c, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void y(int style, int changed, Composer composer, Modifier modifier, String text) {
        UiKit.text(composer, text, modifier == null ? Modifier.b : modifier);
    }

    /** The theme's surface variant colour (a light grey in the stand-in theme). */
    public static long K(Composer composer) {
        return ComposeUtils.shiftToHighBits(0xFFE7E0ECL);
    }
}
