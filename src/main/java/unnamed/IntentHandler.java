package unnamed;

import android.content.Intent;

import com.obvivan.ComposeMainActivity;

/**
 * Receives the open parameters that an intent gave (kind 14): they become the activity's pending
 * book, which opens once more for this new intent. Without a book (no path) nothing changes.
 */
public final class IntentHandler implements Callback1 {
    public final ComposeMainActivity activity;
    public final Intent intent;
    public final byte kind;

    public IntentHandler(ComposeMainActivity activity, Intent intent, byte kind) {
        this.activity = activity;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object params) {
        if (params != null) {
            activity.bookState.setValue(params);
            activity.openBookStarted = false;
            activity.openPendingBook(activity.launchedOnce);
        }
        return kotlin.Unit.INSTANCE;
    }
}
