package unnamed;

/** Maps an index of one text onto another's (an offset mapping); indexes past the table stay as they are. */
public final class IndexMapper {
    public final int[] table;

    public IndexMapper(int[] table) {
        this.table = table;
    }

    public Object map(Integer index) {
        return index >= 0 && index < table.length ? table[index] : index;
    }
}
