// Stand-in: the ads SDK's bundle helper under its renamed name: the child bundle kept under a key of a
// request's bundle, put there when it is not yet there.
package unnamed;

import android.os.Bundle;

public final class bx8 {
    private bx8() {
    }

    public static Bundle b(String key, Bundle parent) {
        Bundle child = parent.getBundle(key);
        if (child == null) {
            child = new Bundle();
            parent.putBundle(key, child);
        }
        return child;
    }
}
