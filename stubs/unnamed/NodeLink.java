// Stand-in for Compose UI's Modifier.Node (renamed NodeLink): a node of the modifier chain, attached or not;
// a UiNode, the stand-in's node, as FocusRequester's nodes hold it.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class NodeLink extends UiNode {
    public boolean attached;

    /** Modifier.Node.onDetach: what a node stops when it leaves the chain (nothing by default). */
    public void onDetached() {
    }

    private CoroutineScope scope;

    /** Modifier.Node.onAttach: what a node starts when it joins the chain (nothing by default). */
    public void onAttached() {
    }

    /** onAttach and onDetach under their other renamed names (RectRegistration, AnimatedAlignmentNode). */
    public void onAttach() {
        onAttached();
    }

    public void onDetach() {
        onDetached();
    }

    /** Modifier.Node.shouldAutoInvalidate: whether an update of the node's element invalidates it. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    /** The coroutine scope under its other renamed name. */
    public CoroutineScope getScope() {
        return scope();
    }

    /** Modifier.Node.coroutineScope: made when first asked, on the main dispatcher. */
    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }
}
