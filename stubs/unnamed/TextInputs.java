package unnamed;

/**
 * Stand-in: Compose foundation's BasicTextField and a material text field with a label under
 * another of the app's renamed names (see BasicFields).
 */
public final class TextInputs {
    private TextInputs() {
    }

    public static void basicTextField(String value, Callback1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        BasicFields.field(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }

    /** A labelled field: a "field" node with the text (masked when secret) and its label; onValueChange is kept on the node. */
    public static void field(String value, String label, Modifier modifier, boolean secret, int imeAction, Callback1 onValueChange, Composer composer,
            int changed, int defaults) {
        String shown = secret ? "\u2022".repeat(value.length()) : value;
        UiKit.node(composer, "field", shown, (modifier == null ? Modifier.b : modifier).with("label", label).with("valueChange", onValueChange), null);
    }
}
