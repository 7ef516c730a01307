package unnamed;

/**
 * A style's colour choice (ColorPalettes.StyleOptionsRow): the style with the chosen colour, as
 * its text colour (kind 0; 0 is the theme's) or its own colour (kind 1).
 */
public final class StyleAction implements Callback1 {
    private final Replacement tag;
    private final byte kind;

    public StyleAction(Replacement tag, byte kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int color = ((Number) value).intValue();
        return new Replacement(tag.pattern, tag.replacement, tag.isRegex, tag.enabled, tag.fileRef, tag.scope,
                kind == 0 ? tag.color : color, kind == 0 ? color : tag.textColor);
    }
}
