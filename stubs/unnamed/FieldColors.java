// Stand-in: Material 3's OutlinedTextFieldDefaults.colors and TextFieldColors (both renamed in the
// app to this name): the text colours by state and the selection colours.
package unnamed;

public final class FieldColors {
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final Object selectionColors;

    public FieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, Object selectionColors) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.selectionColors = selectionColors;
    }

    /** colors(focusedText, unfocusedText, cursor, focusedBorder, unfocusedBorder, focusedLabel, placeholder, composer, changed). */
    public static FieldColorSet colors(long focusedTextColor, long unfocusedTextColor, long cursorColor,
            long focusedBorderColor, long unfocusedBorderColor, long focusedLabelColor, long placeholderColor,
            Composer composer, int changed) {
        FieldColorSet colors = new FieldColorSet(focusedTextColor, cursorColor, focusedBorderColor, unfocusedBorderColor);
        colors.focusedLabelColor = focusedLabelColor;
        colors.focusedPlaceholderColor = colors.unfocusedPlaceholderColor = colors.disabledPlaceholderColor = placeholderColor;
        return colors;
    }
}
