package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Gets the store's answer to a review request: with a review ticket and an activity it launches the
 * review flow and notes when the review was asked (reviewAskedAt); then it runs next either way.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final Producer next;
    public final ReviewManagerWrapper manager;
    public final Context context;
    public final byte kind;

    public ReviewCompleteListener(Producer next, ReviewManagerWrapper manager, Context context, byte kind) {
        this.next = next;
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful() && context instanceof Activity) {
            manager.launchReviewFlow((Activity) context, (ReviewInfo) task.getResult());
            MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
            editor.putLong(System.currentTimeMillis(), "reviewAskedAt");
            editor.applyUpdate(null);
        }
        next.invoke();
    }
}
