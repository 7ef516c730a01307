// Part of the Compose UI stand-in: the message a screen shows when it has nothing to list (a title,
// a text and the icon's name as a placeholder image), as nodes of the inspectable tree.
package unnamed;

public final class EmptyStates {
    private EmptyStates() {
    }

    public static void Message(String title, String text, String icon, Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.image((Composer) c, icon, null);
            UiKit.text((Composer) c, title, null);
            UiKit.text((Composer) c, text, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
