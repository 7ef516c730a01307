/*
 * Builds an intent that uses tag as its action and targets class name in the activity's own
 * package. It copies each extra into the intent as a string and starts the activity. When finish
 * is set, it then closes the launching activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.util.Map;

/** Kind 8: starts the activity class name with the extras (action tag), on the UI thread. */
public final class UiTask implements Runnable {
    public final Activity activity;
    public final String name;
    public final String tag;
    public final Map extras;
    public final byte kind;
    public final boolean finish;

    public UiTask(Activity activity, String name, String tag, Map extras, byte kind, boolean finish) {
        this.activity = activity;
        this.name = name;
        this.tag = tag;
        this.extras = extras;
        this.kind = kind;
        this.finish = finish;
    }

    @Override
    public void run() {
        // setClassName(activity, name) resolves name against the activity's package, so name must
        // be a fully qualified class in this app.
        Intent intent = new Intent(tag).setClassName(activity, name);
        if (extras != null) {
            for (Object entry : extras.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Both key and value go through String.valueOf, so a numeric extra arrives as text
                // and a null value as the string "null".
                intent.putExtra(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        activity.startActivity(intent);
        // Finishing comes only after startActivity, so the new screen is already requested when
        // this one closes.
        if (finish) {
            activity.finish();
        }
    }
}
