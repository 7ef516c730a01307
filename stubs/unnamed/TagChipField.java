package unnamed;

/** Stand-in: Compose foundation's BasicTextField under another of the app's renamed names (see BasicFields). */
public final class TagChipField {
    /** invalidateMeasurement of a text node (EditorStateAction). */
    public static void sync(EditorHost host) {
        host.invalidations[1]++;
    }

    private TagChipField() {
    }

    public static void render(String value, Callback1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        BasicFields.field(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }

    /** invalidateMeasurement: the node's layout node measures again. */
    public static void invalidateMeasurement(NodeLink node) {
        if (node.layoutNode != null) node.layoutNode.remeasure();
    }
}
