package unnamed;

/** A sectioned list's header entry: a is its title, b its list key. */
public final class SectionHeaderEntry extends SectionedListEntry {
    public final String a;
    public final String b;

    public SectionHeaderEntry(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
