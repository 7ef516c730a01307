package unnamed;

/** Stand-in: a text field's value as its layout sees it: the text and the packed selection (see TextRange2). */
public final class TextLayoutInfo {
    public final RichText text;
    public final long selection;

    public TextLayoutInfo(RichText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
