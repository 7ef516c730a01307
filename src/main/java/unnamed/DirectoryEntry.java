/*
 * Holds one directory entry that has already been read, as plain values.
 */
package unnamed;

/** One 128-byte entry of a compound file directory (see PackIndex). */
public final class DirectoryEntry {
    public final int type;
    public final int startSector;
    public final int size;
    /**
     * In the compound file format, the siblings and the child are indices of other entries in the
     * same directory, and they link the entries into a tree.
     */
    public final int leftSibling;
    public final int rightSibling;
    public final int child;
    public final String name;

    public DirectoryEntry(int type, int startSector, int size, int leftSibling, int rightSibling, int child, String name) {
        this.type = type;
        this.startSector = startSector;
        this.size = size;
        this.leftSibling = leftSibling;
        this.rightSibling = rightSibling;
        this.child = child;
        this.name = name;
    }
}
