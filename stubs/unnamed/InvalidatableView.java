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
}
