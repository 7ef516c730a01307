package unnamed;

import java.util.List;

/** The parts of the reader's sectioned menus: a header, lists of entries, a spacer, and an icon with a label. */
public final class ChatMenuComponents {
    private ChatMenuComponents() {
    }

    /** The header: its items' texts in one row; a click runs onClick. */
    public static void sectionHeader(List items, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, join(items), onClick, null, null);
    }

    /** A list of entries, each a clickable text that runs onClick; style 2 marks the extra entries. */
    public static void itemList(List items, int style, Producer onClick, Composer composer, int changed, int defaults) {
        UiKit.layout(composer, style == 0 ? null : Modifier.b.with("style", style), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object item : items) {
                UiKit.button((Composer) c, UiKit.textOf(item), onClick, null, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void spacer(int changed, Composer composer) {
        UiKit.layout(composer, Modifier.b.with("height", 8f), null);
    }

    /** An icon with a label beside it. */
    public static void iconLabel(DrawableResource icon, String label, Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            PainterFactory.image(new Painter(icon), null, null, (Composer) c);
            UiKit.text((Composer) c, label, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static String join(List items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(UiKit.textOf(item));
        }
        return sb.toString();
    }
}
