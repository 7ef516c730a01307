/*
 * Pairs a name string with an Android Bundle of extras, both stored as given.
 */
package unnamed;

import android.os.Bundle;

public final class ContentBundle {

    public final String name;
    public final Bundle extras;

    public ContentBundle(String str, Bundle bundle) {
        this.name = str;
        this.extras = bundle;
    }
}
