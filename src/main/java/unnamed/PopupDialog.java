package unnamed;

import android.content.Context;

/** A dialog a composition shows while it is in it (and dismisses when it leaves). */
public class PopupDialog extends android.app.Dialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
