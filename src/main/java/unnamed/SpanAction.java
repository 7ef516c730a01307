package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** A link of the plans screen: kind 0 opens its web address, kind 1 runs its action. */
public final class SpanAction implements LinkListener {
    private final Object target;
    public final byte kind;

    public SpanAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(LinkTarget link) {
        if (kind == 1) {
            ((Producer) target).invoke();
            return;
        }
        Activity activity = ActivityTracker.currentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) target)));
        }
    }
}
