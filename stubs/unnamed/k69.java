package unnamed;

/**
 * Stand-in: Glance's image helpers (renamed): V tells whether an image is decorative. The stand-in's
 * modifiers carry no content description, so every image counts as decorative.
 */
public final class k69 {
    private k69() {
    }

    public static boolean V(ov1 image) {
        return true;
    }

    /** Material 3's OutlinedTextField under this merged name: a text field node (see BasicFields); label, icons and colours are not drawn. */
    public static void i(String value, Callback1 onValueChange, mb4 modifier, boolean enabled, Object textStyle, Object label, Object placeholder,
            Object leadingIcon, Object trailingIcon, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        BasicFields.field(value, onValueChange, (Modifier) modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                null, null, null, null, null, composer, 0, 0, 0);
    }
}
