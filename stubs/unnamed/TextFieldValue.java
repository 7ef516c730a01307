// Stand-in: Compose's TextFieldValue (renamed in the app): the text, its selection (a packed
// TextRange) and the composition range; bit 4 of mask: no composition.
package unnamed;

public final class TextFieldValue {
    public final AnnotatedText annotated;
    public final long selection;

    public TextFieldValue(String text, long selection, int mask) {
        this.annotated = new AnnotatedText(text);
        this.selection = selection;
    }

    /** TextFieldValue(text, selection). */
    public TextFieldValue(String text, long selection) {
        this(text, selection, 0);
    }

    public String getText() {
        return annotated.text;
    }

    /** copy(text, selection) with its default mask: bit 1 keeps the text, bit 2 the selection. */
    public static TextFieldValue copyWith(TextFieldValue value, AnnotatedText text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 || text == null ? value.getText() : text.text, (mask & 2) != 0 ? value.selection : selection);
    }

    /** The text of the field (AnnotatedString's plain text). */
    public static final class AnnotatedText {
        public final String text;
        /** The text under the name the cursor-anchor code reads it by. */
        public final String chars;

        AnnotatedText(String text) {
            this.text = text;
            this.chars = text;
        }
    }
}
