package unnamed;

/** Stand-in: Compose foundation's offset modifier Compose resources' stringResource, the text field's selected text and a node's currentValueOf under one of the app's renamed names. */
public final class rk0 {
    private rk0() {
    }

    public static Modifier X(Modifier modifier, float x, float y, int defaults) {
        return Offsets.offset(modifier, x, y, defaults);
    }

    public static String d0(TaggedSet resource, Composer composer, int changed) {
        return ComposeSupport.getLocalizedString(resource, composer, changed);
    }

    public static String d0(qv6 resource, Composer composer, int changed) {
        return d0((TaggedSet) resource, composer, changed);
    }

    public static String e0(qv6 resource, Object[] args, Composer composer) {
        return e0((TaggedSet) resource, args, composer);
    }

    /** stringResource with format arguments. */
    public static String e0(TaggedSet resource, Object[] args, Composer composer) {
        return String.format(ComposeSupport.getLocalizedString(resource, composer, 0), args);
    }

    /** TextFieldValue.getSelectedText: the selected part of the value's text. */
    public static ql L(q77 value) {
        int start = w87.start(value.b), end = w87.end(value.b);
        return new ql(value.a.a.substring(Math.min(start, end), Math.max(start, end)));
    }

    /** Modifier.offset { } with the offset computed by the callback, recorded on the chain. */
    public static Modifier V(Modifier modifier, Callback1 offset) {
        return (modifier == null ? Modifier.b : modifier).with("offset", offset);
    }

    /** currentValueOf(local) of a modifier node (see ComposeSupport.currentValue). */
    public static Object z(Object node, ShapeHolder local) {
        return ComposeSupport.currentValue(node, local);
    }

    /** A read-only view over a list's items (c). */
    public static final class ListView {
        public final java.util.List c;

        ListView(java.util.List items) {
            this.c = java.util.Collections.unmodifiableList(items);
        }
    }

    public static ListView K(java.util.List items) {
        return new ListView(items);
    }
}
