package unnamed;

/** One column span of a table row as the merge check reads it: its linked column, weight and position. */
public final class ColumnInterval {
    public int link;
    public int weight;
    public int position;
}
