// Stand-in: Material 3's TextFieldColors (renamed in the app): the text, cursor and border colours.
package unnamed;

public final class FieldColorSet {
    public final long textColor;
    public final long cursorColor;
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;

    public FieldColorSet(long textColor, long cursorColor, long focusedBorderColor, long unfocusedBorderColor) {
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
    }
}
