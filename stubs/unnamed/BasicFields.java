// Stand-in: Compose foundation's BasicTextField over a String (renamed in the app): a "field" node
// with the text; onValueChange is kept on the node ("valueChange") for input.
package unnamed;

public final class BasicFields {
    private BasicFields() {
    }

    public static void field(String value, Callback1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        UiKit.node(composer, "field", value, (modifier == null ? Modifier.b : modifier).with("valueChange", onValueChange), null);
    }
}
