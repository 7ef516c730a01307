package unnamed;

/** How the pages of a fixed-layout book fill the screen: one page, two side by side, or half a page. */
public enum ScaleMode {
    SINGLE, TWO, HALF
}
