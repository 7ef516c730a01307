/*
 * Holds one RTF group's formatting and destination as public, mutable fields that the parser reads
 * and sets directly; the single constructor fills every field at once, in declaration order.
 */
package unnamed;

/** The state of one open RTF group: where its text goes and how it is formatted. */
public final class ParseState {
    public StateKind kind;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strike;
    public boolean superscript;
    public boolean subscript;
    public boolean hidden;
    public int font;
    public int unicodeSkip;
    public String link;
    /**
     * Passing a state's existing StringBuilder to the constructor shares it, so text appended
     * through either state shows in both.
     */
    public StringBuilder fieldInstruction;
    public String infoKey;
    public int styleId;
    public int outlineLevel;
    public boolean inTable;

    /**
     * The arguments follow the fields' order, so two adjacent booleans or ints swapped by a caller
     * still compile without error.
     */
    public ParseState(StateKind kind, boolean bold, boolean italic, boolean underline, boolean strike,
            boolean superscript, boolean subscript, boolean hidden, int font, int unicodeSkip, String link,
            StringBuilder fieldInstruction, String infoKey, int styleId, int outlineLevel, boolean inTable) {
        this.kind = kind;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.superscript = superscript;
        this.subscript = subscript;
        this.hidden = hidden;
        this.font = font;
        this.unicodeSkip = unicodeSkip;
        this.link = link;
        this.fieldInstruction = fieldInstruction;
        this.infoKey = infoKey;
        this.styleId = styleId;
        this.outlineLevel = outlineLevel;
        this.inTable = inTable;
    }
}
