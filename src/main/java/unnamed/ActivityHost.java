/*
 * Declares access to a host Activity, to string-keyed listener registration and lookup, and to
 * launching intents for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    void addListener(String str, ActivityListener activityListener);

    ActivityListener findListener(Class cls, String str);

    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
