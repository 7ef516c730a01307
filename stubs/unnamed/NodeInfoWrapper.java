// Stand-in: androidx.core's AccessibilityNodeInfoCompat (an AAR, not served here): the wrapped node info and
// the virtual id of its parent.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo nodeInfo;
    public int parentId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
