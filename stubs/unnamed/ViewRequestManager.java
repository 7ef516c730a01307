package unnamed;

import android.view.View;

/**
 * Stand-in: the image request of a view (coil's ViewTargetRequestManager, kept in the view's tag
 * coil3_request_manager): the job loading into the view, cancelled when the view leaves its window.
 */
public final class ViewRequestManager implements View.OnAttachStateChangeListener {
    public final View view;
    public kotlinx.coroutines.Job currentJob;
    /** The request under way into the view (coil's ViewTargetRequestDelegate), or null. */
    public ku7 d;

    public ViewRequestManager(View view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        kotlinx.coroutines.Job job = currentJob;
        if (job != null) job.cancel(null);
        currentJob = null;
    }
}
