package unnamed;

/**
 * One DOCX style: its name, the style it is based on (nextId), its outline level, its list (numId
 * and ilvl) and its run formatting.
 */
public final class NumberingLevel {
    public final String styleName;
    public final String nextId;
    public final Integer outlineLevel;
    public final String numId;
    public final Integer ilvl;
    public final RunFormatting runFormatting;

    public NumberingLevel(String styleName, String nextId, Integer outlineLevel, String numId, Integer ilvl, RunFormatting runFormatting) {
        this.styleName = styleName;
        this.nextId = nextId;
        this.outlineLevel = outlineLevel;
        this.numId = numId;
        this.ilvl = ilvl;
        this.runFormatting = runFormatting;
    }
}
