// Stand-in: Glance's ActionCallbackBroadcastReceiver (Glance, the widget host library, is not served
// here). The app only names it (its parameters key); nothing delivers widget actions in a test run.
package androidx.glance.appwidget.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionCallbackBroadcastReceiver extends BroadcastReceiver {
    /** The request code of the receiver's broadcasts. */
    public static final int a = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
