package unnamed;

/** Entries with names, by index. */
public interface NamedEntries {
    String nameAt(int index);

    Describable entryAt(int index);
}
