package unnamed;

/** Where the reader's status bar shows: on top, at the bottom, only the percent, or not at all. */
public enum StatusPosition implements ChoiceKind {
    TOP,
    BOTTOM,
    PERCENT,
    NONE
}
