/*
 * On creation, posts a UiTask built from the activity, name, tag and extras given to the
 * constructor to the activity's UI thread, then runs the base onCreate.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

/**
 * A {@link BundleCallback} that posts a task to the activity's UI thread when it is created.
 */
public final class ActivityLauncher extends BundleCallback
{
   public final Activity activity;
   public final String name;
   public final String tag;
   public final HashMap extras;

    public ActivityLauncher(ColumnsSource columns, CallbackHost context, Activity activity, String name, String tag, HashMap extras) {
        super(context);
        this.activity = activity;
        this.name = name;
        this.tag = tag;
        this.extras = extras;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Activity activity = this.activity;
        String name = this.name;
        String tag = this.tag;
        HashMap extras = this.extras;
        // On the UI thread, runOnUiThread runs the task at once, so it finishes before
        // super.onCreate runs; from any other thread the task is only queued.
        activity.runOnUiThread(new UiTask(activity,  name,  tag,
                extras,(byte) 8,false));
        super.onCreate(savedInstanceState);
    }
}
