/*
 * Forwards a dialog dismissal to its owner, passing the owner's own current dialog instead of the
 * DialogInterface that was dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogOwner owner;

    public DialogDismissListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogOwner owner = this.owner;
        Dialog content = owner.dialog;
        // The callback is skipped when the owner holds no dialog, so owner.onDismiss never
        // receives null.
        if (content != null) {
            owner.onDismiss(content);
        }
    }
}
