// Stand-in: the contents of a Compose snapshot state list at one moment (see ComposeSupport.snapshot).
package unnamed;

import java.util.List;

public final class ListSnapshot {
    public final List content;

    public ListSnapshot(List content) {
        this.content = java.util.Collections.unmodifiableList(content);
    }
}
