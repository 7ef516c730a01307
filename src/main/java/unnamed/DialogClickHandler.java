/*
 * Serves several dialog click actions from one listener class: kind picks the action, and target
 * is cast to the type that action needs. Kind 0 stores the clicked which-value in an
 * AtomicInteger, 1 runs a ClickAction, 2 opens a fixed help page with target as the Context, and 3
 * fails a DownloadTask as canceled by the user. Any other kind cancels a JsPromptResult.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsPromptResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final byte kind;
    public final Object target;

    public DialogClickHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((AtomicInteger) obj).set(i);
                break;
            case 1:
                ((ClickAction) obj).run();
                break;
            case 2:
                AdUtilities adUtilities = AdServices.INSTANCE.utilities;
                AdUtilities.openUri((Context) obj, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            case 3:
                ((DownloadTask) obj).fail("User canceled the download.");
                break;
            // A target whose type does not match its kind fails with ClassCastException, but only
            // when the dialog is clicked.
            default:
                ((JsPromptResult) obj).cancel();
                break;
        }
    }

    /**
     * Always builds kind 2. The dialog argument is not kept, only the context.
     */
    public DialogClickHandler(AdDebugDialog debugDialog, Context context) {
        this.kind = (byte) 2;
        this.target = context;
    }
}
