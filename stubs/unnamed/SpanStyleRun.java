package unnamed;

/** Stand-in: Compose UI's TextLinkStyles: a link's style, and its focused, hovered and pressed styles. */
public final class SpanStyleRun {
    public final TextStyle2 style;
    public final TextStyle2 focusedStyle;
    public final TextStyle2 hoveredStyle;
    public final TextStyle2 pressedStyle;

    public SpanStyleRun(TextStyle2 style, TextStyle2 focusedStyle, TextStyle2 hoveredStyle, TextStyle2 pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
