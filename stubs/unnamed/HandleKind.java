// Stand-in: Compose foundation's Handle (which selection handle).
package unnamed;

public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
