/*
 * Builds and shows an AlertDialog titled with the app's label, and both ways out of it reach the
 * one callback.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Shows the reader's closing dialog; its button hands the choice to the callback. */
public final class DialogLauncher {
    public static final DialogLauncher INSTANCE = new DialogLauncher();

    private DialogLauncher() {
    }

    public static void show(Activity activity, DialogInterface.OnClickListener callback) {
        // The OK button reports DialogInterface.BUTTON_POSITIVE, while cancelling, for example
        // with back, reports BUTTON_NEGATIVE. The callback therefore runs whichever way the dialog
        // is left.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setPositiveButton(android.R.string.ok, callback)
                .setOnCancelListener(dialog -> callback.onClick(dialog, DialogInterface.BUTTON_NEGATIVE))
                .show();
    }
}
