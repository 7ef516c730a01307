// Stand-in: a text fragment pushed into an InjectingInputBuffer: its chars, what it is (for toString) and
// the position of the next char to read.
package unnamed;

public final class InjectedText {
    public final CharSequence text;
    public final String description;
    public int position;

    public InjectedText(CharSequence text, String description) {
        this.text = text;
        this.description = description;
    }
}
