// Stand-in: Compose UI's Modifier.Node as SwitchFunction1 19 uses it: attached or not, with the
// coroutine scope of its attachment.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class AttachableNode {
    public boolean attached;

    public abstract CoroutineScope getScope();
}
