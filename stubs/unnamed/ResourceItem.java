// Stand-in: the Compose resources library's ResourceItem (renamed in the app; the library is not
// served): one file of a resource, by its qualifiers, its path and its place in the file (-1: whole).
package unnamed;

import java.util.Set;

public class ResourceItem {
    public final Set qualifiers;
    public final String path;
    public final long offset;
    public final long size;

    public ResourceItem(Set qualifiers, String path, long offset, long size) {
        this.qualifiers = qualifiers;
        this.path = path;
        this.offset = offset;
        this.size = size;
    }
}
