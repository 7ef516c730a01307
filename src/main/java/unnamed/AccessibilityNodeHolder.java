package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node (AccessibilityNodeInfoCompat): the platform node info it wraps. */
public final class AccessibilityNodeHolder {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
