/*
 * Shows a dialog over the currently tracked activity: the title, then the subtitle and hint as the
 * message, with a single OK button.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Kind 29: the plans header's details button: a dialog with the header's title, subtitle and hint. */
public final class TaggedLambda implements Producer {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final byte kind;

    public TaggedLambda(String title, String subtitle, String hint, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Activity activity = ActivityTracker.currentActivity();
        // With no current activity nothing is shown, and Unit is still returned.
        if (activity != null) {
            // The subtitle and hint are joined with a blank line. The OK button has no listener,
            // so it only dismisses the dialog.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(subtitle + "\n\n" + hint)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
