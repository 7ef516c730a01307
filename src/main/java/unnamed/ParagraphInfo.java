package unnamed;

/** What a Word binary paragraph's properties say: style, outline level, table depth, row end and list. */
public final class ParagraphInfo {
    public final int styleIndex;
    public final int level;
    public final int tableDepth;
    public final boolean rowEnd;
    public final int listId;
    public final int indent;

    public ParagraphInfo(int styleIndex, int level, int tableDepth, boolean rowEnd, int listId, int indent) {
        this.styleIndex = styleIndex;
        this.level = level;
        this.tableDepth = tableDepth;
        this.rowEnd = rowEnd;
        this.listId = listId;
        this.indent = indent;
    }
}
