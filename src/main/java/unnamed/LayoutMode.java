package unnamed;

/** How a selectable text is laid out: as its own block, or inline after a leading marker character. */
public enum LayoutMode {
    BLOCK,
    INLINE
}
