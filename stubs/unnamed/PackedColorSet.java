// Stand-in: Material 3's ButtonColors (container, content, disabled container, disabled content)
// as packed colours, under the slot names the code gives them.
package unnamed;

public final class PackedColorSet {
    public final long cursorColor;
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;
    public final long inactiveSelectionBackgroundColor;

    public PackedColorSet(long cursorColor, long selectionBackgroundColor, long selectionHandleColor,
            long inactiveSelectionBackgroundColor) {
        this.cursorColor = cursorColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
        this.selectionHandleColor = selectionHandleColor;
        this.inactiveSelectionBackgroundColor = inactiveSelectionBackgroundColor;
    }
}
