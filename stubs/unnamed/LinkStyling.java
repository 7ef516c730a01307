// Stand-in: Compose UI's TextLinkStyles (the style of links, and when focused, hovered, pressed).
package unnamed;

public final class LinkStyling {
    public final SpanStyling style;

    public LinkStyling(SpanStyling style, SpanStyling focused, SpanStyling hovered, SpanStyling pressed) {
        this.style = style;
    }
}
