package unnamed;

/** The ways the library groups its books (by author …), each with its label; a group can be hidden from the tabs. */
public enum InfoGroup {
    AUTHORS((byte) 0, ResourceTable.resource("authors"));

    /** The groups in declaration order (kotlin's entries). */
    public static final EnumEntryList entries = new EnumEntryList(values());

    public final byte kind;
    public final TaggedSet label;

    InfoGroup(byte kind, TaggedSet label) {
        this.kind = kind;
        this.label = label;
    }

    public boolean isHidden() {
        return false;
    }
}
