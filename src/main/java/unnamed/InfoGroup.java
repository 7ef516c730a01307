package unnamed;

/** The ways the library groups its books (by author …), each with its label; a group can be hidden from the tabs. */
public enum InfoGroup {
    AUTHORS((byte) 0, ResourceTable.resource("authors"));

    /** The groups in declaration order (kotlin's entries). */
    public static final EnumEntryList entries = new EnumEntryList(values());

    public final byte kind;
    public final TaggedSet label;
    /** The group's icon in the library header. */
    public final DrawableResource icon = ResourceTable.drawableResource("group_icon");

    InfoGroup(byte kind, TaggedSet label) {
        this.kind = kind;
        this.label = label;
    }

    /** Whether switching to this group is remembered as the previous library mode (every browsing group is). */
    public boolean isPersistent() {
        return true;
    }

    public boolean isHidden() {
        return false;
    }
}
