package unnamed;

/** A sectioned list's ad slot entry. */
public final class SectionAdEntry extends SectionedListEntry {
}
