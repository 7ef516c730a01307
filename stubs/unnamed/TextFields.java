// Stand-in: Material 3's OutlinedTextField (renamed in the app): a "field" node with the value's
// text and its placeholder; onValueChange is kept on the node ("valueChange") for input.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    /** outlinedField(value, onValueChange, modifier, enabled, textStyle, placeholder, ..., shape, colors, composer, ...). */
    public static void outlinedField(TextFieldValue value, Callback1 onValueChange, Modifier modifier, boolean readOnly,
            Object textStyle, Object placeholder, Object label, Object leadingIcon, Object trailingIcon, Object prefix,
            boolean singleLine, int imeAction, int maxLines, Object shape, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        Modifier m = (modifier == null ? Modifier.b : modifier).with("valueChange", onValueChange);
        UiKit.node(composer, "field", value.getText(), m, value.getText().isEmpty() ? placeholder : null);
    }

    /** BasicTextField under this merged name (see TextInputs). */
    public static void basicTextField(String value, Callback1 onValueChange, UiModifier modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        TextInputs.basicTextField(value, onValueChange, (Modifier) modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }
}
