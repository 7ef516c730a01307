// Stand-in: Compose foundation's bring-into-view node under a renamed name: asks its parent to show
// an area; here the latest area asked for is kept.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class jd0 extends AttachableNode {
    private final CoroutineScope scope;
    public FloatRect requested;

    public jd0(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineScope getScope() {
        return scope;
    }

    public void bringIntoView(FloatRect area) {
        requested = area;
    }
}
