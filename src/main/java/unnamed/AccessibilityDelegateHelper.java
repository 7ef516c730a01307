/*
 * Fills the accessibility node info for one UI node. It runs the base delegate, hides the node
 * when the owner's access context reports it hidden, then sets the parent and the traversal-before
 * and traversal-after links. The parent is the nearest ancestor that passes the layoutState check,
 * and it is reported as -1 when there is none or when it is the semantics root. A traversal link
 * points to an Android view found at the list index, or else to a virtual child of the host view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateHelper extends AccessibilityHelperBase {
    public final InvalidatableView host;
    public final ComposeUiNode node;
    public final InvalidatableView owner;

    /**
     * The first view is the owner, whose access context and semantics owner are read; the last is
     * the host, used as the parent and as the fallback traversal anchor.
     */
    public AccessibilityDelegateHelper(InvalidatableView invalidatableView, ComposeUiNode composeUiNode, InvalidatableView hostView) {
        this.owner = invalidatableView;
        this.node = composeUiNode;
        this.host = hostView;
    }

    @Override // unnamed.AccessibilityHelperBase
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoProvider) {
        Integer parentId;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoProvider.nodeInfo;
        // The base delegate fills the platform node first, so the settings below override its
        // values.
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        InvalidatableView invalidatableView = this.owner;
        AccessContext attached = invalidatableView.accessContext;
        if (attached.isHidden()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        ComposeUiNode composeUiNode = this.node;
        ComposeUiNode nodes = composeUiNode.getParent();
        // Walks up from the node's parent and stops at the first ancestor with layoutState.has(8),
        // or ends with null past the top.
        while (true) {
            if (nodes == null) {
                nodes = null;
                break;
            } else {
                if (nodes.layoutState.has(8)) {
                    break;
                }
                nodes = nodes.getParent();
            }
        }
        if (nodes != null) {
            parentId = nodes.id;
        } else {
            parentId = null;
        }
        if (parentId != null) {
            int parentValue = parentId.intValue();
            SemanticsOwner rootSemanticsNode = invalidatableView.getSemanticsOwner();
            // A parent equal to the semantics root gets -1, as a missing parent does; e.g. root id
            // 1 with ancestor id 1 gives -1, and ancestor id 5 gives 5.
            if (parentValue != rootSemanticsNode.getRoot().id) {
                parentId = Integer.valueOf(parentId.intValue());
            } else {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        int parentIdValue = parentId.intValue();
        // The chosen parent id is stored on the wrapper as well as set on the platform node.
        nodeInfoProvider.parentId = parentIdValue;
        InvalidatableView hostView = this.host;
        accessibilityNodeInfo.setParent(hostView, parentIdValue);
        int id = composeUiNode.id;
        // The index of this node's id in traversalBefore picks the view, and -1 means there is no
        // before link.
        int beforeIndex = attached.traversalBefore.indexOf(id);
        if (beforeIndex != -1) {
            HostHolder beforeView = AndroidViewLookup.viewAt(invalidatableView.getAndroidViewsHandler$ui(), beforeIndex);
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(hostView, beforeIndex);
            }
            // The owner also records the link in beforeNodes.
            invalidatableView.addTraversal(id, accessibilityNodeInfo, attached.beforeNodes);
        }
        // The after link repeats the same lookup against afterIds and records into afterNodes.
        int afterIndex = attached.afterIds.indexOf(id);
        if (afterIndex != -1) {
            HostHolder afterView = AndroidViewLookup.viewAt(invalidatableView.getAndroidViewsHandler$ui(), afterIndex);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(hostView, afterIndex);
            }
            invalidatableView.addTraversal(id, accessibilityNodeInfo, attached.afterNodes);
        }
    }
}
