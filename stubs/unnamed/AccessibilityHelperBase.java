// Stand-in: androidx.core's AccessibilityDelegateCompat (an AAR, not served here): a view's accessibility
// delegate whose node info goes first to the platform's default delegate.
package unnamed;

import android.view.View;

public abstract class AccessibilityHelperBase {
    /** The platform delegate the default behaviour comes from. */
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        delegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
    }
}
