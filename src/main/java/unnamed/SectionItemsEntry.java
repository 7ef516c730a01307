package unnamed;

import java.util.List;

/** A sectioned list's run of items under one header (a). */
public final class SectionItemsEntry extends SectionedListEntry {
    public final List a;

    public SectionItemsEntry(List a) {
        this.a = a;
    }
}
