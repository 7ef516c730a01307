package unnamed;

/** An entry of a sectioned book list: a section header (SectionHeaderEntry), a run of items (SectionItemsEntry) or an ad slot (SectionAdEntry). */
public abstract class SectionedListEntry {
}
