// Stand-in: Compose's text selection Handle: the start or end of a selection, or the cursor.
package unnamed;

public enum HandleType {
    START, END, CURSOR
}
