package unnamed;

import android.app.Activity;

/** The content of ComposeMainActivity: kind 0 is the main (library) screen. */
public final class ActivityContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Activity activity;

    public ActivityContent(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int i = (Integer) changed;
        if (c.shouldExecute(i & 1, (i & 3) != 2)) {
            LibraryScreen.Screen(activity, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
