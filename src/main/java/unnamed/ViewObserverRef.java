package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view-tree observer's listener that holds its view weakly (viewRef), so the listener can drop itself once the view is gone. */
public abstract class ViewObserverRef {
    public final WeakReference viewRef;

    public ViewObserverRef(View view) {
        this.viewRef = new WeakReference(view);
    }
}
