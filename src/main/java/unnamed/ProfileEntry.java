package unnamed;

/** A profile as EntryRow shows it: its initials (or none), name and count. */
public final class ProfileEntry {
    public final String initials;
    public final String name;
    public final int count;

    public ProfileEntry(String initials, String name, int count) {
        this.initials = initials;
        this.name = name;
        this.count = count;
    }
}
