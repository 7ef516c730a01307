// Stand-in: Material 3's TextFieldColors (renamed in the app): the text, cursor, border, label, placeholder and icon colours.
package unnamed;

public final class FieldColorSet {
    public final long textColor;
    public final long cursorColor;
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;
    /** The label, placeholder and leading icon colours when focused, unfocused and disabled (the text colour unless set). */
    public long focusedLabelColor, unfocusedLabelColor, disabledLabelColor;
    public long focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor;
    public long focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor;

    public FieldColorSet(long textColor, long cursorColor, long focusedBorderColor, long unfocusedBorderColor) {
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
        focusedLabelColor = unfocusedLabelColor = disabledLabelColor = textColor;
        focusedPlaceholderColor = unfocusedPlaceholderColor = disabledPlaceholderColor = textColor;
        focusedLeadingIconColor = unfocusedLeadingIconColor = disabledLeadingIconColor = textColor;
    }
}
