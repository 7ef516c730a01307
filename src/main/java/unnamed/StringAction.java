package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

/** A click on the selection panel's copy icon (kind 15 in the wood style, 16 in the plain one): the text goes to the clipboard. */
public final class StringAction implements Producer {
    public final String text;
    public final byte kind;

    public StringAction(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Activity activity = ActivityTracker.currentActivity();
        if (activity != null) {
            new DataSource((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
