package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The answer to the reader's closing dialog (kind 0: the reader finishes without a result). */
public final class ReaderResultCallback implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final byte kind;

    public ReaderResultCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
