package unnamed;

/**
 * How the pages of a fixed-layout book fill the screen: one page, two side by side, half a page,
 * a page's width or its height (ScaleTypeSwitchMap maps five of them).
 */
public enum ScaleMode {
    SINGLE, TWO, HALF, FIT_WIDTH, FIT_HEIGHT
}
