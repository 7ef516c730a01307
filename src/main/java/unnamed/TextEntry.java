package unnamed;

/** A text entry of a content list; kind 0 has no header, other kinds show their header. */
public final class TextEntry {
    public final int kind;
    public final String header;
    public final String text;

    public TextEntry(int kind, String header, String text) {
        this.kind = kind;
        this.header = header;
        this.text = text;
    }
}
