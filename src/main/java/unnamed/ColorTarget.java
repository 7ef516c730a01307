package unnamed;

/** Which colour of the custom theme the colour dialog edits. */
public enum ColorTarget {
    TINT,
    ACCENT
}
