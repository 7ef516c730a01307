// Stand-in: Material 3's OutlinedTextFieldDefaults.colors (renamed in the app).
package unnamed;

public final class FieldColors {
    private FieldColors() {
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
