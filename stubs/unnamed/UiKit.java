package unnamed;

/**
 * Part of the Compose UI stand-in (Android's Compose UI is not served here): emits the nodes of
 * the inspectable tree through the composer (layouts, texts, image placeholders, text fields) and
 * builds the modifier elements the tree shows. The renamed Compose UI functions the screens call
 * hand on to these.
 */
public final class UiKit {
    private UiKit() {
    }

    private static final kotlin.jvm.functions.Function0<UiNode> LAYOUT = UiNode::new;

    /** Emits one node of kind with text and modifier; content (a (composer, changed) function) composes its children. */
    public static void node(Composer c, String kind, String text, Modifier modifier, Object content) {
        c.startReplaceGroup(kind.hashCode());
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(LAYOUT);
        } else {
            c.useNode();
        }
        c.real.apply(kind, (kotlin.jvm.functions.Function2<UiNode, String, kotlin.Unit>) (n, v) -> { n.kind = v; return kotlin.Unit.INSTANCE; });
        c.real.apply(text, (kotlin.jvm.functions.Function2<UiNode, String, kotlin.Unit>) (n, v) -> { n.text = v; return kotlin.Unit.INSTANCE; });
        c.real.apply(modifier == null ? Modifier.b : modifier, (kotlin.jvm.functions.Function2<UiNode, Modifier, kotlin.Unit>) (n, v) -> { n.modifier = v; return kotlin.Unit.INSTANCE; });
        if (content != null) {
            Fn.call(content, c, 0);
        }
        c.end(true);
        c.endReplaceGroup();
    }

    public static void text(Composer c, String text, Modifier modifier) {
        node(c, "text", text == null ? "" : text, modifier, null);
    }

    public static void image(Composer c, String description, Modifier modifier) {
        node(c, "image", null, description(modifier, description), null);
    }

    public static void layout(Composer c, Modifier modifier, Object content) {
        node(c, "layout", null, modifier, content);
    }

    /** A button: a clickable layout holding its label (or content). */
    public static void button(Composer c, String label, Object onClick, Modifier modifier, Object content) {
        node(c, "layout", null, clickable(modifier, onClick), content != null ? content
                : (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, ch) -> { text((Composer) cc, label, null); return kotlin.Unit.INSTANCE; });
    }

    public static Modifier clickable(Modifier modifier, Object onClick) {
        return (modifier == null ? Modifier.b : modifier).with("click", onClick);
    }

    public static Modifier description(Modifier modifier, String description) {
        return description == null ? (modifier == null ? Modifier.b : modifier) : (modifier == null ? Modifier.b : modifier).with("description", description);
    }

    /** The plain text of a text value: a CharSequence, or an object with a text field or getText(). */
    public static String textOf(Object text) {
        if (text == null || text instanceof CharSequence) {
            return text == null ? "" : text.toString();
        }
        try {
            return String.valueOf(text.getClass().getMethod("getText").invoke(text));
        } catch (ReflectiveOperationException e) {
            try {
                return String.valueOf(text.getClass().getField("text").get(text));
            } catch (ReflectiveOperationException e2) {
                return text.toString();
            }
        }
    }
}
