// Stand-in: Compose foundation's TextFieldValue (foundation is not served): the text, the selection
// range (a packed TextRange) and the composition range (null: none).
package unnamed;

public final class ValueHolder2 {
    /** The text (AnnotatedString): one given as another object stands as its string. */
    public final TextFieldValue.AnnotatedText content;
    public final long value;
    public final TextRange2 composition;
    /** content and value under the names the cursor-anchor code reads them by (TextFieldValue's text and selection). */
    public final TextFieldValue.AnnotatedText text;
    public final long selection;

    public ValueHolder2(Object content, long value, TextRange2 composition) {
        this.content = content == null || content instanceof TextFieldValue.AnnotatedText ? (TextFieldValue.AnnotatedText) content
                : new TextFieldValue.AnnotatedText(content.toString());
        this.value = value;
        this.composition = composition;
        this.text = this.content;
        this.selection = value;
    }
}
