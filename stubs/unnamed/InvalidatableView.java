// Stand-in: Compose UI's AndroidComposeView (the view that owns a composition's layout nodes).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class InvalidatableView extends ViewGroup implements ViewBox {
    protected InvalidatableView(Context context) {
        super(context);
    }

    private final InsetsListener insetsListener = new InsetsListener();

    /** The view's insets listener (what the insets rulers read). */
    public InsetsListener getInsetsListener() {
        return insetsListener;
    }

    /** The view group that hosts the composition's Android views (the owner itself here). */
    public Object getAndroidViewsHandler$ui() {
        return this;
    }

    private SnapshotObserver snapshotObserver;

    /** The view's observer of state reads (OwnerSnapshotObserver), made when first asked. */
    public SnapshotObserver getSnapshotObserver() {
        if (snapshotObserver == null) snapshotObserver = new SnapshotObserver();
        return snapshotObserver;
    }

    /** onEndApplyChanges: the end of a batch of tree changes; the stand-in's view has no pending layout to flush. */
    public void endApplyChanges() {
    }

    /** The view's accessibility state (AndroidComposeViewAccessibilityDelegateCompat's traversal maps). */
    public final AccessContext accessContext = new AccessContext();

    private final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /**
     * addExtraDataToAccessibilityNodeInfoHelper: puts the node's traversal neighbour, the virtual view id
     * that the map gives for id, into the node info's extras under the key.
     */
    public void addTraversal(int id, android.view.accessibility.AccessibilityNodeInfo info, String key) {
        Integer virtualViewId = accessContext.virtualViewIds.get(id);
        if (virtualViewId != null) {
            info.getExtras().putInt(key, virtualViewId);
        }
    }

    /** localToScreen: the 4x4 matrix (Compose's row-vector order) followed by this view's offset on the screen. */
    public void transformToScreen(float[] values) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        for (int row = 0; row < 4; row++) {
            values[row * 4] += values[row * 4 + 3] * location[0];
            values[row * 4 + 1] += values[row * 4 + 3] * location[1];
        }
    }
}
