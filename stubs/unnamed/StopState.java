package unnamed;

/** Stand-in: Compose foundation's text field Handle state under one of the app's renamed names (which selection handle is dragged). */
public enum StopState {
    None, Cursor, SelectionStart, SelectionEnd
}
