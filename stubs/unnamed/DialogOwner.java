// Stand-in: androidx's DialogFragment (an AAR) under the app's renamed name: the dialog it shows, told when it is dismissed.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogOwner {
    /** The dialog shown (null before it is made and after it is gone). */
    public Dialog dialog;

    /** The dialog was dismissed: the owner lets go of it. */
    public void onDismiss(DialogInterface dialog) {
        if (this.dialog == dialog) {
            this.dialog = null;
        }
    }
}
